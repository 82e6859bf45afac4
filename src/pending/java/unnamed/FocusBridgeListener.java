/*
 * Leanback listener subclass that holds an owner host; its d callback only dereferences the owner.
 */
package unnamed;

class FocusBridgeListener extends androidx.leanback.widget.bi.b {
    public final FocusBridgeHost owner;

    public FocusBridgeListener(FocusBridgeHost owner) {
        this.owner = owner;
    }

    @Override
    public final void d(androidx.leanback.widget.bi.d viewHolder) {
        // This dereference makes a null owner fail when the callback fires.
        owner.getClass();
    }
}

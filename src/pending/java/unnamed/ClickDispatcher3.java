/*
 * Click listener for an addon adapter that acts according to the kind given at construction. Kind
 * 0 reads DiscoverHolder.VIEW_TYPE and calls getClass on the owner's click handler, so it throws
 * if that handler is null. Every other kind invokes the owner's callbacks.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final AddonAdapter owner;


    public ClickDispatcher3(AddonAdapter addonAdapter, int i) {
        this.kind = i;
        this.owner = addonAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AddonAdapter.DiscoverHolder discoverHolder = null;
                int viewType = discoverHolder.VIEW_TYPE;
                this.owner.clickHandler.getClass();
                return;
            }
            default: {
                AddonAdapter.InstallHolder installHolder = null;
                int viewType = installHolder.VIEW_TYPE;
                this.owner.callbacks.invoke();
                return;
            }
        }
    }
}

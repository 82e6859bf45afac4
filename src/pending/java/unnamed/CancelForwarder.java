/*
 * Cancellation listener bound to a CancelTarget. Its onCancel reads the target's listener and then
 * ends in throw null.
 */
package unnamed;

import android.os.CancellationSignal;

class CancelForwarder implements CancellationSignal.OnCancelListener {

    public final CancelTarget owner;

    public CancelForwarder(CancelTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        this.owner.listener.getClass();
        throw null;
    }
}

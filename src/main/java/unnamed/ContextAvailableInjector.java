/*
 * Listener that performs NetworkContentActivity's Hilt member injection when its context becomes
 * available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.NetworkContentActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Injects NetworkContentActivity once its context is ready; the injected flag keeps this to one pass. */
class ContextAvailableInjector implements OnContextAvailableListener {
    public final NetworkContentActivity activity;

    public ContextAvailableInjector(NetworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Read through the Hilt base type, which holds the injected flag and generatedComponent.
        Hilt_NetworkContentActivity base = this.activity;
        if (!base.injected) {
            // The flag is set before injecting, so a repeated callback skips injection.
            base.injected = true;
            ((NetworkContentInjector) base.generatedComponent()).inject((NetworkContentActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}

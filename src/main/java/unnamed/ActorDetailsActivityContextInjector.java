/*
 * Performs Hilt field injection on an actor details activity the first time its context becomes
 * available, by casting the activity's generated component to the entry point and injecting the
 * activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ActorDetailsActivity;

import dagger.hilt.internal.UnsafeCasts;

class ActorDetailsActivityContextInjector implements OnContextAvailableListener {
    public final ActorDetailsActivity activity;

    public ActorDetailsActivityContextInjector(ActorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        ActorDetailsActivityBase base = this.activity;
        // The flag is set before injecting, so a later callback on the same activity skips
        // injection.
        if (!base.injected) {
            base.injected = true;
            ((ActorDetailsActivityEntryPoint) base.generatedComponent()).injectActorDetailsActivity((ActorDetailsActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}

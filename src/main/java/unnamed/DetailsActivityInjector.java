/*
 * Listener that runs Hilt member injection for a DetailsActivity when its context becomes
 * available, using the activity's injected flag so repeated callbacks inject at most once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.DetailsActivity;

import dagger.hilt.internal.UnsafeCasts;

class DetailsActivityInjector implements OnContextAvailableListener {
    public final DetailsActivity activity;

    public DetailsActivityInjector(DetailsActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, the first time the callback fires.
    @Override
    public final void onContextAvailable(Context source) {
        InjectableActivity activity = this.activity;
        // The flag is set before inject runs, so a second callback arriving during injection sees
        // it already set and skips.
        if (!activity.injected) {
            activity.injected = true;
            ((DetailsActivity_GeneratedInjector) activity.generatedComponent()).inject((DetailsActivity) UnsafeCasts.<DetailsActivity>unsafeCast(activity));
        }
    }
}

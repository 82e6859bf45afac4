/*
 * Runs Hilt member injection for an EpisodeRatingsActivity once its context becomes available,
 * using the activity's injected flag so later callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;

import dagger.hilt.internal.UnsafeCasts;

class EpisodeRatingsInjector implements OnContextAvailableListener {
    public final EpisodeRatingsActivity activity;

    public EpisodeRatingsInjector(EpisodeRatingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        BaseHiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            // The flag is set before inject runs, so a repeated callback skips injection.
            hiltActivity.injected = true;
            ((EpisodeRatingsActivityEntryPoint) hiltActivity.generatedComponent()).inject((EpisodeRatingsActivity) UnsafeCasts.unsafeCast(hiltActivity));
        }

    }
}

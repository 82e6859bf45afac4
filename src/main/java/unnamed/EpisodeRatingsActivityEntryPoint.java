package unnamed;

import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; inject fills the injected members of EpisodeRatingsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EpisodeRatingsActivity.class)
@GeneratedEntryPoint
public interface EpisodeRatingsActivityEntryPoint {
   void inject(EpisodeRatingsActivity activity);
}

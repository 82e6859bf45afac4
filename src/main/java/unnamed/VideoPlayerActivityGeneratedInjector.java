package unnamed;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectVideoPlayerActivity fills the injected members of VideoPlayerActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoPlayerActivity.class)
@GeneratedEntryPoint
public interface VideoPlayerActivityGeneratedInjector {
   void injectVideoPlayerActivity(VideoPlayerActivity activity);
}

package unnamed;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Listener that runs member injection for the wrapped activity.
 */
class VideoPlayerActivityInjector implements ContextAvailableListener {
   public final VideoPlayerActivity activity;

   public VideoPlayerActivityInjector(VideoPlayerActivity activity) {
      this.activity = activity;
   }

   // Injects the activity's members the first time a context becomes available.
   @Override
   public final void accept(AvailableContext context) {
      VideoPlayerActivityBase base = this.activity;
      // The injected flag limits injection to one run; later context callbacks find it set and
      // skip the component call.
      if (!base.injected) {
         base.injected = true;
         ((VideoPlayerActivityGeneratedInjector) base.generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) UnsafeCasts.unsafeCast(base));
      }
   }
}

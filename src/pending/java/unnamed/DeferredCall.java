/*
 * Runnable that carries a target object and a long position and dispatches on kind. Kind 0 passes
 * both to the audio event dispatcher's static f, 1 to PreloadMediaSource.e, and any other value to
 * a VideoPlayerActivity's handlePosition. One class therefore serves several posted callbacks,
 * with the target's type required to match kind.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final long position;

    /**
     * Argument order is target, position, kind, which differs from the order of the fields.
     */
    public DeferredCall(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.position = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.target, this.position);
                return;
            case 1:
                PreloadMediaSource.e((PreloadMediaSource) this.target, this.position);
                return;
            default:
                // Reached for every kind other than 0 and 1, so target must be a
                // VideoPlayerActivity or the cast throws ClassCastException.
                VideoPlayerActivity activity = (VideoPlayerActivity) this.target;
                long[] cachedTimes = VideoPlayerActivity.cachedTimes;
                activity.handlePosition(this.position);
                return;
        }
    }
}

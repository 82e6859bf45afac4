/*
 * Runnable that applies a stored playback speed to a VideoPlayerActivity when it runs.
 */
package unnamed;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

public final class PlaybackSpeedRunnable implements Runnable {

    public final int kind;
    public final VideoPlayerActivity activity;
    public final float speed;

    /**
     * The arguments come in a different order than the fields: speed first, then kind, then
     * activity.
     */
    public PlaybackSpeedRunnable(float f, int i, VideoPlayerActivity videoPlayerActivity) {
        this.kind = i;
        this.activity = videoPlayerActivity;
        this.speed = f;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so kind does not change the result: run always passes
        // speed to applySpeed.
        switch (kind) {
            case 0:
                long[] values = VideoPlayerActivity.timestamps;
                activity.applySpeed(speed);
                return;
            default:
                long[] values2 = VideoPlayerActivity.timestamps;
                activity.applySpeed(speed);
                return;
        }
    }
}

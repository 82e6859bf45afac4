/*
 * Plays video through one MediaPlayer owned by the instance and reports to the inherited callback.
 * Position, duration, playing state and seeks all check the prepared flag first; before
 * preparation, position and duration report -1. Readiness also needs a surface whenever a
 * dataSource is set. SurfaceCallback feeds surface creation and destruction into setSurface.
 * setPositionUpdating drives a Handler loop that calls onProgress every 16 ms until it is switched
 * off.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;

public class VideoPlayer extends AbstractPlayer {
    public VideoSource dataSource;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean hasSurface;
    public boolean prepared = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the player, so
     * progress callbacks run on that thread.
     */
    public final Handler handler = new Handler();
    // Reposts itself every 16 ms while position updates are enabled.
    public final Runnable positionUpdater = new Runnable() {
        @Override
        public final void run() {
            callback.onProgress();
            handler.postDelayed(this, 16);
        }
    };

    public VideoPlayer(Context context) {

    }

    public final long getPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : -1;
    }

    public final long getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    public final boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public final boolean isReady() {
        // With no dataSource no surface is required; with a dataSource set, prepared but without a
        // surface reports not ready.
        return prepared && (dataSource == null || hasSurface);
    }

    public final void seekTo(long position) {
        // Seeks requested before preparation are dropped, not queued.
        if (!prepared) {
            return;
        }

        mediaPlayer.seekTo((int) position);
    }

    public final void setSurface(SurfaceHolder holder) {
        // The old flag is kept so the display is rebound, and listeners told, only when the
        // surface goes from absent to present or back. A second non-null holder while one is
        // attached changes nothing.
        boolean hasSurface = this.hasSurface;
        this.hasSurface = holder != null;
        if (hasSurface != this.hasSurface) {
            mediaPlayer.setDisplay(holder);
            // Both branches notify only when prepared, because isReady depends on hasSurface only
            // after preparation.
            if (this.hasSurface) {
                if (prepared) {
                    callback.onStateChanged();
                }
            } else if (prepared) {
                callback.onStateChanged();
            }
        }
    }

    public final void setPositionUpdating(boolean update) {
        // Removing first means two calls with true still leave a single pending loop.
        handler.removeCallbacks(positionUpdater);

        if (!update) {
            return;
        }
        handler.postDelayed(positionUpdater, 16);
    }

    /**
     * An inner class, so it is created from a player instance; it ties hasSurface to the holder's
     * lifetime and ignores format and size changes.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            VideoPlayer.this.setSurface(holder);
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            VideoPlayer.this.setSurface(null);
        }
    }
}

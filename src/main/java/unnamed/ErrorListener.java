/*
 * Implements MediaPlayer's error callback, whose boolean result tells the player whether the error
 * was handled.
 */
package unnamed;

import android.media.MediaPlayer;

class ErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        throw null;
    }
}

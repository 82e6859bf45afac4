/*
 * Implements MediaPlayer's seek-complete callback, which fires after a seekTo request has
 * finished.
 */
package unnamed;

import android.media.MediaPlayer;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        throw null;
    }
}

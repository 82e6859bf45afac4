/*
 * Implements MediaPlayer's prepared callback, invoked when the player is ready for playback.
 */
package unnamed;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        throw null;
    }
}

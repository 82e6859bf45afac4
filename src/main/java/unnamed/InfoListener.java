/*
 * Implements MediaPlayer's info callback, which receives what and extra codes and returns whether
 * the info was handled.
 */
package unnamed;

import android.media.MediaPlayer;

class InfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        throw null;
    }
}

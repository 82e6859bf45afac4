/*
 * Implements MediaPlayer's buffering-update callback, so an instance can be registered to receive
 * buffering percentages.
 */
package unnamed;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        throw null;
    }
}

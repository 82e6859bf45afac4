/*
 * Implements MediaPlayer's completion callback, so an instance can be registered for
 * end-of-playback notice.
 */
package unnamed;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        throw null;
    }
}

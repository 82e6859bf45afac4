/*
 * MediaPlayer completion callback; onCompletion receives the player that has reached the end of
 * its media.
 */
package unnamed;

import android.media.MediaPlayer;

class CompletionListenerStub implements MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        throw null;
    }
}

/*
 * Implements MediaPlayer's video-size callback, which reports the new width and height when the
 * video's dimensions become known or change.
 */
package unnamed;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        throw null;
    }
}

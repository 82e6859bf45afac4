package unnamed

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.quadevex.ps.ui.player.VideoPlayerActivity

/**
 * Player listener used after stereo recovery: logs when playback is ready
 * and shows playback errors in the activity.
 */
internal class PlaybackEventListener(
    private val activity: VideoPlayerActivity
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        Log.e("VideoPlayerActivity", "Playback error after stereo recovery: ${error.errorCodeName}", error)
        // Falls back to a fixed audio-format message when the exception carries no message.
        val detail = error.message ?: "Audio format not supported on this device."
        activity.showError("Playback error\n$detail")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only the ready state is logged; idle, buffering and ended pass silently.
        if (playbackState == Player.STATE_READY) {
            AppLogger.logWarning("VideoPlayerActivity", "Stereo recovery playback ready")
        }
    }
}

/*
 * Connects a SeekBar to a VideoPlayerActivity's player, treating progress as thousandths of the
 * media duration. During a drag the activity's progress updater is removed and the time label and
 * seek preview follow the thumb. On release the player seeks to the chosen position, control
 * hiding is scheduled and progress is refreshed.
 */
package unnamed

import android.widget.SeekBar
import androidx.media3.common.Player
import com.quadevex.ps.ui.player.VideoPlayerActivity

/**
 * Listener for SeekBar progress changes. Holds a reference to the [VideoPlayerActivity]
 * so it can update its time label and seek its player.
 */
class SeekBarListener(@JvmField val activity: VideoPlayerActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes are ignored, so only user drags update the preview.
        if (!fromUser) return
        val p: Player = activity.player ?: return
        val duration = p.duration
        if (duration <= 0) return

        // Example: duration 200000 ms and progress 250 give 50000 ms; multiplying before dividing
        // avoids truncating the fraction to zero.
        val position = duration * progress / 1000
        activity.timeCurrent.text = VideoPlayerActivity.formatTime(position)
        activity.showSeekPreview(position, VideoPlayerActivity.formatTime(position), progress / 1000.0f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.isUserSeeking = true
        activity.handler.removeCallbacks(activity.progressUpdater)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.isUserSeeking = false
        val p = activity.player
        if (seekBar != null && p != null) {
            val duration = p.duration
            if (duration > 0) {
                // Skipped when the duration is unknown or zero, so the player is not sent to a
                // meaningless position.
                p.seekTo(duration * seekBar.progress / 1000)
            }
        }
        activity.scheduleHideControls(800L)
        activity.updateProgress()
    }
}

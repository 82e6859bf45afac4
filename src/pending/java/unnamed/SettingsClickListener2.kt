/*
 * Handles a click in one of the player's choice dialogs, choosing the branch from the index fixed
 * at construction and the item from which. Index 0 stores a buffer setting and index 1 a playback
 * speed, and each dismisses the dialog. Any other index finishes the activity.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackParameters
import com.quadevex.ps.ui.player.VideoPlayerActivity
import kotlinx.coroutines.launch

// Handles choices made in the player's option dialogs
class SettingsClickListener2(
    private val activity: VideoPlayerActivity,
    private val index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        when (index) {
            // The a of bufferOptions[which], cast to String, is copied into playerSettings and
            // applied to the player. It is then saved by SaveSettingsAction, launched on the
            // activity's lifecycle scope.
            0 -> { activity.playerSettings = activity.playerSettings.copy(buffer = (VideoPlayerActivity.bufferOptions[which] as j27<*, *>).a as String); activity.applyPlayerSettings(); activity.lifecycleScope.launch(block = SaveSettingsAction(activity, (VideoPlayerActivity.bufferOptions[which] as j27<*, *>).a as String)); di?.dismiss() }
            // The speed goes both to the stored playbackSpeed and to the player. The message
            // strips " (Normal)" from the label, so a label such as "1x (Normal)" shows as "1x".
            1 -> { activity.playbackSpeed = VideoPlayerActivity.playbackSpeeds[which]; activity.player?.setPlaybackParameters(PlaybackParameters(VideoPlayerActivity.playbackSpeeds[which])); activity.showMessage(VideoPlayerActivity.playbackSpeedLabels[which].replace(" (Normal)", "")); di?.dismiss() }
            else -> { VideoPlayerActivity.seekIntervals; activity.finish() }
        }
    }
}

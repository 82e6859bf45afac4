/*
 * Checks, on each display change, whether the activity's current display mode id equals the
 * requested one, whatever displayId was reported. A match cancels and clears the activity's
 * frameRateJob, resets isFrameRateSwitching and shows the player controls via runOnUiThread; a
 * mismatch is only logged. Added and removed displays are ignored.
 */
package unnamed

import android.hardware.display.DisplayManager
import android.os.Build
import com.quadevex.ps.ui.player.VideoPlayerActivity

/**
 * Watches display changes after a frame-rate switch request. Once the display reports the
 * target mode, cancels the pending frame-rate job and clears the switching flag.
 */
class FrameRateListener(
    private val targetRate: Float,
    private val modeId: Int,
    private val activity: VideoPlayerActivity,
) : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}
    @Suppress("DEPRECATION")
    override fun onDisplayChanged(displayId: Int) {
        // Uses Activity.display from API 30, else the deprecated default display, hence the
        // suppression.
        val d =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display
            } else {
                activity.windowManager.defaultDisplay
            }
        val currentMode = d?.mode ?: return
        // Matching is by mode id only; targetRate appears just in log text.
        if (currentMode.modeId == modeId) {
            AppLogger.logWarning(
                "FrameRate",
                "LISTENER CONFIRMED: display switched to ${currentMode.refreshRate}Hz (mode ${currentMode.modeId})",
            )
            activity.frameRateJob?.cancel()
            activity.frameRateJob = null
            activity.isFrameRateSwitching = false
            activity.runOnUiThread { activity.showExoControls() }
        } else {
            AppLogger.logWarning(
                "FrameRate",
                "Display changed to mode=${currentMode.modeId} ${currentMode.refreshRate}Hz (target was ${targetRate}Hz)",
            )
        }
    }
}

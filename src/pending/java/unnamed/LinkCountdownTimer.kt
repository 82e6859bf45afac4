package unnamed

import android.os.CountDownTimer
import com.quadevex.ps.ui.auth.DeviceLinkActivity

/**
 * Counts down ten minutes for the device link, showing the time left.
 */
class LinkCountdownTimer(val activity: DeviceLinkActivity) : CountDownTimer(10 * 60 * 1000L, 1000L) {

    @Override
    override fun onFinish() {
        activity.showExpiredState()
    }

    @Override
    override fun onTick(millisUntilFinished: Long) {
        // For example, 125,400 ms left gives 2 minutes and 5 seconds, shown as "· 2:05".
        val minutes: Long = millisUntilFinished / 60_000
        val seconds: Long = (millisUntilFinished % 60_000) / 1000
        activity.binding.timerText.setText("· %d:%02d".format(minutes, seconds))
    }
}

/*
 * Counts down a code's remaining lifetime once per second, rewriting timeText with a localized
 * "expires in" string for as long as the dialog stays open. If the count reaches zero while the
 * dialog is still showing, it dismisses the dialog and shows a long toast naming the code.
 */
package unnamed

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.TextView
import com.quadevex.ps.R
import kotlinx.coroutines.delay

internal suspend fun codeExpiryCountdown(
    initialSeconds: Int,
    dialog: androidx.appcompat.app.AlertDialog,
    fragment: AccountsFragment,
    timeText: TextView,
    code: String,
) {
    var seconds = initialSeconds
    while (seconds > 0 && dialog.isShowing) {
        val minutes = seconds / 60
        val secs = seconds % 60
        // For example, 125 seconds uses the minutes-and-seconds string (2, 5), 120 uses the
        // minutes-only string (2), and 45 uses the seconds-only string.
        val timeStr =
            if (minutes > 0) {
                if (secs > 0) {
                    fragment.getString(R.string.oauth_time_min_sec, minutes, secs)
                } else {
                    fragment.getString(R.string.oauth_time_minutes, minutes)
                }
            } else {
                fragment.getString(R.string.oauth_time_seconds, secs)
            }
        timeText.text = fragment.getString(R.string.oauth_code_expires_in, timeStr)
        delay(1000L)
        seconds--
    }

    // Code expired
    if (dialog.isShowing) {
        dialog.dismiss()
        val context = fragment.requireContext()
        Toast.makeText(context, fragment.getString(R.string.toast_code_expired, code), Toast.LENGTH_LONG).show()
    }
}

package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.quadevex.ps.R

/**
 * Shows the "What's new" dialog once per version: dismissing it stores the version as seen, so the
 * next start skips it.
 */
class DeferredAction(private val activity: FragmentActivity, private val whatsNewPrefs: WhatsNewPrefs) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.whats_new_title)
            .setMessage(activity.getString(R.string.version_format, "1.1.73"))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { whatsNewPrefs.prefs.edit().putInt("last_seen_version", 1010733).apply() }
            .show()
    }
}

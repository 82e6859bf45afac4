/*
 * Exposes the private whats_new_prefs SharedPreferences file, opened when an instance is
 * constructed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity

class WhatsNewPrefs(context: FragmentActivity) {
    val prefs: SharedPreferences = context.getSharedPreferences("whats_new_prefs", Context.MODE_PRIVATE)

    companion object
}

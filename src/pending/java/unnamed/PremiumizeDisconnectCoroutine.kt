/*
 * Runs the Premiumize disconnect work on the IO dispatcher, then back on the caller's dispatcher
 * clears the owner's account state, refreshes the status and shows a short toast.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PremiumizeDisconnectCoroutine(private val owner: SettingsFragment) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PremiumizeDisconnectIoCoroutine(owner).run()
        }
        // Only reached if the IO work returns normally; a throw skips both the reset and the
        // toast.
        owner.premiumizeAccount = null
        owner.premiumizeConnected = false
        owner.refreshAccountStatus()
        val context = owner.context
        Toast.makeText(
            context,
            owner.getString(R.string.toast_disconnected, owner.getString(R.string.debrid_premiumize_name)),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/*
 * Shows a long toast saying the Trakt code expired; run suspends nowhere, so it runs on the
 * caller's thread, which Toast needs to be the main thread.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R

internal class TraktCodeExpiredToast(private val owner: AccountsFragment) {
    suspend fun run() {
        Toast.makeText(
            owner.requireContext(),
            owner.getString(R.string.toast_trakt_code_expired),
            Toast.LENGTH_LONG
        ).show()
    }
}

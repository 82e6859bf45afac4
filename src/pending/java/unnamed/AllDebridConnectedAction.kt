/*
 * Turns on the debrid library preference and waits for that suspend write, then redraws the
 * fragment's accounts and shows a confirmation toast.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

internal class AllDebridConnectedAction(
    val fragment: MobileAccountsFragment
) {
    suspend fun run() {
        fragment.getPreferencesRepository().setShowDebridLibrary(true)
        fragment.renderAccounts()
        Toast.makeText(fragment.context, "AllDebrid connected!", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Verifies an OMDb key on the IO dispatcher while a progress indicator shows. On success it saves
 * the key, re-renders the accounts, shows a connected toast and syncs the device. On failure it
 * shows the error message in a toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiKeyVerifyCoroutine(fragment: MobileAccountsFragment, key: String) {
        val b = fragment.binding!!
        b.progress.visibility = View.VISIBLE
        // verifyOmdbKey returns a Result, so its failure is handled by onFailure below rather than
        // thrown.
        val result = withContext(Dispatchers.IO) { fragment.verifyOmdbKey(key) }
        fragment.binding!!.progress.visibility = View.GONE
        result.onSuccess {
            fragment.omdbRepository.saveApiKey(key)
            fragment.renderAccounts()
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.toast_service_connected, fragment.getString(R.string.omdb_name)),
                Toast.LENGTH_SHORT,
            ).show()
            // The sync runs only after the key has been saved.
            fragment.syncDevice()
        }.onFailure { e ->
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.toast_verify_failed, e.message),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

/*
 * Builds a coroutine body that runs RealDebridDisconnectLambda on the IO dispatcher. Back on the
 * caller's context, it clears the fragment's account info and connected flag, refreshes its UI and
 * shows a disconnected toast.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun disconnectRealDebrid(fragment: DebridAccountsFragment): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO, RealDebridDisconnectLambda(fragment, null))
    fragment.accountInfo = null
    fragment.isConnected = false
    fragment.updateUi()
    val context = fragment.context
    Toast.makeText(
        context,
        fragment.getString(R.string.toast_disconnected, fragment.getString(R.string.debrid_realdebrid_name)),
        Toast.LENGTH_SHORT
    ).show()
}

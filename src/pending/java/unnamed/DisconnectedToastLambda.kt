/*
 * Clears the debrid account on the IO dispatcher, then resets and refreshes the fragment's debrid
 * state and shows a disconnected toast.
 */
package unnamed

import com.quadevex.ps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SettingsFragment.disconnectedToast() {
    withContext(Dispatchers.IO) {
        ClearAccountLambda().invoke()
    }
    debridConnection = null
    debridPending = false
    refreshDebridStatus()
    ToastHelper.showToast(
        this,
        R.string.toast_disconnected,
        arrayOf<Any?>(getString(R.string.debrid_alldebrid_name)),
        context,
        0
    )
}

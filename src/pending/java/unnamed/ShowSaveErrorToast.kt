/*
 * A coroutine body that shows the save-account-failed toast for the settings fragment. The error's
 * message, possibly null, is the format argument, and 1 is passed as the last argument to
 * ToastHelper.showToast.
 */
package unnamed

import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope

class ShowSaveErrorToast(
    private val fragment: SettingsFragment,
    private val error: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastHelper.showToast(
            fragment,
            R.string.toast_save_account_failed,
            arrayOf<Any?>(error.message),
            fragment.requireContext(),
            1,
        )
    }
}

/*
 * Shows the progress bar while a PIN code is fetched on a worker dispatcher. It then opens an
 * AllDebrid authorize dialog with the PIN's URL, code and expiry, or shows a toast with the
 * failure message.
 */
package unnamed

import android.view.View
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

private suspend fun MobileAccountsFragment.AllDebridPinLambda() {
    binding.progressBar.visibility = View.VISIBLE
    val result = runWithContext(WorkerDispatcher.shared) { FetchPinCodeAction() }
    binding.progressBar.visibility = View.GONE
    result.onSuccess { pin: AllDebridPinData ->
        showAuthorizeDialog(
            "AllDebrid", pin.userUrl, pin.pin, pin.expiresIn,
            ActionTask(this,
                pin, 0
            )
        )
    }
    result.onFailure { showMessageToast(context, "Failed: ", 0, it.message) }
}

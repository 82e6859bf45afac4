package unnamed

import android.view.View
import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches a Trakt device code in the background and shows the authorize dialog. */
private suspend fun MobileAccountsFragment.requestDeviceCode() {
    binding!!.loadingIndicator.visibility = View.VISIBLE
    // runCatching also catches CancellationException, so it is rethrown before the view is
    // touched.
    val result = runCatching {
        withContext(Dispatchers.IO) { api.getDeviceCode() }
    }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // Hidden before either branch runs, so it clears on failure too.
    binding!!.loadingIndicator.visibility = View.GONE
    result.onSuccess { response ->
        showAuthorizeDialog(
            "Trakt.tv",
            response.verificationUrl,
            response.userCode,
            response.expiresIn,
        ) {
            // Polling starts only from the dialog callback, using the code's expiry and interval.
            pollForToken(response.deviceCode, response.expiresIn, response.interval)
        }
    }
    result.onFailure { Toast.makeText(context, "Failed to get code", Toast.LENGTH_SHORT).show() }
}

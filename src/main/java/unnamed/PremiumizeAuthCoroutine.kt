/*
 * Requests the device code on IO behind a progress dialog, and a failure shows a toast and ends.
 * On success the activation dialog is shown and polling starts as a separate IO job in the view
 * lifecycle scope. invoke returns while polling continues, and the job ends if the view is
 * destroyed. Steps that touch the UI switch back to Main.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Links Premiumize by device code: shows the code with its link and QR code, then polls every
 * interval (at least 5 s) until it is approved or expires; the token is stored as the account.
 */
internal class PremiumizeAuthCoroutine(private val fragment: AccountsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = fragment.getString(R.string.debrid_premiumize_name)
        val progress = fragment.showRequestingCode(name)
        val result = withContext(Dispatchers.IO) { RequestPremiumizeDeviceCode(fragment)(this) }
        progress.dismiss()
        val code = result.getOrElse {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_auth_code_failed, it.message), Toast.LENGTH_LONG).show()
            return
        }
        fragment.showActivationDialog(name, code.verificationUri, code.userCode, code.expiresIn)
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // expiresIn is in seconds, so 600 sets a deadline ten minutes from now.
            val deadline = System.currentTimeMillis() + code.expiresIn * 1000L
            while (isActive && System.currentTimeMillis() < deadline) {
                // A failed poll counts the same as not yet approved, so the loop keeps going.
                val token = fragment.premiumizeRepository.pollForToken(code.deviceCode).getOrNull()?.accessToken
                if (token != null) {
                    val saved = fragment.premiumizeRepository.saveOAuthToken(token)
                    withContext(Dispatchers.Main) {
                        saved.onSuccess { fragment.onDebridConnected(name) }.onFailure { fragment.saveAccountError(it) }
                    }
                    return@launch
                }
                // An interval of 3 waits 5 s and one of 10 waits 10 s. The last wait can run past
                // the deadline.
                delay(maxOf(code.interval, 5) * 1000L)
            }
            if (isActive) withContext(Dispatchers.Main) { fragment.notifyPremiumizeCodeExpired() }
        }
    }
}

/*
 * Runs Trakt device-code authorization. A non-cancelable loading dialog stays up while the device
 * code is requested on the IO dispatcher. On success an activation dialog shows the URL, the
 * upper-cased user code, a QR code and an expiry countdown, and it replaces any earlier dialog in
 * owner.authDialog. It also replaces owner.traktPollJob with a new token poll. A failed request
 * only shows an error toast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TraktAuthDialogCoroutine(private val owner: AccountsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingDialog = ThemedListDialogBuilder(owner.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(owner.getString(R.string.trakt_authorize_title))
            .setMessage(owner.getString(R.string.trakt_authorize_loading))
            .setCancelable(false)
            .show()
        var codeResponse: TraktDeviceCodeResponse? = null
        var error: Throwable? = null
        // Any failure is recorded so that the loading dialog is still dismissed; cancellation
        // dismisses it and is passed on.
        try {
            codeResponse = withContext(Dispatchers.IO) {
                owner.createDeviceCode()
            }
        } catch (e: CancellationException) {
            loadingDialog.dismiss()
            throw e
        } catch (e: Throwable) {
            error = e
        }
        // Reached after success or a recorded failure, so the loading dialog closes on every path
        // that is not cancelled.
        loadingDialog.dismiss()
        if (codeResponse != null) {
            val res = codeResponse
            val code = res.userCode
            val url = res.verificationUrl
            val expires = res.expiresIn
            owner.authDialog?.dismiss()
            val dialogView = LayoutInflater.from(owner.requireContext())
                .inflate(R.layout.dialog_oauth_activation, null)
            val urlText = dialogView.findViewById<TextView>(R.id.url_text)
            val codeText = dialogView.findViewById<TextView>(R.id.code_text)
            val timerText = dialogView.findViewById<TextView>(R.id.timer_text)
            val qrCodeImage = dialogView.findViewById<ImageView>(R.id.qr_code_image)
            val qrLoading = dialogView.findViewById<View>(R.id.qr_loading)
            urlText.text = url
            codeText.text = code.uppercase(Locale.US)
            owner.showQrCode(url, code, qrCodeImage, qrLoading)
            val dialog = ThemedListDialogBuilder(owner.requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
                .setTitle(owner.getString(R.string.trakt_authorize_title))
                .setView(dialogView)
                .setNegativeButton(owner.getString(R.string.action_cancel), UnlinkClickListener(owner, 1))
                .setOnDismissListener(DialogDismissListener(owner, 4))
                .create()
            owner.authDialog = dialog
            dialog.show()
            // The countdown starts from res.expiresIn, the same value the poll below uses as its
            // deadline.
            owner.startCountdown(dialog, timerText, expires, "Trakt")
            val deviceCode = res.deviceCode
            val pollInterval = res.interval
            val pollExpires = res.expiresIn
            // Cancelling the previous poll first keeps two polls from running at once for
            // different device codes.
            owner.traktPollJob?.cancel()
            // Poll for the device token until the code expires.
            owner.traktPollJob = owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The poll lives in viewLifecycleOwner's scope, so it is cancelled when the
                // fragment's view is destroyed.
                TraktDevicePollCoroutine(pollExpires, pollInterval, owner, deviceCode).run()
            }
        }
        // error is set only when the request threw, and codeResponse only when it did not, so the
        // toast never comes after an activation dialog.
        if (error != null) {
            Toast.makeText(
                owner.requireContext(),
                owner.getString(R.string.trakt_authorize_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/*
 * Drives the TorBox device-code sign-in from the calling coroutine. A non-cancelable progress
 * dialog covers the code request, which alone runs on Dispatchers.IO. That dialog is dismissed
 * before either outcome is handled. On success the fragment's authDialog is replaced by an
 * activation dialog, and startCountdown and pollDeviceToken then run against the server's expiry
 * and interval. Every dialog, view and toast call runs in the context where invoke was called.
 */
package unnamed

import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope

import android.widget.Toast

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quadevex.ps.R
import java.util.Locale

/**
 * Requests a TorBox device code, shows the activation dialog with a QR code and a countdown,
 * and starts polling for the token. Shows a toast if the code request fails.
 */
internal class TorBoxAuthDialogCoroutine(private val fragment: AccountsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(fragment.getString(R.string.dialog_authorize_service, fragment.getString(R.string.debrid_torbox_name)))
            .setMessage(fragment.getString(R.string.dialog_requesting_auth_code))
            .setCancelable(false)
            .show()

        val initResult = withContext(Dispatchers.IO) { fragment.torBoxRepository.requestDeviceCode() }

        // Dismissed before branching so the progress dialog closes on both success and failure.
        dialog.dismiss()

        // onSuccess and onFailure are chained, so exactly one branch runs for the result.
        initResult
            .onSuccess { data ->
                
                val expiresIn = data.expiresInSeconds
                
                // The friendly URL is preferred when present; that one URL is both shown as text
                // and passed to showQrCode.
                val verificationUrl = data.friendlyVerificationUrl ?: data.verificationUrl
                val userCode = data.userCode

                // Dismiss any previous auth dialog first
                fragment.authDialog?.dismiss()

                // Create OAuth-style dialog with QR code
                val dialogView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.dialog_oauth_activation, null)
                val urlText = dialogView.findViewById<TextView>(R.id.url_text)
                val codeText = dialogView.findViewById<TextView>(R.id.code_text)
                val timerText = dialogView.findViewById<TextView>(R.id.timer_text)
                val qrCodeImage = dialogView.findViewById<ImageView>(R.id.qr_code_image)
                val qrLoading = dialogView.findViewById<View>(R.id.qr_loading)

                urlText.text = verificationUrl
                // Locale.US keeps the upper-casing the same on every device locale, so abcd-12
                // shows as ABCD-12.
                codeText.text = userCode.uppercase(Locale.US)

                // Load QR code
                fragment.showQrCode(verificationUrl, userCode, qrCodeImage, qrLoading)

                val newDialog = ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
                    .setTitle(fragment.getString(R.string.dialog_authorize_service, fragment.getString(R.string.debrid_torbox_name)))
                    .setView(dialogView)
                    .setNegativeButton(fragment.getString(R.string.action_cancel), null)
                    .setOnDismissListener(DialogDismissListener(fragment, 0))
                    .create()
                // Stored on the fragment before showing, so a later run can dismiss it through the
                // null-safe call above.
                fragment.authDialog = newDialog
                newDialog.show()

                // Start countdown timer
                fragment.startCountdown(newDialog, timerText, expiresIn, fragment.getString(R.string.debrid_torbox_name))

                // Start polling for device flow
                val deviceCode = data.deviceCode
                // Falls back to a 5 second poll interval when the server sends none.
                val interval = data.interval ?: 5
                // Polling receives the same expiresIn that the countdown shows the user.
                fragment.pollDeviceToken(deviceCode, expiresIn, interval)
            }
            .onFailure { e ->
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_auth_code_failed, e.message), Toast.LENGTH_LONG).show()
            }
    }
}

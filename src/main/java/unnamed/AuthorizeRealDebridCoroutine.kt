/*
 * Runs the Real-Debrid device authorization for an AccountsFragment. It first shows a
 * non-cancelable "requesting code" dialog, fetches a device code through AuthCodeRequest on the IO
 * dispatcher, and then dismisses that dialog. On success it swaps the fragment's authDialog for an
 * activation dialog with the verification URL, the upper-cased user code and a QR code. It then
 * starts a countdown for the code's lifetime and launches PollCredentialsCoroutine on the view
 * lifecycle scope with the device code and interval. On failure it shows a long toast with the
 * error message.
 */
package unnamed

import kotlin.Result

import android.widget.Toast

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.coroutineScope
import com.quadevex.ps.R
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDeviceCodeResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AuthorizeRealDebridCoroutine(private val fragment: AccountsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = this.fragment.requireContext()
        val alert: AlertDialog = ThemedListDialogBuilder(context, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(this.fragment.getString(R.string.dialog_authorize_service, this.fragment.getString(R.string.debrid_realdebrid_name)))
            .setMessage(this.fragment.getString(R.string.dialog_requesting_auth_code))
            .setCancelable(false)
            .show()
        // withContext suspends until the request finishes on the IO dispatcher, then resumes on
        // the caller's dispatcher, so the dialog work that follows stays off the IO threads.
        val result: Result<RealDebridDeviceCodeResponse> = withContext(Dispatchers.IO) { AuthCodeRequest(fragment)(this) }
        // Dismissed whatever the outcome, because both branches below replace it with a dialog or
        // a toast.
        alert.dismiss()
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val deviceCodeResponse = result.getOrThrow()
            val code = deviceCodeResponse.userCode
            val verificationUrl = deviceCodeResponse.verificationUrl
            val duration = deviceCodeResponse.expiresIn
            // Closes a dialog left by an earlier attempt before the fragment's field is pointed at
            // the new one.
            this.fragment.authDialog?.dismiss()
            val dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_oauth_activation, null)
            val authUrlText = dialogView.findViewById<TextView>(R.id.url_text)
            val userCodeText = dialogView.findViewById<TextView>(R.id.code_text)
            val timerText = dialogView.findViewById<TextView>(R.id.timer_text)
            val qrCodeImage = dialogView.findViewById<ImageView>(R.id.qr_code_image)
            val qrLoading = dialogView.findViewById<View>(R.id.qr_loading)
            authUrlText.setText(verificationUrl)
            // Locale.US keeps the upper-casing the same on every device locale, for example under
            // Turkish rules for "i".
            userCodeText.setText(code.uppercase(Locale.US))
            this.fragment.showQrCode(verificationUrl, code, qrCodeImage, qrLoading)
            val authDialog: AlertDialog = ThemedListDialogBuilder(this.fragment.requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
                .setTitle(this.fragment.getString(R.string.dialog_authorize_service, this.fragment.getString(R.string.debrid_realdebrid_name)))
                .setView(dialogView)
                .setNegativeButton(this.fragment.getString(R.string.action_cancel), null)
                .setOnDismissListener(DialogDismissListener(this.fragment, 2))
                .create()
            // Stored on the fragment so that a later run can dismiss it at the step above.
            this.fragment.authDialog = authDialog
            authDialog.show()
            this.fragment.startCountdown(authDialog, timerText, duration, this.fragment.getString(R.string.debrid_realdebrid_name))
            // The device code and polling interval go only to the poller; the user sees the user
            // code instead.
            val deviceCode = deviceCodeResponse.deviceCode
            val interval = deviceCodeResponse.interval
            // Poll for the token in the background until the code expires
            this.fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch(
                Dispatchers.IO,
                block = PollCredentialsCoroutine(duration, interval, this.fragment, deviceCode),
            )
        }
        // This is checked separately rather than as an else, and exceptionOrNull is null after a
        // success, so at most one branch acts.
        val error = result.exceptionOrNull()
        if (error != null) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.toast_auth_code_failed, error.message), Toast.LENGTH_LONG).show()
        }
    }
}

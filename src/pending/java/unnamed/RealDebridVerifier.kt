package unnamed

import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealDebridVerifier(
    private val fragment: SettingsFragment,
    private val apiKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = DialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
        builder.setTitle(fragment.getString(R.string.dialog_verifying_api_key))
        builder.setMessage(fragment.getString(R.string.dialog_please_wait))
        // Not cancelable, so the user cannot dismiss it while verification runs.
        builder.setCancelable(false)
        val verifyingDialog = builder.show()

        // The check runs on the IO dispatcher; withContext then resumes on the caller's context
        // for the UI updates.
        val result = withContext(
            Dispatchers.IO,
            VerifyApiKeyAction2(fragment, apiKey),
        )

        // Dismissed before either result is reported.
        verifyingDialog.dismiss()

        if (result.isSuccess) {
            fragment.realDebridAccount = result.getOrNull()
            fragment.realDebridConnected = true
            // Connecting also turns on the debrid library display.
            fragment.appSettings().setShowDebridLibrary(true)
            fragment.updateDebridViews()
            val context = fragment.requireContext()
            ToastHelper.showToast(
                fragment,
                R.string.toast_service_connected,
                arrayOf<Any?>(fragment.getString(R.string.debrid_realdebrid_name)),
                context,
                0,
            )
        }
        // Only a failed Result holds an exception, so exactly one toast is shown.
        result.exceptionOrNull()?.let {
            ToastHelper.showToast(
                fragment,
                R.string.toast_verify_failed,
                arrayOf<Any?>(it.message),
                fragment.requireContext(),
                1,
            )
        }
    }
}

package unnamed

import android.widget.Toast
import com.quadevex.ps.R

class AuthFailureToast(
    private val fragment: SettingsFragment,
    private val error: Throwable,
) {
    suspend fun run() {
        // requireContext throws if the fragment is not attached; the error message may be null.
        val ctx = fragment.requireContext()
        ToastHelper.showFormattedToast(
            fragment,
            R.string.toast_auth_failed,
            arrayOf<Any?>(error.message),
            ctx,
            Toast.LENGTH_LONG,
        )
    }
}

package unnamed

import android.widget.Toast
import com.quadevex.ps.R

/**
 * Coroutine lambda that shows the auth-failure toast with the error's message.
 */
internal class AuthFailureToastLambda(
    private val fragment: SettingsFragment,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        // error.message may be null. requireContext throws IllegalStateException if the fragment
        // is detached.
        ToastHelper.showFormattedToast(
            fragment,
            R.string.toast_auth_failed,
            arrayOf<Any?>(error.message),
            fragment.requireContext(),
            Toast.LENGTH_LONG,
        )
    }
}

package unnamed

import android.widget.Toast
import com.quadevex.ps.R

/**
 * Updates the fragment after a Trakt logout and shows a short confirmation toast.
 */
class TraktLogoutAction(
    private val fragment: SettingsFragment,
) {
    suspend fun run() {
        // Fragment state is updated first, so the toast follows the logout.
        fragment.onTraktLoggedOut()
        ToastHelper.showToast(fragment, R.string.toast_logged_out_trakt, fragment.context, Toast.LENGTH_SHORT)
    }
}

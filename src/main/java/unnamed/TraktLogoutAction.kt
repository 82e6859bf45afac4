package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import com.quadevex.ps.R

/**
 * Updates the fragment after a Trakt logout and shows a short confirmation toast.
 */
class TraktLogoutAction(
    private val fragment: AccountsFragment,
) {
    suspend fun run() {
        // Fragment state is updated first, so the toast follows the logout.
        fragment.onTraktLoggedOut()
        Toast.makeText(fragment.context, fragment.getString(R.string.toast_logged_out_trakt), Toast.LENGTH_SHORT).show()
    }
}

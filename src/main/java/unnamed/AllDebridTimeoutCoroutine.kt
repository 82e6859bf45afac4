package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

/** The AllDebrid PIN ran out before it was approved: its dialog closes and says so. */
internal class AllDebridTimeoutCoroutine(private val fragment: AccountsFragment) {
    operator fun invoke() {
        fragment.authDialog?.dismiss()
        val name = fragment.getString(R.string.debrid_alldebrid_name)
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_code_expired, name), Toast.LENGTH_LONG).show()
    }
}

package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Links AllDebrid by PIN: asks for a PIN, shows it with its link and QR code, and lets
 * [AllDebridKeyPoller] wait for the approval in the background.
 */
internal class AllDebridAuthDialogAction(private val fragment: AccountsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = fragment.getString(R.string.debrid_alldebrid_name)
        val progress = fragment.showRequestingCode(name)
        val result = withContext(Dispatchers.IO) { RequestPinCodeCoroutine(fragment)(this) }
        progress.dismiss()
        result.onSuccess { pin ->
            fragment.showActivationDialog(name, pin.userUrl, pin.pin, pin.expiresIn)
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                AllDebridKeyPoller(pin.expiresIn, fragment, pin.check, pin.pin)(this)
            }
        }.onFailure {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_auth_code_failed, it.message), Toast.LENGTH_LONG).show()
        }
    }
}

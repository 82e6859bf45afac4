/*
 * Suspending body of the About screen's update check: it awaits updateRepository.checkForUpdate,
 * hides the progress bar, turns the button back on, then shows the result.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AboutFragment

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.quadevex.ps.R
import com.quadevex.ps.data.model.UpdateCheckResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateCheckLambda(private val fragment: AboutFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the repository answers; every branch below touches the fragment's views,
        // so it must resume while those views exist.
        val result = fragment.updateRepository.checkForUpdate()
        // Resetting the progress bar and the button before branching leaves them usable again for
        // each of the three result kinds.
        fragment.updateProgress.visibility = View.GONE
        fragment.checkUpdateButton.isEnabled = true
        when (result) {
            is UpdateCheckResult.UpdateAvailable -> {
                // The dialog receives the fragment's view lifecycle owner and a FragmentCallback
                // built with the fragment and 0.
                val dialog = fragment.updateDialogFactory.create(
                    fragment.requireContext(),
                    result.updateInfo,
                    fragment.viewLifecycleOwner,
                    FragmentCallback(fragment, 0)
                )
                dialog.show()
                // The shown dialog is kept on the fragment so that the fragment holds a reference
                // to it.
                fragment.updateDialog = dialog
            }
            is UpdateCheckResult.NoUpdateAvailable -> {
                // When there is no update, the status text appears in the secondary text colour.
                fragment.updateStatusText.visibility = View.VISIBLE
                fragment.updateStatusText.text = fragment.getString(R.string.no_update_available)
                fragment.updateStatusText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.text_secondary)
                )
            }
            is UpdateCheckResult.Error -> {
                // When the check fails, the status text appears in the error colour and a long
                // toast shows the result's message.
                fragment.updateStatusText.visibility = View.VISIBLE
                fragment.updateStatusText.text = fragment.getString(R.string.update_check_failed)
                fragment.updateStatusText.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.error_color)
                )
                Toast.makeText(fragment.requireContext(), result.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}

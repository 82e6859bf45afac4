/*
 * Runs an update check for the about screen and shows the outcome. It awaits the repository's
 * check, then branches on the result: an available update opens a dialog that can skip that
 * version, no update shows a status line in a neutral color, and an error shows a status line in
 * the error color plus a long toast. Binding must still be non-null and the fragment attached once
 * checkForUpdate returns, since binding!! and requireContext throw otherwise.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.quadevex.ps.R
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment

internal suspend fun UpdateCheckLambda2(fragment: MobileAboutFragment) {
    val updateRepository = fragment.updateRepository
    val result = updateRepository.checkForUpdate()
    // Progress and button are reset before branching, so every result kind leaves the button
    // usable again.
    fragment.binding!!.updateProgress.visibility = View.GONE
    fragment.binding!!.checkUpdateButton.isEnabled = true
    when (result) {
        is UpdateCheckResult.UpdateAvailable -> {
            val updateInfo = result.updateInfo
            val updateDialog = fragment.updateDialogFactory
            // Skipping a version is passed back to the repository through the callback.
            val dialog = updateDialog.create(
                context = fragment.requireContext(),
                updateInfo = updateInfo,
                lifecycleOwner = fragment.viewLifecycleOwner,
                onSkipVersion = { skippedVersion ->
                    fragment.updateRepository.skipVersion(skippedVersion)
                }
            )
            dialog.show()
            // The shown dialog is stored on the fragment, which keeps a reference to it.
            fragment.dialog = dialog
        }

        is UpdateCheckResult.NoUpdateAvailable -> {
            fragment.binding!!.updateStatusText.visibility = View.VISIBLE
            fragment.binding!!.updateStatusText.text =
                fragment.getString(R.string.no_update_available)
            fragment.binding!!.updateStatusText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.mobile_on_surface_variant
                )
            )
        }

        is UpdateCheckResult.Error -> {
            fragment.binding!!.updateStatusText.visibility = View.VISIBLE
            fragment.binding!!.updateStatusText.text =
                fragment.getString(R.string.update_check_failed)
            fragment.binding!!.updateStatusText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.error_color
                )
            )
            // The toast shows result.message in addition to the generic failure text.
            Toast.makeText(
                fragment.requireContext(),
                result.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

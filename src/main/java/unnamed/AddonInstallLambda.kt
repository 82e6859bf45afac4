/*
 * Installs an addon for the fragment and reports the outcome to the user. A short toast shows
 * first, the repository install runs on the IO dispatcher, and on success the catalogs of the
 * installed addon are loaded. If the addon is already installed, a dialog offers to install it
 * again with overwrite set to true. Any other failure shows a long toast with the error message.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AddonsFragment.installAddon(addonSource: String, overwrite: Boolean) {
    Toast.makeText(
        context,
        getString(R.string.addon_installing),
        Toast.LENGTH_SHORT
    ).show()

    // The repository call runs off the main thread, and the function resumes on the caller's
    // context before it shows any UI.
    val result = withContext(Dispatchers.IO) {
        addonRepository.installAddon(addonSource, allowMultipleInstances = overwrite)
    }

    result.onSuccess { addon ->
        Toast.makeText(
            context,
            getString(R.string.addon_installed_toast, addon.displayName),
            Toast.LENGTH_SHORT
        ).show()

        // Catalog loading is launched in the view lifecycle scope, so its lifetime follows the
        // view rather than this call.
        viewLifecycleOwner.lifecycleScope.launch {
            loadAddonCatalogs(addon, this@installAddon, addon.manifestUrl)
        }
    }

    result.onFailure { error ->
        if (error is AddonRepository.AddonAlreadyInstalledException) {
            val existingName = error.existingName
            ThemedListDialogBuilder(
                requireContext(),
                R.style.Theme_Quadevex_Dialog_TV
            )
                .setTitle(getString(R.string.addon_already_installed_title))
                .setMessage(getString(R.string.addon_already_installed_message, existingName))
                .setPositiveButton(getString(R.string.addon_add_another_instance)) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The retry passes overwrite = true, which the repository receives as
                        // allowMultipleInstances.
                        installAddon(addonSource, overwrite = true)
                    }
                }
                .setNegativeButton(getString(R.string.action_cancel), null)
                .show()
        } else {
            Toast.makeText(
                context,
                getString(R.string.addon_install_failed, error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

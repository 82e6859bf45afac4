/*
 * Shows the progress bar, runs the repository install on the IO dispatcher, then hides the bar and
 * reports the Result. On success it shows a toast and starts catalog setup with the same URL. If
 * the addon is already installed, a dialog's positive button reruns this function with force true.
 * Any other failure shows a long toast with the error message.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import androidx.core.view.isVisible
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder

// Installs an addon from a URL, showing progress and offering a second instance if it is already installed
internal suspend fun MobileAddonsFragment.installAddonUi(url: String, force: Boolean) {
    binding!!.progressBar.isVisible = true

    // withContext suspends until the install returns, so the bar stays visible for the whole
    // request.
    val result = withContext(Dispatchers.IO) { installAddon(url, force) }

    binding!!.progressBar.isVisible = false
    result.onSuccess { addon ->
        Toast.makeText(context, "${addon.displayName} installed!", Toast.LENGTH_SHORT).show()
        viewLifecycleOwner.lifecycleScope.launch {
            // Catalog setup runs in its own coroutine, so this function returns without waiting
            // for it.
            setupAddonCatalogs(addon, url)
        }
    }.onFailure { error ->
        if (error is AddonRepository.AddonAlreadyInstalledException) {
            val existingName = error.existingName
            // The dialog names the existing instance as the exception reports it, not the name
            // from the URL.
            DialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Addon Already Installed")
                .setMessage("\"$existingName\" is already installed. Would you like to add another instance with a different configuration?")
                .setPositiveButton(
                    "Add Another Instance",
                    { _, _ -> viewLifecycleOwner.lifecycleScope.launch { installAddonUi(url, true) } },
                )
                .setNegativeButton("Cancel", null)
                .show()
        } else {
            Toast.makeText(context, "Failed to install addon: ${error.message}", Toast.LENGTH_LONG).show()
        }
    }
}

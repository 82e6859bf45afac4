/*
 * Follows the same flow as installAddonUi but for a PopularAddon. It shows the progress bar and an
 * "Installing" toast, then runs the install on the IO dispatcher and reports the Result. On
 * success, catalog setup starts with the addon's manifest URL. An already-installed error offers a
 * forced retry through a dialog. Any other failure shows a long toast naming the addon.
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

// Installs a popular addon, showing progress and offering a second instance if it is already installed
internal suspend fun MobileAddonsFragment.installPopularAddonUi(addon: MobileAddonsFragment.PopularAddon, force: Boolean) {
    val addonName = addon.name
    binding!!.progressBar.isVisible = true
    Toast.makeText(context, "Installing $addonName...", Toast.LENGTH_SHORT).show()

    // The bar is hidden only after this suspending call returns a Result.
    val result = withContext(Dispatchers.IO) { installPopularAddon(addon, force) }

    binding!!.progressBar.isVisible = false
    result.onSuccess { installed ->
        Toast.makeText(context, "${installed.displayName} installed!", Toast.LENGTH_SHORT).show()
        // Catalog setup receives the same manifest URL that installPopularAddon sent to the
        // repository.
        val manifestUrl = addon.manifestUrl
        viewLifecycleOwner.lifecycleScope.launch {
            setupAddonCatalogs(installed, manifestUrl)
        }
    }.onFailure { error ->
        if (error is AddonRepository.AddonAlreadyInstalledException) {
            DialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Addon Already Installed")
                .setMessage("\"$addonName\" is already installed. Would you like to add another instance with a different configuration?")
                .setPositiveButton(
                    "Add Another Instance",
                    { _, _ -> viewLifecycleOwner.lifecycleScope.launch { installPopularAddonUi(addon, true) } },
                )
                .setNegativeButton("Cancel", null)
                .show()
        } else {
            // The failure toast uses LENGTH_LONG, and error.message may print as "null" if the
            // exception has no message.
            Toast.makeText(context, "Failed to install $addonName: ${error.message}", Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Turns an installed addon's catalogs into rows: it uses the catalogs already parsed on the addon,
 * or fetches the manifest on the IO dispatcher when there are none. Catalogs with a "search" extra
 * are handed to insertCatalogRows in a background coroutine. Catalogs meant for the home screen go
 * into a dialog, and its Add button passes the checked pages to addPageCatalogRows. The dialog and
 * its views are built in the caller's context, so that context must be the main thread.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.service.StremioAddonService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Objects

internal suspend fun MobileAddonsFragment.setupAddonCatalogs(
    addon: InstalledAddon,
    transportUrl: String
) {
    // A non-empty parsed list skips the network. Only an empty list triggers the manifest fetch.
    val catalogs = addon.parsedCatalogs.takeIf { it.isNotEmpty() } ?: run {
        val result = withContext(Dispatchers.IO) {
            stremioAddonService.fetchManifest(transportUrl)
        }
        // The return exits setupAddonCatalogs itself, not just run. So a failed fetch shows no
        // dialog; it can only add generic search rows when the addon lists a "search" capability.
        if (result !is StremioAddonService.AddonFetchResult.AddonFetchSuccess) {
            if (addon.capabilities.contains("search")) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    insertSearchRow(addon)
                }
            }
            return
        }
        result.manifest.parsedCatalogs
    }

    var hasContent = false

    // Search row if any catalog supports search
    val searchCatalogs = catalogs.filter { it.extra?.any { e -> e.name == "search" } == true }
    // A catalog with a null extra list counts as non-search. A catalog can land in both the search
    // rows and the page rows.
    if (searchCatalogs.isNotEmpty()) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            insertCatalogRows(searchCatalogs, addon)
        }
        hasContent = true
    }

    // Page catalogs
    val pageCatalogs = catalogs.filter { it.type != "other" && it.shouldShowOnHome() }
    if (pageCatalogs.isNotEmpty()) {
        hasContent = true
        val homeCatalogs = pageCatalogs.filter { it.type != "other" && it.shouldShowOnHome() }
        if (homeCatalogs.isNotEmpty()) {
            val layout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(48, 32, 48, 16)
            }
            // Home starts checked and the other pages unchecked, so pressing Add straight away
            // targets only the home page.
            val homeBox = CheckBox(requireContext()).apply {
                text = "Home Page"
                isChecked = true
            }
            val moviesBox = CheckBox(requireContext()).apply {
                text = "Movies Page"
                isChecked = false
            }
            val tvBox = CheckBox(requireContext()).apply {
                text = "TV Shows Page"
                isChecked = false
            }
            layout.addView(homeBox)
            layout.addView(moviesBox)
            layout.addView(tvBox)
            // Skip dismisses without writing anything. Add with every box cleared also writes
            // nothing, because addPageCatalogRows returns when no page is selected.
            MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Add ${addon.displayName} Catalogs")
                .setMessage("Select which pages to add catalog rows to:")
                .setView(layout)
                .setPositiveButton("Add") { _, _ ->
                    addPageCatalogRows(homeBox.isChecked, moviesBox.isChecked, tvBox.isChecked, addon, homeCatalogs)
                }
                .setNegativeButton("Skip", null)
                .show()
        }
    }

    if (!hasContent) {
        addon.name
        Objects.toString(addon.capabilities)
    }
}

/*
 * Sets up an installed addon's catalogs: it reuses the catalogs already parsed on the addon, or
 * fetches the manifest on the IO dispatcher when there are none. Catalogs with a "search" extra
 * are registered through the owner fragment on a background coroutine tied to its view lifecycle.
 * Catalogs shown on home are offered in a dialog, and the user's checkbox choices are passed to
 * addHomeCatalogs.
 */
package unnamed

import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.service.StremioAddonService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the catalogs of [addon], fetching them from [transportUrl] when none are
 * parsed yet, registers its search catalogs and offers to add its browse catalogs.
 */
internal suspend fun CoroutineScope.loadAddonCatalogs(
    addon: InstalledAddon,
    owner: AddonsFragment,
    transportUrl: String
) {
    // Already parsed catalogs are reused, so the network is only hit when the addon's parsed list
    // is empty.
    val catalogs = if (addon.parsedCatalogs.isNotEmpty()) {
        addon.parsedCatalogs
    } else {
        when (val result = withContext(Dispatchers.IO) {
            owner.stremioAddonService.fetchManifest(transportUrl)
        }) {
            is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> result.manifest.parsedCatalogs
            else -> {
                // No catalogs — still add to search if addon supports search
                if (addon.capabilities.contains("search")) {
                    owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        owner.addAddonToSearch(addon)
                    }
                }
                // Returning here skips both the search catalogs and the dialog, so a failed fetch
                // registers at most the addon itself for search.
                return
            }
        }
    }

    addon.name
    catalogs.size
    catalogs.forEach { catalog ->
        catalog.id
        catalog.type
        catalog.name
        catalog.extra?.map { "${it.name}(required=${it.isRequired})" }.toString()
    }

    // A catalog counts for search only when its extra list names "search"; a null extra list
    // compares as false.
    val searchCatalogs = catalogs.filter { c ->
        c.extra?.any { it.name == "search" } == true
    }
    // One catalog can land in both lists, for example a movie catalog with a search extra that
    // also shows on home.
    val homeCatalogs = catalogs.filter { it.type != "other" && it.shouldShowOnHome() }
    var hasCatalogs = false

    addon.name
    searchCatalogs.size
    homeCatalogs.size

    // Add search catalogs
    if (searchCatalogs.isNotEmpty()) {
        hasCatalogs = true
        owner.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            owner.addSearchCatalogs(searchCatalogs, addon)
        }
    }

    // Show dialog for home/browse catalogs
    if (homeCatalogs.isNotEmpty()) {
        hasCatalogs = true
        homeCatalogs.size
        val addOptions = homeCatalogs.filter { it.type != "other" && it.shouldShowOnHome() }
        if (addOptions.isNotEmpty()) {
            val dialogLayout = LinearLayout(owner.requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(48, 32, 48, 16)
            }

            val homeCheckbox = CheckBox(owner.requireContext()).apply {
                text = owner.getString(R.string.addon_page_home)
                // Home starts checked and the other two start unchecked, so accepting without
                // changes passes true, false, false to addHomeCatalogs.
                isChecked = true
            }
            val moviesCheckbox = CheckBox(owner.requireContext()).apply {
                text = owner.getString(R.string.addon_page_movies)
                isChecked = false
            }
            val tvShowsCheckbox = CheckBox(owner.requireContext()).apply {
                text = owner.getString(R.string.addon_page_tv_shows)
                isChecked = false
            }

            dialogLayout.addView(homeCheckbox)
            dialogLayout.addView(moviesCheckbox)
            dialogLayout.addView(tvShowsCheckbox)

            // The positive button reads the checkbox states at click time, and Skip has no
            // listener, so it only dismisses the dialog.
            ThemedListDialogBuilder(owner.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
                .setTitle(owner.getString(R.string.addon_add_catalogs_title, addon.displayName))
                .setMessage(owner.getString(R.string.addon_add_catalogs_message))
                .setView(dialogLayout)
                .setPositiveButton(owner.getString(R.string.addon_add_button)) { _, _ ->
                    owner.addHomeCatalogs(
                        addon,
                        addOptions,
                        homeCheckbox.isChecked,
                        moviesCheckbox.isChecked,
                        tvShowsCheckbox.isChecked
                    )
                }
                .setNegativeButton(owner.getString(R.string.addon_skip_button), null)
                .show()
        }
    }

    if (!hasCatalogs) {
        addon.name
        addon.capabilities.toString()
    }
}

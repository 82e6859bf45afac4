/*
 * Writes addon catalogs as row configurations for every Trakt profile slug. insertCatalogRows adds
 * search-screen rows straight through rowConfigDao and then toasts. addPageCatalogRows adds rows
 * to each chosen page through screenConfigRepository inside a lifecycle coroutine. Both read the
 * profile's existing row count for the screen and number the new rows after it. They build ids
 * from the slug, the addon instance id, the catalog type and the catalog id.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog
import com.quadevex.ps.data.repository.ScreenConfigRepository
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MobileAddonsFragment.insertCatalogRows(
    catalogs: List<StremioCatalog>,
    addon: InstalledAddon
) {
    val accounts = traktAccountRepository.getAllAccountsSync()
    // With no accounts, the rows are still written once, under a single fallback slug.
    val profileSlugs = accounts.map { it.userSlug }.ifEmpty { listOf("") }

    for (slug in profileSlugs) {
        // Count is read per slug, so each profile numbers its new rows independently.
        val baseOrder = rowConfigDao.getRowCountForProfile(slug, "search")
        catalogs.forEachIndexed { index, catalog ->
            val rowId = "${slug}_addon_search_${addon.instanceId}_${catalog.type}_${catalog.id}"
            val title = catalog.name ?: "${addon.displayName} - ${catalog.id}"
            // For example, 3 existing search rows and two catalogs give positions 4 and 5.
            val order = baseOrder + index + 1
            rowConfigDao.insert(
                RowConfigEntity(
                    id = rowId,
                    profileSlug = slug,
                    screenType = "search",
                    title = title,
                    rowType = "addon_search",
                    contentType = when (catalog.type) {
                        "movie" -> "movies"
                        "series" -> "shows"
                        else -> null
                    },
                    presentation = "portrait",
                    dataSourceUrl = "addon_search:${addon.instanceId}:${catalog.type}:${catalog.id}",
                    defaultPosition = order,
                    position = order,
                    enabled = true,
                    false,
                    20,
                    false,
                )
            )
        }
    }

    // Callers run this on IO, so the toast is moved to the main thread.
    withContext(Dispatchers.Main) {
        notifySearchRowsAdded(catalogs, addon)
    }
}

/** Adds [catalogs] of [addon] as catalog rows of the chosen pages, for every profile, through the repository that pushes rows. */
internal fun MobileAddonsFragment.addPageCatalogRows(home: Boolean, movies: Boolean, tvShows: Boolean, addon: InstalledAddon, catalogs: List<StremioCatalog>) {
    // Pages keep the fixed order home, movies, shows.
    val pages = listOfNotNull("home".takeIf { home }, "movies".takeIf { movies }, "shows".takeIf { tvShows })
    if (pages.isEmpty()) return
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        // The fallback here is DEFAULT_PROFILE, whereas insertCatalogRows falls back to its own
        // slug.
        val slugs = traktAccountRepository.getAllAccountsSync().map { it.userSlug }.ifEmpty { listOf(ScreenConfigRepository.DEFAULT_PROFILE) }
        for (slug in slugs) for (page in pages) {
            // The count is per slug and page, and the page is the id suffix, so the same catalog
            // on home and movies gets separate ids and positions.
            val base = rowConfigDao.getRowCountForProfile(slug, page)
            // One batch goes in per slug and page pair. Page size comes from effectivePageSize
            // rather than the fixed 20 that search rows use.
            screenConfigRepository.insertRows(catalogs.mapIndexed { i, catalog ->
                RowConfigEntity(
                    "${slug}_addon_${addon.instanceId}_${catalog.type}_${catalog.id}_$page", slug, page,
                    catalog.name ?: "${addon.displayName} - ${catalog.id}", "addon_catalog",
                    when (catalog.type) { "movie" -> "movies"; "series" -> "shows"; else -> null }, "portrait",
                    "addon_catalog:${addon.instanceId}:${catalog.type}:${catalog.id}", base + i + 1, base + i + 1,
                    true, false, catalog.effectivePageSize, false
                )
            })
        }
        withContext(Dispatchers.Main) {
            // The count shown is the number of catalogs, not catalogs times pages times profiles.
            Toast.makeText(context, getString(R.string.addon_catalogs_added, catalogs.size), Toast.LENGTH_SHORT).show()
        }
    }
}

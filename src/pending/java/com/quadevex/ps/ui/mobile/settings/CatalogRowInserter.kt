package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileAddonsFragment.insertCatalogRows(
    catalogs: List<StremioCatalog>,
    addon: InstalledAddon
) {
    val accounts = traktAccountRepository.getAllAccountsSync()
    // With no accounts, rows are written once under the empty slug.
    val profileSlugs = accounts.map { it.userSlug }.ifEmpty { listOf("") }

    for (slug in profileSlugs) {
        // Read once per profile, with index keeping orders contiguous. Five existing rows and
        // three catalogs give 6, 7 and 8.
        val baseOrder = rowConfigDao.getRowCountForProfile(slug, "search")
        catalogs.forEachIndexed { index, catalog ->
            val rowId = "${slug}_addon_search_${addon.instanceId}_${catalog.type}_${catalog.id}"
            val title = catalog.name ?: "${addon.displayName} - ${catalog.id}"
            val order = baseOrder + index + 1
            rowConfigDao.insert(
                RowConfigEntity(
                    id = rowId,
                    profileSlug = slug,
                    screenId = "search",
                    title = title,
                    rowType = "addon_search",
                    filterType = when (catalog.type) {
                        "movie" -> "movies"
                        "series" -> "shows"
                        else -> null
                    },
                    posterStyle = "portrait",
                    categoryFilter = "addon_search:${addon.instanceId}:${catalog.type}:${catalog.id}",
                    sortOrder = order,
                    originalOrder = order,
                    isEnabled = true,
                    false,
                    20,
                    false,
                )
            )
        }
    }

    withContext(Dispatchers.Main) {
        notifySearchRowsAdded(catalogs, addon)
    }
}

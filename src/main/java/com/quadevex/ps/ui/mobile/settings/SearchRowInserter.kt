/*
 * Adds fallback search rows for an addon whose catalogs could not be loaded, one per content type
 * allowed by targetScreen, for each profile slug, then toasts on the main thread. A targetScreen
 * of "all" yields movie and series rows, while "movies" or "tv" yields one. Other values add no
 * rows, though the toast still appears.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileAddonsFragment.insertSearchRow(addon: InstalledAddon) {
    val accounts = traktAccountRepository.getAllAccountsSync()
    // Without accounts, the rows go under one fallback slug.
    val profileSlugs = accounts.map { it.userSlug }.ifEmpty { listOf("") }

    val targets = mutableListOf<Pair<String, String>>() // (type, displayLabel)
    if (addon.targetScreen == "all" || addon.targetScreen == "movies") targets.add("movie" to "movies")
    if (addon.targetScreen == "all" || addon.targetScreen == "tv") targets.add("series" to "shows")
    for (slug in profileSlugs) {
        // For example, 5 existing search rows and "all" put the movie row at 6 and the series row
        // at 7.
        val baseOrder = rowConfigDao.getRowCountForProfile(slug, "search")
        targets.forEachIndexed { i, (type, typeLabel) ->
            val order = baseOrder + i + 1
            rowConfigDao.insert(
                RowConfigEntity(
                    id = "${slug}_addon_search_${addon.instanceId}_$type",
                    profileSlug = slug,
                    screenType = "search",
                    title = "${addon.displayName} ${if (type == "movie") "Movies" else "TV Shows"}",
                    rowType = "addon_search",
                    contentType = typeLabel,
                    presentation = "portrait",
                    dataSourceUrl = "addon_search:${addon.instanceId}:$type:top",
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

    withContext(Dispatchers.Main) {
        notifySearchRowAdded(addon)
    }
}

/*
 * Adds an addon's catalogs as row configs on each given screen for every Trakt profile. All
 * profiles pass the row-limit check before any insert; the first non-null check result goes to
 * AddCatalogRowsSuspend on the main thread and stops the setup.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MobileAddonsFragment.addonCatalogRowSetup(
    catalogs: ArrayList<StremioCatalog>,
    screens: ArrayList<String>,
    addon: InstalledAddon
) {
    // With no accounts, a single blank profile id makes the loops run once.
    val profiles = traktAccountRepository.getAllAccountsSync().map { it.userSlug }.ifEmpty { listOf("") }

    // Each screen would gain one row per catalog: 3 catalogs on two screens map both to 3.
    val countByScreen = buildMap { screens.forEach { put(it, catalogs.size) } }
    for (profileId in profiles) {
        screenConfigRepository.checkRowLimitsByScreen(profileId, countByScreen)?.let {
            withContext(Dispatchers.Main) { AddCatalogRowsSuspend(it) }
            return
        }
    }

    for (profileId in profiles) {
        for (screen in screens) {
            // New rows follow the existing ones: with 4 rows, catalog indexes 0 and 2 get order 5
            // and 7.
            val baseOrder = rowConfigDao.getRowCountForProfile(profileId, screen)
            // Type movie maps to screenType movies, series to shows, others to null; untitled
            // catalogs use addon name and catalog id.
            catalogs.forEachIndexed { index, catalog ->
                val rowConfig = RowConfigEntity(
                    id = "${profileId}_addon_${addon.instanceId}_${catalog.type}_${catalog.id}_$screen",
                    profileId = profileId,
                    sourceId = screen,
                    title = catalog.name ?: "${addon.displayName} - ${catalog.id}",
                    sourceType = "addon_catalog",
                    screenType = when (catalog.type) {
                        "movie" -> "movies"
                        "series" -> "shows"
                        else -> null
                    },
                    posterMode = "portrait",
                    sourceRowKey = "addon_catalog:${addon.instanceId}:${catalog.type}:${catalog.id}",
                    displayOrder = baseOrder + index + 1,
                    order = baseOrder + index + 1,
                    isEnabled = true,
                    isSee = false,
                    dataLimit = catalog.effectivePageSize,
                    requiresResolution = false
                )
                rowConfigDao.insert(rowConfig)
            }
        }
    }

    // Reached only when no profile's limit check returned a result.
    withContext(Dispatchers.Main) { finishAddonCatalogRows(catalogs, screens) }
}

/*
 * Creates "addon_search" row configs on the search screen for enabled addons with the search or
 * catalog capability that have no such row yet. It gathers those addons and collects the instance
 * ids already present in existing rows. For each missing addon it takes the addon's stored
 * catalogs, or fetches its manifest when there are none. It then inserts one row per catalog that
 * declares a "search" extra, placed after the rows already counted.
 */
package com.quadevex.ps.ui.search

import android.util.Log
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.service.StremioAddonService
import kotlinx.coroutines.CancellationException

/** Creates addon search row configs for addons that have none yet. */
internal class AddonSearchRowsLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        val rowConfigDao = viewModel.rowConfigDao
        val installedAddonDao = viewModel.installedAddonDao
        val searchCapableAddons = installedAddonDao.getEnabledAddonsByCapabilityWithConfigs("search")
        val catalogAddons = installedAddonDao.getEnabledAddonsByCapabilityWithConfigs("catalog")
        // Catalog addons come first, so when both queries return the same instanceId, distinctBy
        // keeps the catalog-query entry.
        val enabledAddons = (catalogAddons + searchCapableAddons).distinctBy { it.addon.instanceId }
        if (enabledAddons.isEmpty()) return

        val existingAddonRows = rowConfigDao.getAllRowsForScreenSync("search")
        // Row urls are built as "addon_search:<instanceId>:<type>:<id>" further down, so segment 1
        // of the split is the instance id.
        val existingAddonInstanceIds = existingAddonRows
            .filter { it.rowType == "addon_search" }
            .mapNotNull { row ->
                row.dataSourceUrl?.split(":")?.getOrNull(1)
            }
            .toSet()

        for (addonWithConfigs in enabledAddons) {
            val addon = InstalledAddon.fromEntity(addonWithConfigs.addon, addonWithConfigs.configs)
            // Any existing row for an addon skips the whole addon, so none of its catalogs gets a
            // new row here.
            if (addon.instanceId in existingAddonInstanceIds) continue
            val addonCatalogs = if (addon.parsedCatalogs.isNotEmpty()) {
                addon.parsedCatalogs
            } else {
                // The configured url is preferred, and baseUrl is used only when configuredUrl is
                // null.
                val urlToFetch = addon.configuredUrl ?: addon.baseUrl
                try {
                    // Any fetch result other than success skips this addon without logging.
                    when (val validationResult = viewModel.stremioAddonService.fetchManifest(urlToFetch)) {
                        is StremioAddonService.AddonFetchResult.AddonFetchSuccess -> validationResult.manifest.parsedCatalogs
                        else -> continue
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine can stop, instead of being logged
                    // as an addon failure below.
                    throw e
                } catch (e: Exception) {
                    Log.w("SearchViewModel", "Failed to validate addon ${addon.name}: ${e.message}")
                    continue
                }
            }
            val catalogs = addonCatalogs.filter { catalog -> catalog.extra?.any { it.name == "search" } == true }
            if (catalogs.isEmpty()) continue

            // The count is read once per addon, before its inserts; with 5 rows and three
            // catalogs, positions become 6, 7 and 8.
            val existingRowCount = rowConfigDao.getRowCountForProfile("", "search")

            for ((index, catalog) in catalogs.withIndex()) {
                val rowId = "_addon_search_${addon.instanceId}_${catalog.type}_${catalog.id}"
                // Without a catalog name the title falls back to "<addon name> - <catalog id>".
                val rowTitle = catalog.name ?: "${addon.name} - ${catalog.id}"
                val displayOrder = existingRowCount + index + 1
                // Only "movie" and "series" map to a content type; any other catalog type is
                // stored with a null contentType.
                val screenType = when (catalog.type) {
                    "movie" -> "movies"
                    "series" -> "shows"
                    else -> null
                }
                val catalogUrl = "addon_search:${addon.instanceId}:${catalog.type}:${catalog.id}"

                val addonRowConfig = RowConfigEntity(
                    id = rowId,
                    profileSlug = "",
                    screenType = "search",
                    title = rowTitle,
                    rowType = "addon_search",
                    contentType = screenType,
                    presentation = "portrait",
                    dataSourceUrl = catalogUrl,
                    defaultPosition = displayOrder,
                    position = displayOrder,
                    enabled = true,
                    requiresAuth = false,
                    pageSize = catalog.effectivePageSize,
                )
                rowConfigDao.insert(addonRowConfig)
            }
        }
    }
}

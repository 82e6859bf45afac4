/*
 * Ensures addon search row configs exist, then reads the enabled "addon_search" rows for the
 * search screen and publishes each to addonSearchRows with no results yet.
 */
package com.quadevex.ps.ui.search

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AddonSearchRow

/** Loads addon search rows from the database. */
internal class SearchRowsLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        try {
            // Row creation finishes on the IO dispatcher before the read below, so newly inserted
            // rows are included.
            withContext(Dispatchers.IO) { AddonSearchRowsLoader(viewModel).load() }
            val rows = viewModel.rowConfigDao.getAllRowsForScreenSync("search")
            val addonSearchRows = rows.filter {
                it.rowType == "addon_search" && it.enabled
            }
            viewModel.addonSearchRows.value = addonSearchRows.map { AddonSearchRow(it, emptyList()) }
        } catch (e: Exception) {
            // On failure the error is logged and addonSearchRows keeps its previous value.
            Log.e("SearchViewModel", "Failed to load addon search rows: ${e.message}")
        }
    }
}

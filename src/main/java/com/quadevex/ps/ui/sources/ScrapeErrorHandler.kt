/*
 * Logs every scrape flow error, but shows a message only when hasResults has not been set.
 */
package com.quadevex.ps.ui.sources

import android.util.Log
import kotlin.jvm.internal.Ref

internal suspend fun SourcesActivity.handleScrapeError(
    error: Throwable,
    hasResults: Ref.BooleanRef,
) {
    Log.e("SourcesActivity", "Scrape flow error", error)
    if (!hasResults.element) {
        showMessage("Failed to load sources: ${error.message}")
    }
}

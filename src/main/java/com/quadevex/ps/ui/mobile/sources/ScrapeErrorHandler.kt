/*
 * Logs every scrape flow error, but shows the error message only while the shared requestState
 * flag is false.
 */
package com.quadevex.ps.ui.mobile.sources

import kotlin.jvm.internal.Ref

class ScrapeErrorHandler(
    private val requestState: Ref.BooleanRef,
    private val fragment: MobileSourcesFragment
) {
    fun invoke(e: Throwable) {
        android.util.Log.e("MobileSourcesFragment", "Scrape flow error", e)
        if (!requestState.element) {
            fragment.showError("Failed to load sources: ${e.message}")
        }
    }
}

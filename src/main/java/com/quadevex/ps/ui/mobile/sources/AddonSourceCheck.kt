/*
 * Picks what the empty source list shows: an addon error when no stream addons exist, otherwise a
 * no-results message with a retry button that reruns startResolution.
 */
package com.quadevex.ps.ui.mobile.sources

import android.view.View
import com.quadevex.ps.R

/** Check if addon sources are available and show appropriate UI. */
internal suspend fun MobileSourcesFragment.checkAddonSources() {
    val hasSources = addonRepository.hasStreamAddons()
    if (!hasSources) {
        showNoAddonsError()
    } else {
        binding!!.emptyText.text = "No sources found"
        binding!!.retryButton.visibility = View.VISIBLE
        binding!!.retryButton.text = getString(R.string.retry)
        binding!!.retryButton.setOnClickListener { startResolution() }
    }
}

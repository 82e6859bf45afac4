package com.quadevex.ps.ui.home

import android.view.View
import android.widget.FrameLayout

/**
 * Shows the debrid library section only when it is enabled in the settings and a debrid
 * account is linked, and adjusts the content margins to match.
 */
internal suspend fun HomeFragment.updateDebridLibrarySection() {
    val visible = settings.showDebridLibrary && debridLibraryRepository.hasAnyDebridAccount()
    _binding!!.debridLibrarySection.visibility = if (visible) View.VISIBLE else View.GONE
    // Margins are dp scaled to pixels, e.g. 48 at density 2.0 gives 96 px.
    val margin = ((if (visible) 48 else 78) * resources.displayMetrics.density).toInt()
    val params = _binding!!.contentFrame.layoutParams as? FrameLayout.LayoutParams
    if (params != null) {
        params.topMargin = margin
        params.bottomMargin = margin
        // Reassigning the params requests a relayout; editing their fields alone does not.
        _binding!!.contentFrame.layoutParams = params
    }
}

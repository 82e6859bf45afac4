/*
 * Lets a suspend caller rerun DetailsFragment.refreshContent on one held fragment.
 */
package com.quadevex.ps.ui.details

internal class FragmentRefresher(
    private val fragment: DetailsFragment
) {
    suspend fun refresh() {
        DetailsFragment.refreshContent(fragment)
    }
}

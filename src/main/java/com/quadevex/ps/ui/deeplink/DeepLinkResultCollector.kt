/*
 * Turns each view model state into navigation. On Resolved it opens the TV details or sources
 * screen, or the mobile main screen with the ids as extras, and then closes the deep link
 * activity. Error is passed to showError, and Idle does nothing.
 */
package com.quadevex.ps.ui.deeplink

import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.ui.sources.SourcesActivity
import com.quadevex.ps.util.PlatformUtils
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkResultCollector(
    private val activity: DeepLinkActivity,
    private val season: Int?,
    private val episode: Int?,
) : FlowCollector<DeepLinkViewModel.UiState> {
    override suspend fun emit(value: DeepLinkViewModel.UiState) {
        when (value) {
            is DeepLinkViewModel.UiState.Idle -> {}
            is DeepLinkViewModel.UiState.Resolved -> {
                val item = ContentItem(
                    id = value.tmdbId,
                    tmdbId = value.tmdbId,
                    itemType = value.itemType,
                    title = "",
                    imdbId = value.imdbId,
                )
                if (PlatformUtils.isTv(activity)) {
                    // Episode sources open directly only for a series with both numbers present; a
                    // series link with a season but no episode falls back to the details screen.
                    if (season != null && episode != null && value.itemType == ContentItem.ItemType.TV_SHOW) {
                        SourcesActivity.launchForEpisode(activity, item, season, episode)
                    } else {
                        DetailsActivity.launch(activity, item)
                    }
                } else {
                    // Mobile hands off through intent extras, with -1 standing for a missing
                    // season or episode.
                    val contentType = if (value.itemType == ContentItem.ItemType.MOVIE) "movie" else "tv"
                    activity.startActivity(
                        Intent(activity, MobileMainActivity::class.java).apply {
                            putExtra("deep_link_tmdb_id", value.tmdbId)
                            putExtra("deep_link_content_type", contentType)
                            putExtra("deep_link_season", season ?: -1)
                            putExtra("deep_link_episode", episode ?: -1)
                        },
                    )
                }
                // Finishing after navigation keeps the deep link screen off the back stack.
                activity.finish()
            }
            is DeepLinkViewModel.UiState.Error -> {
                activity.showError(value.message)
            }
        }
    }
}

/*
 * Fetches episode and show details for the next episode, builds a copy of the current content item
 * from them, then opens SourcesActivity with the season, episode and air date and closes the
 * player. Any exception skips the launch and only finishes.
 */
package com.quadevex.ps.ui.player

import android.content.Intent
import com.quadevex.ps.ui.sources.SourcesActivity

internal suspend fun VideoPlayerActivity.launchEpisodeSources(info: VideoPlayerActivity.NextEpisodeInfo) {
        try {
            val api = tmdbApiService
            val episode = api.getEpisodeDetails(info.showTmdbId, info.season, info.episode)
            val show = api.getShowDetails(info.showTmdbId)
            val currentItem = contentItem
            // A null contentItem leaves item null. A null episode falls back to info.title for the
            // overview and to the current poster.
            val item = currentItem?.copy(
                title = show.name,
                overview = episode?.overview ?: info.title,
                posterUrl = episode?.stillUrl ?: currentItem.posterUrl
            )

            Intent(this, SourcesActivity::class.java).apply {
                putExtra("content_item", item)
                putExtra("season", info.season)
                putExtra("episode", info.episode)
                putExtra("air_date", episode?.airDate)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also { startActivity(it) }

            finish()
        } catch (e: Exception) {
            finish()
        }
}

package com.quadevex.ps.ui.player

import android.content.Intent
import com.quadevex.ps.ui.sources.SourcesActivity

internal suspend fun VideoPlayerActivity.launchEpisodeSources(info: VideoPlayerActivity.EpisodeInfo) {
        // Any failure during the lookups still closes the player, so it never stays open after the
        // prompt.
        try {
            val api = tmdbApiService()
            val episode = api.getEpisodeDetails(info.tmdbId, info.season, info.episode)
            val show = api.getShowDetails(info.tmdbId)
            val currentItem = contentItem
            // With no current contentItem, item is null and the extra is sent as null.
            val item = currentItem?.copy(
                title = show.name,
                overview = episode?.overview ?: info.episodeTitle,
                posterUrl = episode?.stillUrl ?: currentItem.posterUrl
            )

            Intent(this, SourcesActivity::class.java).apply {
                putExtra("content_item", item)
                putExtra("season", info.season)
                putExtra("episode", info.episode)
                putExtra("air_date", episode?.airDate)
                putExtra("preferred_binge_group", preferredBingeGroup)
                // If SourcesActivity is already in the task, the activities above it are closed.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also { startActivity(it) }

            finish()
        } catch (e: Exception) {
            finish()
        }
}

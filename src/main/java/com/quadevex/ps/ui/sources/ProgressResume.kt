/*
 * Loads saved progress for the current episode, or for the movie when the season or episode number
 * is zero or less. It records which source to prefer and restores the position on the main thread.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun SourcesActivity.resumeProgress(item: ContentItem) {
    val tmdbId = item.tmdbId

    val progress = if (seasonNumber > 0 && episodeNumber > 0) {
        playbackProgressRepository.getEpisodeProgress(tmdbId, seasonNumber, episodeNumber)
    } else {
        playbackProgressRepository.getMovieProgress(tmdbId)
    }
    if (progress != null) {
        // The source fields are copied only when at least one is non-null, so an entry without
        // them keeps any values already set.
        if (progress.sourceInfoHash != null || progress.sourceScraperId != null || progress.sourceBingeGroup != null) {
            resumeInfoHash = progress.sourceInfoHash
            resumeScraperId = progress.sourceScraperId
            resumeBingeGroup = progress.sourceBingeGroup
        }

        if (progress.positionMs <= 0) return
        // Skips the restore when within 5 seconds of the current position. For example, 65000 ms
        // saved against 62000 ms current differs by 3000, so nothing changes.
        if (abs(progress.positionMs - resumePositionMs) <= 5000L) return

        withContext(Dispatchers.Main) {
            restorePosition(progress)
        }
    } else {
        // No exact progress entry: for episodes, fall back to the latest
        // episode's source fingerprint.
        if (seasonNumber > 0 && episodeNumber > 0) {
            val adjacentFp = playbackProgressRepository.getLatestEpisodeFingerprint(tmdbId)
            if (adjacentFp != null) {
                // The hash is cleared, while the scraper and binge group are carried over from
                // that other episode's entry.
                resumeInfoHash = null
                resumeScraperId = adjacentFp.sourceScraperId
                resumeBingeGroup = adjacentFp.sourceBingeGroup
            }
        }
    }
}

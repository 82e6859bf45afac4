/*
 * Loads saved playback progress for the current item. Episode progress is used when both the
 * season and episode numbers are positive; otherwise movie progress is used. Saved source hints
 * become the fragment's preferred info hash, scraper id and binge group. A meaningfully different
 * saved position replaces the resume point. When an episode has no progress, the show's latest
 * episode fingerprint supplies the scraper and binge group hints.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

class ProgressRestoreLambda(
    private val item: ContentItem,
    private val fragment: MobileSourcesFragment
) {
    suspend operator fun invoke() {
        val progress: PlaybackProgress?
        if (fragment.seasonNumber > 0 && fragment.episodeNumber > 0) {
            progress = fragment.playbackProgressRepository.getEpisodeProgress(item.tmdbId, fragment.seasonNumber, fragment.episodeNumber)
        } else {
            progress = fragment.playbackProgressRepository.getMovieProgress(item.tmdbId)
        }
        if (progress != null) {
            // All three hints are copied together when any one is present, so absent ones
            // overwrite earlier values with null.
            if (progress.sourceInfoHash != null || progress.sourceScraperId != null || progress.sourceBingeGroup != null) {
                fragment.preferredInfoHash = progress.sourceInfoHash
                fragment.preferredScraperId = progress.sourceScraperId
                fragment.preferredBingeGroup = progress.sourceBingeGroup
            }
            // Only update the resume position when it differs by more than 5 seconds
            if (progress.positionMs > 0L && abs(progress.positionMs - fragment.resumePositionMs) > 5000L) {
                withContext(Dispatchers.Main) {
                    PositionSaveLambda(fragment, progress)()
                }
            }
        } else if (fragment.seasonNumber > 0 && fragment.episodeNumber > 0) {
            val latestEpisode = fragment.playbackProgressRepository.getLatestEpisodeFingerprint(item.tmdbId)
            if (latestEpisode != null) {
                // The info hash is cleared, so only the scraper id and binge group from the latest
                // episode guide source choice.
                fragment.preferredInfoHash = null
                fragment.preferredScraperId = latestEpisode.sourceScraperId
                fragment.preferredBingeGroup = latestEpisode.sourceBingeGroup
            }
        }
    }
}

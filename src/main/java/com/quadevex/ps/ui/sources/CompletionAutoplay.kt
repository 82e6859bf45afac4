/*
 * Makes a final autoplay attempt from the most recent scrape event. It first stops any pending
 * timeout job. Then, if nothing is playing and that event is complete, it tries a Continue
 * Watching resume, a cached season pack and addon autoselection in that order. It plays the first
 * one found and stops.
 */
package com.quadevex.ps.ui.sources

import unnamed.ScrapeEvent
import unnamed.AppLogger
import com.quadevex.ps.data.service.SeasonPackMatcher
import kotlin.jvm.internal.Ref

internal suspend fun SourcesActivity.completeAutoplay(
    lastEvent: Ref.ObjectRef<ScrapeEvent?>,
) {
    // Cancels the timeout job that StreamsCollector launches, so the pending wait cannot also act
    // after this decision.
    autoplayJob?.cancel()
    resetAutoplayState()
    // Check for resume opportunity
    if (!playbackStarted) {
        // Returns without playing when no event was ever stored, for example after an empty or
        // failed scrape.
        val event = lastEvent.element ?: return
        val currentStreams = event.streams
        if (event.isComplete) {
            val resumeStream = findResumeStream(currentStreams)
            if (resumeStream != null) {
                AppLogger.logWarning("SourcesActivity", "CW auto-resume (completion): Playing ${resumeStream.fileName}")
                // Set before playStream, the same order the collector's resume path uses.
                resumedFromContinueWatching = true
                playStream(resumeStream)
                return
            }

            // Autoselect: try season pack match first, then autoselect at completion
            if (linkFilterPreferences.autoselectEnabled) {
                // Uses -1 when contentItem is null. The season-specific match is tried before
                // matchAny for the same id.
                val tmdbId = contentItem?.tmdbId ?: -1
                val seasonPackMatch = SeasonPackMatcher.match(tmdbId, seasonNumber)
                    ?: SeasonPackMatcher.matchAny(tmdbId)
                if (seasonPackMatch != null) {
                    // Only a cached stream whose infoHash equals the pack's, ignoring case,
                    // qualifies. An uncached match falls through to autoselect.
                    val packStream = currentStreams.find {
                        it.infoHash.equals(seasonPackMatch.infoHash, ignoreCase = true) && it.isCached
                    }
                    if (packStream != null) {
                        AppLogger.logWarning("SourcesActivity", "Season pack autoplay (completion): Playing ${packStream.fileName}")
                        playStream(packStream)
                        return
                    }
                }
                // Passes true as the second argument, where the collector's immediate path passes
                // false. A null result ends the function without playing anything.
                val autoselected = addonResolutionService.autoselectStream(event, true, preferredBingeGroup)
                if (autoselected != null) {
                    AppLogger.logWarning("SourcesActivity", "Autoselect (completion): Playing ${autoselected.fileName} (bypassed min count)")
                    playStream(autoselected)
                }
            }
        }
    }
}

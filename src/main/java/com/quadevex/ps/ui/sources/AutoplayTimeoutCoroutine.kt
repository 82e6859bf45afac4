/*
 * After the autoplay timeout passes, this picks and plays a stream unless autoplay has already
 * happened. A cached stream whose info hash matches a known season pack for the current title is
 * tried first. Otherwise the addon resolution service chooses from the streams gathered so far.
 */
package com.quadevex.ps.ui.sources

import kotlinx.coroutines.delay
import unnamed.AppLog
import unnamed.ScrapeEvent
import com.quadevex.ps.data.service.SeasonPackMatcher

private const val TAG = "SourcesActivity"

/**
 * @param timeout autoplay wait timeout in milliseconds before falling back to the best available choice
 * @param activity activity whose scraped streams should fall back to cached autoplay selection after the timeout
 */
internal suspend fun autoplayTimeoutCoroutine(
    timeout: Long,
    activity: SourcesActivity,
) {
    delay(timeout)
    // Autoplay may have finished during the delay, and returning here keeps a second stream from
    // being started.
    if (activity.autoplayDone) return
    
    val event = ScrapeEvent(
        source = "",
        streams = activity.streams,
        addonResults = emptyList(),
        addonIssues = emptyList(),
        addonErrors = emptyList(),
        addonsScraped = 0,
        scrapeDurationMs = 0L,
    )
    val currentItem = activity.contentItem
    // When no content item is loaded, -1 is the id passed to both matcher lookups.
    val tmdbId = currentItem?.tmdbId ?: -1
    
    // A pack for the current season is preferred, and any pack for the title is tried next.
    val matchedPack = SeasonPackMatcher.match(tmdbId, activity.seasonNumber)
        ?: SeasonPackMatcher.matchAny(tmdbId)
        
    if (matchedPack != null) {
        // The hash comparison ignores case, and only a cached copy of the pack qualifies.
        val packStream = activity.streams.find { it.infoHash.equals(matchedPack.infoHash, ignoreCase = true) && it.isCached }
        if (packStream != null) {
            AppLog.logWarning(TAG, "Season pack autoplay (timeout): Playing ${packStream.fileName}")
            activity.playStream(packStream)
            return
        }
    }

    // The true argument is what the log line calls bypassing the minimum count. A null pick leaves
    // nothing playing.
    val pick = activity.addonResolutionService.autoselectStream(event, true, activity.preferredBingeGroup)
    if (pick != null) {
        AppLog.logWarning(TAG, "Autoplay timeout: Playing ${pick.fileName} (bypassed min count)")
        activity.playStream(pick)
    }
}

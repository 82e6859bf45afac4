/*
 * Waits timeoutMillis and then autoplays a stream, unless a launch was handled while it waited. A
 * cached source whose info hash matches this show's season pack is tried first. Failing that, it
 * plays whatever autoselectStream picks from a ScrapeEvent built from the fragment's current
 * source lists.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.service.SeasonPackMatcher
import kotlinx.coroutines.delay
import unnamed.AppLog
import unnamed.ScrapeEvent

internal suspend fun MobileSourcesFragment.autoplayOnTimeout(timeoutMillis: Long) {
    delay(timeoutMillis)
    // The check comes after the delay, so a launch made during the wait cancels this autoplay.
    if (launchHandled) return
    val event = ScrapeEvent("", streamSources, scraperNames, emptyList(), emptyList(), 0, 0L, filteredSources)
    val tmdbId = contentItem?.tmdbId ?: -1
    val nextPack = SeasonPackMatcher.match(tmdbId, seasonNumber)
        ?: SeasonPackMatcher.matchAny(tmdbId)
    if (nextPack != null) {
        // Hashes are compared ignoring case, and only cached sources qualify, so an uncached pack
        // falls through to autoselection.
        val match = streamSources.firstOrNull { it.infoHash.equals(nextPack.infoHash, ignoreCase = true) && it.isCached }
        if (match != null) {
            AppLog.w("MobileSourcesFragment", "Season pack autoplay (timeout): Playing ${match.fileName}")
            autoplayStream(match)
            return
        }
    }
    val autoselected = addonResolutionService.autoselectStream(event, false, null)
    if (autoselected != null) {
        AppLog.w("MobileSourcesFragment", "Autoplay timeout: Playing ${autoselected.fileName}")
        autoplayStream(autoselected)
    }
}

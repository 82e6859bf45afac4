/*
 * Decides what to autoplay once a source scrape completes. It cancels any pending autoplay job and
 * hides the loading view unless autoplay is active. Then, if no launch was handled and the shared
 * scrape event is complete, it tries three sources in order: the preferred stream, a cached stream
 * from a matched season pack, and the resolution service's autoselect pick. The first hit is
 * played.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.service.SeasonPackMatcher
import kotlin.jvm.internal.Ref
import unnamed.AppLog
import unnamed.ScrapeEvent

class AutoplayCompletionHandler(
    private val fragment: MobileSourcesFragment,
    private val result: Ref.ObjectRef<ScrapeEvent?>
) {
    fun invoke() {
        fragment.autoplayJob?.cancel()
        val binding = fragment.binding
        if (binding != null && !fragment.autoplayActive) {
            binding.loadingContainer.visibility = android.view.View.GONE
        }
        // If the fragment already handled a launch, the handler stops here, so it never starts a
        // second playback.
        if (fragment.launchHandled) { return }

        // result is a shared Ref cell read at call time; a null or incomplete event plays nothing.
        val st = result.element
        if (st == null) { return }
        val streams = st.streams
        if (!st.isComplete) { return }

        val preferred = fragment.findPreferredStream(streams)
        if (preferred != null) {
            AppLog.logWarning("MobileSourcesFragment", "CW auto-resume (completion): Playing ${preferred.fileName}")
            fragment.autoplayStream(preferred)
            return
        }

        // A missing content item becomes tmdb id -1. The match for the current season is tried
        // before a match on any pack for the title.
        val currentTmdbId = fragment.contentItem?.tmdbId ?: -1
        val lockedPack = SeasonPackMatcher.match(currentTmdbId, fragment.seasonNumber)
            ?: SeasonPackMatcher.matchAny(currentTmdbId)
        if (lockedPack != null) {
            // The pack counts only when a stream with the same info hash (compared
            // case-insensitively) is also cached.
            val lockedStream = streams.firstOrNull { candidate ->
                candidate.infoHash.equals(lockedPack.infoHash, ignoreCase = true) && candidate.isCached
            }
            if (lockedStream != null) {
                AppLog.logWarning("MobileSourcesFragment", "Season pack autoplay (completion): Playing ${lockedStream.fileName}")
                fragment.autoplayStream(lockedStream)
                return
            }
        }

        // If autoselect returns null, nothing plays.
        val autoselect = fragment.addonResolutionService.autoselectStream(st, false, null)
        if (autoselect != null) {
            AppLog.logWarning("MobileSourcesFragment", "Autoselect (completion): Playing ${autoselect.fileName}")
            fragment.autoplayStream(autoselect)
        }
    }
}

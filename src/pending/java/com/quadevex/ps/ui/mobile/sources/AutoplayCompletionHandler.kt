package com.quadevex.ps.ui.mobile.sources

import kotlin.jvm.internal.Ref
import unnamed.AppLog
import unnamed.ScrapeEvent
import unnamed.SeasonPackLockStore
import unnamed.oa9

class AutoplayCompletionHandler(
    private val fragment: MobileSourcesFragment,
    private val result: Ref.ObjectRef<ScrapeEvent?>
) {
    fun invoke() {
        // The pending autoplay job is cancelled before any choice here.
        fragment.autoplayJob?.cancel()
        val binding = fragment.binding
        // The indicator stays visible while autoplay is still active.
        if (binding != null && !fragment.autoplayActive) {
            binding.loadingIndicator.visibility = android.view.View.GONE
        }
        // Returns early so an already handled launch is not played a second time.
        if (fragment.launchHandled) { return }

        val st = result.element
        if (st == null) { return }
        val streams = st.streams
        // Picks only from a complete scrape result.
        if (!st.isComplete) { return }

        // Priority order is preferred stream, then locked pack, then autoselect; each play returns
        // early.
        val preferred = fragment.findPreferredStream(streams)
        if (preferred != null) {
            AppLog.logWarning("MobileSourcesFragment", "CW auto-resume (completion): Playing ${preferred.fileName}")
            fragment.resolveAndPlay(preferred)
            return
        }

        // -1 when there is no content item.
        val currentTmdbId = fragment.contentItem?.tmdbId ?: -1
        val lockedPack = SeasonPackLockStore.findSeasonLock(currentTmdbId, fragment.seasonNumber)
            ?: SeasonPackLockStore.findShowLock(currentTmdbId)
        if (lockedPack != null) {
            // A stream must match the locked info hash and be cached.
            val lockedStream = streams.firstOrNull { candidate ->
                oa9.u(candidate.infoHash, lockedPack.infoHash) && candidate.isCached
            }
            if (lockedStream != null) {
                AppLog.logWarning("MobileSourcesFragment", "Season pack autoplay (completion): Playing ${lockedStream.fileName}")
                fragment.resolveAndPlay(lockedStream)
                return
            }
        }

        val autoselect = fragment.addonResolutionService.autoselectStream(st, false, null)
        if (autoselect != null) {
            AppLog.logWarning("MobileSourcesFragment", "Autoselect (completion): Playing ${autoselect.fileName}")
            // When autoselect returns null, nothing plays.
            fragment.resolveAndPlay(autoselect)
        }
    }
}

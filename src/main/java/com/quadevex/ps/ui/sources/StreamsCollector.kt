/*
 * Handles each scrape event as it is emitted. It records the event in Ref holders shared with the
 * caller, updates the activity's stream lists, count label and header, and warns once about each
 * addon that rejected the request. It then schedules addon resolution. When nothing is playing, it
 * tries a Continue Watching resume on a complete event, then a cached season pack and an immediate
 * autoselect if autoselect is on. Otherwise it starts a single timeout job. The Ref holders let
 * the caller see afterwards whether any event arrived and which event came last.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.R
import unnamed.ScrapeEvent
import com.quadevex.ps.data.service.SeasonPackMatcher
import android.content.Intent
import android.net.Uri
import unnamed.BundleUpdateLambda
import unnamed.ThemedListDialogBuilder
import unnamed.AppLogger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Collector for the scrape event flow.
 */
internal class StreamsCollector(
    private val flag: Ref.BooleanRef,
    private val result: Ref.ObjectRef<ScrapeEvent?>,
    private val activity: SourcesActivity,
) : FlowCollector<ScrapeEvent> {

    /**
     * Runs once per event, in flow order. Each event replaces the activity's stream lists set by
     * the one before it.
     */
    override suspend fun emit(value: ScrapeEvent) {
        val event = value
        // Marks that at least one event arrived and keeps this one as the latest for use after
        // collection.
        flag.element = true
        result.element = event
        val streams = event.streams
        activity.streams = streams
        activity.filteredStreams = event.filtered

        // One-shot alert for addons that rejected the request.
        val rejectedIds = activity.rejectedAddonIds
        // rejectedAddonIds persists across events, so an addon reported again later raises no
        // second dialog. With two new rejections, both ids are added and both names are listed in
        // one dialog.
        val newRejections = event.addonIssues.filter { it.instanceId !in rejectedIds }
        if (newRejections.isNotEmpty()) {
            newRejections.forEach { rejectedIds.add(it.instanceId) }
            val message = buildString {
                appendLine("These addons rejected the request and aren't returning links:")
                appendLine()
                newRejections.joinTo(this, "\n") { it.addonName }
                appendLine()
                appendLine()
                append("They were likely added without their required configuration.")
            }
            // Update Bundle is offered when any rejected addon has a bundle id. Only otherwise
            // does Configure appear, and it opens the first rejection's config page even when
            // several addons are listed. With neither, only Dismiss is shown.
            val bundleIds = newRejections.mapNotNull { it.bundleId }.distinct()
            val configUrl = newRejections.firstOrNull()?.configPageUrl
            ThemedListDialogBuilder(activity, R.style.Theme_Quadevex_Dialog_TV)
                .setTitle("Addon needs reconfiguration")
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("Dismiss") { dialog, _ -> dialog.dismiss() }
                .also { builder ->
                    if (bundleIds.isNotEmpty()) {
                        builder.setPositiveButton("Update Bundle") { _, _ ->
                            activity.lifecycleScope.launch { activity.BundleUpdateLambda(bundleIds) }
                        }
                    } else if (configUrl != null) {
                        builder.setPositiveButton("Configure") { _, _ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(configUrl)))
                        }
                    }
                }
                .show()
        }


        // Update counts
        val streamCount = streams.size
        // The total counts both kept and filtered streams. For example, 12 kept plus 3 filtered
        // shows "15 sources (3 filtered)".
        val total = streamCount + event.filtered.size
        val filteredCount = event.filtered.size
        val countView = activity.sourcesCount
        countView.text = if (filteredCount > 0) {
            "$total sources ($filteredCount filtered)"
        } else {
            "$total sources"
        }

        // Update header
        activity.refreshHeader()

        // A season or episode number of zero or less becomes null, so a movie is scheduled without
        // them. Resolution is scheduled on every event, before any autoplay step.
        activity.addonResolutionService.scheduleResolution(
            result = event,
            season = activity.seasonNumber.takeIf { it > 0 },
            episode = activity.episodeNumber.takeIf { it > 0 },
            episodeName = null,
        )

        // Auto-resume from Continue Watching: check if previous stream has arrived
        val started = activity.playbackStarted
        // A resume is attempted only on a complete event. Returning after playStream skips the
        // autoselect and timeout steps below.
        if (!started && event.isComplete) {
            val resumeStream = activity.findResumeStream(streams)
            if (resumeStream != null) {
                AppLogger.logWarning("SourcesActivity", "CW auto-resume: Playing ${resumeStream.fileName}")
                activity.resumedFromContinueWatching = true
                activity.playStream(resumeStream)
                return
            }
        }

        // Immediate autoplay: when scraping just completed, try to autoselect
        // right away instead of waiting for timeout
        if (!activity.playbackStarted && event.isComplete && activity.linkFilterPreferences.autoselectEnabled) {
            val item = activity.contentItem
            // Same cascade as completeAutoplay: -1 when there is no content item, the
            // season-specific match before matchAny, and only a cached stream with a
            // case-insensitively equal infoHash.
            val tmdbId = item?.tmdbId ?: -1
            val seasonPackMatch = SeasonPackMatcher.match(tmdbId, activity.seasonNumber)
                ?: SeasonPackMatcher.matchAny(tmdbId)
            if (seasonPackMatch != null) {
                val packStream = streams.find {
                    it.infoHash.equals(seasonPackMatch.infoHash, ignoreCase = true) && it.isCached
                }
                if (packStream != null) {
                    AppLogger.logWarning("SourcesActivity", "Season pack autoplay: Playing ${packStream.fileName}")
                    activity.playStream(packStream)
                    return
                }
            }

            // Passes false as the second argument, unlike completeAutoplay. A null result falls
            // through to the timeout setup.
            val autoselected = activity.addonResolutionService.autoselectStream(event, false, activity.preferredBingeGroup)
            if (autoselected != null) {
                AppLogger.logWarning("SourcesActivity", "Autoselect (immediate): Playing ${autoselected.fileName} with ${streams.size} streams")
                activity.playStream(autoselected)
                return
            }
        }

        // Reached by incomplete events, and by complete events where nothing was chosen above.
        if (!activity.playbackStarted && activity.linkFilterPreferences.autoselectEnabled) {
            // Start timeout timer for autoplay if not already started
            if (!activity.autoplayTimeoutScheduled) {
                // Set before launching, so later events do not schedule another timeout while the
                // flag stays set.
                activity.autoplayTimeoutScheduled = true
                val prefs = activity.linkFilterPreferences
                val timeoutMs = if (prefs.autoselectEnabled) {
                    // The preference is in seconds, so a value of 8 becomes 8000 ms.
                    prefs.maxWaitTimeSeconds * 1000L
                } else {
                    Long.MAX_VALUE
                }
                if (timeoutMs != Long.MAX_VALUE) {
                    AppLogger.logWarning("SourcesActivity", "Starting autoplay timeout: ${timeoutMs}ms")
                    // Any earlier job is cancelled before the new one replaces it in autoplayJob,
                    // which completeAutoplay also cancels.
                    activity.autoplayJob?.cancel()
                    // Launched in lifecycleScope, so the wait is tied to the activity's lifecycle.
                    activity.autoplayJob = activity.lifecycleScope.launch {
                        activity.autoplayTimeout(timeoutMs)
                    }
                }
            }
        }
    }
}

/*
 * Loads the playable sources for a title in two steps: an IMDb id lookup capped at 10 seconds,
 * then a scrape flow chosen by sourcesFlow. Two overloads run the same flow, one into
 * SourcesActivity and one into MobileSourcesFragment. Both keep a got-event flag and the latest
 * ScrapeEvent in Ref holders that are created before collect starts; the collector writes them,
 * and the error and completion handlers read them. The source flow runs on the IO dispatcher and
 * its errors are caught inside the chain. Other exceptions are logged and shown to the user, and
 * cancellation is only logged.
 */
package com.quadevex.ps.ui.sources

import android.util.Log
import android.view.View
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.ui.mobile.sources.AutoplayCompletionHandler
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment
import com.quadevex.ps.ui.mobile.sources.ScrapeErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
import unnamed.ScrapeEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLog

/**
 * Scrapes sources for item into the activity: events go to StreamsCollector, a scraper error
 * before playback becomes a "No Sources Found" dialog, and completion hands the last event to
 * completeAutoplay.
 */
@Suppress("FunctionName")
internal suspend fun LoadSourcesCoroutine(item: ContentItem, activity: SourcesActivity) {
    try {
        // Resolve the IMDB ID first, giving up after 10 seconds
        val imdbId = withTimeoutOrNull(10_000) {
            // A timeout and a null answer end the same way: imdbId is null, which sends
            // sourcesFlow down the Stremio-only path.
            activity.resolveImdbId(item)
        }

        // The looked-up id is stored only when the item had none, and an existing id is never
        // replaced; sourcesFlow below still receives the original item together with imdbId.
        if (item.imdbId.isNullOrBlank() && !imdbId.isNullOrBlank()) {
            activity.contentItem = item.copy(imdbId = imdbId)
        }

        // Then scrape sources with filters
        // Each scrape event goes to StreamsCollector; the flag and the last event serve the error
        // handler and the autoplay at completion.
        val gotEvent = Ref.BooleanRef()
        // These Ref boxes are shared by reference, so the collector, catch and onCompletion all
        // see the same flag and event.
        val lastEvent = Ref.ObjectRef<ScrapeEvent?>()

        val sourceFlow = activity.addonResolutionService.sourcesFlow(item, imdbId, activity.seasonNumber, activity.episodeNumber)
        // Null means the item has no IMDb id and no Stremio id with its addon URL, so there is
        // nothing to scrape.
        if (sourceFlow == null) {
            activity.showMessage("No IMDB ID available for scraping")
            return
        }

        // catch only sees errors from the source and flowOn above it. An exception thrown inside
        // StreamsCollector skips catch and reaches the outer catch blocks, although onCompletion
        // still runs for it.
        sourceFlow
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Log.w("SourcesActivity", "Scraper error: ${e.message}")
                // Once playback has started, a late scraper error is only logged.
                if (!activity.playbackStarted) {
                    activity.hideLoading()
                    activity.showDialog(
                        "No Sources Found",
                        e.message?.takeIf { it.isNotBlank() }
                            ?: "All content providers are currently unavailable. Please try again later.",
                    )
                }
            }
            .onCompletion {
                // True when no event arrived or the last event had an empty stream list; in those
                // cases loading is hidden here.
                if (lastEvent.element?.streams.isNullOrEmpty()) {
                    activity.hideLoading()
                }
                // This runs on every completion, including after a caught error or a cancellation,
                // and receives the Ref itself rather than its current value.
                activity.completeAutoplay(lastEvent)
            }
            .collect(StreamsCollector(gotEvent, lastEvent, activity))
    } catch (e: CancellationException) {
        // Cancellation is logged at warning level and not rethrown, so the caller sees a normal
        // return.
        AppLog.logWarning("SourcesActivity", "Source loading cancelled")
    } catch (e: Exception) {
        Log.e("SourcesActivity", "Failed to load sources", e)
        activity.showMessage("Failed to load sources: ${e.message}")
    }
}


/**
 * The phone sources sheet's scrape: the same flow, listed on [fragment] with its scraper chips and
 * count; an error goes to [ScrapeErrorHandler], and the pick at completion to
 * [AutoplayCompletionHandler]. An empty result shows the sheet's empty state.
 */
@Suppress("FunctionName")
internal suspend fun LoadSourcesCoroutine(item: ContentItem, fragment: MobileSourcesFragment) {
    try {
        // The same 10-second cap applies, and a timeout again yields null.
        val imdbId = withTimeoutOrNull(10_000) { fragment.fetchImdbId(item) }
        if (item.imdbId.isNullOrBlank() && !imdbId.isNullOrBlank()) {
            fragment.contentItem = item.copy(imdbId = imdbId)
        }
        val gotEvent = Ref.BooleanRef()
        val lastEvent = Ref.ObjectRef<ScrapeEvent?>()
        val sourceFlow = fragment.addonResolutionService.sourcesFlow(item, imdbId, fragment.seasonNumber, fragment.episodeNumber)
        if (sourceFlow == null) {
            fragment.showError("No IMDB ID available for scraping")
            return
        }
        sourceFlow
            .flowOn(Dispatchers.IO)
            .catch { e -> ScrapeErrorHandler(gotEvent, fragment).invoke(e) }
            .onCompletion {
                // Set before the autoplay handler and the empty check, so the load counts as
                // finished even after a caught error.
                fragment.sourcesLoaded = true
                AutoplayCompletionHandler(fragment, lastEvent).invoke()
                val nothing = fragment.streamSources.isEmpty() && fragment.filteredSources.isEmpty() && fragment.debridLibraryFiles.isEmpty()
                // Applies only when at least one event arrived but all three lists are still
                // empty; if no events came at all, this step is skipped.
                if (gotEvent.element && nothing) {
                    fragment.binding?.loadingContainer?.visibility = View.GONE
                    fragment.showLoadingState()
                }
            }
            .collect { event ->
                gotEvent.element = true
                lastEvent.element = event
                // Each event replaces both lists rather than adding to them, so the screen
                // reflects only the latest event.
                fragment.streamSources = event.streams
                fragment.filteredSources = event.filtered
                // Blank names are dropped and duplicates are removed, keeping first-seen order:
                // streams from "A" and "B" plus filtered from "A" and "" give ["A", "B"].
                fragment.scraperNames = (event.streams + event.filtered).map { it.scraperName }.filter { it.isNotBlank() }.distinct()
                // A season or episode of 0 or below is passed as null.
                fragment.addonResolutionService.scheduleResolution(
                    event, fragment.seasonNumber.takeIf { it > 0 }, fragment.episodeNumber.takeIf { it > 0 }, null,
                )
                fragment.rebuildScraperChips()
                fragment.refreshAdapter()
                fragment.updateSourcesCount()
            }
    } catch (e: CancellationException) {
        AppLog.logWarning("MobileSourcesFragment", "Source loading cancelled")
    } catch (e: Exception) {
        Log.e("MobileSourcesFragment", "Failed to load sources", e)
        fragment.showError("Failed to load sources: ${e.message}")
    }
}

/**
 * The scrape for [item]: by IMDb id (the episode when [season] and [episode] are known, else the
 * movie), else through the Stremio addon it came from; null when it has neither.
 */
internal fun AddonResolutionService.sourcesFlow(item: ContentItem, imdbId: String?, season: Int, episode: Int): Flow<ScrapeEvent>? {
    // A blank id is treated like a missing one.
    return if (imdbId.isNullOrBlank()) {
        // No IMDB - use Stremio addons only
        if (item.stremioId.isNullOrBlank() || item.sourceAddonUrl.isNullOrBlank()) return null
        // When there is no explicit stremioType, a TV_SHOW becomes "series" and every other item
        // type becomes "movie".
        val stremioType = item.stremioType
            ?: if (item.itemType == ContentItem.ItemType.TV_SHOW) "series" else "movie"

        val seasonNum = season.takeIf { it > 0 }
        val episodeNum = episode.takeIf { it > 0 }

        // item.stremioId cannot be null here, because the check above has already returned when it
        // was null or blank.
        streamsForRequest(
            seasonNum,
            stremioType,
            item.tmdbId.takeIf { it > 0 },
            episodeNum,
            item.stremioId!!,
            item.title,
        )
    } else {
        // Have IMDB - episode scrape when season and episode are known, otherwise a plain lookup
        if (season > 0 && episode > 0) {
            streamsForEpisode(
                imdbId,
                season,
                episode,
                item.tmdbId.takeIf { it > 0 },
                item.title,
            )
        } else {
            // A tmdbId of 0 or below is passed as null.
            streamsForMovie(item.tmdbId.takeIf { it > 0 }, imdbId)
        }
    }
}

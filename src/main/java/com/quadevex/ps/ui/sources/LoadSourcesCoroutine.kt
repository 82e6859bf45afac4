package com.quadevex.ps.ui.sources

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlin.jvm.internal.Ref
import unnamed.ScrapeEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppLog

@Suppress("FunctionName")
internal suspend fun LoadSourcesCoroutine(item: ContentItem, activity: SourcesActivity) {
    try {
        // Phase 1: Resolve the IMDB ID, giving up after 10 seconds
        val imdbId = withTimeoutOrNull(10_000) {
            activity.resolveImdbId(item)
        }

        // Only fills a missing ID on the activity's item; the local item keeps its old value, and
        // the code below uses imdbId.
        if (item.imdbId.isNullOrBlank() && !imdbId.isNullOrBlank()) {
            activity.contentItem = item.copy(imdbId = imdbId)
        }

        // Phase 2: Scrape sources with filters
        // Each scrape event goes to StreamsCollector; the flag and the last event serve the error
        // handler and the autoplay at completion.
        val gotEvent = Ref.BooleanRef()
        val lastEvent = Ref.ObjectRef<ScrapeEvent?>()

        val sourceFlow = if (imdbId.isNullOrBlank()) {
            // No IMDB - use Stremio addons only
            if (item.stremioId.isNullOrBlank()) {
                activity.showMessage("No IMDB ID available for scraping")
                return
            }
            val addonUrl = item.sourceAddonUrl
            if (addonUrl.isNullOrBlank()) {
                activity.showMessage("No IMDB ID available for scraping")
                return
            }
            val stremioType = item.stremioType
                ?: if (item.itemType == ContentItem.ItemType.TV_SHOW) "series" else "movie"

            // Non-positive values mean no season or episode and are passed as null.
            val seasonNum = activity.seasonNumber.takeIf { it > 0 }
            val episodeNum = activity.episodeNumber.takeIf { it > 0 }

            // The non-null assertions hold because both fields were checked for blank above.
            activity.addonResolutionService.streamsForRequest(
                seasonNum,
                stremioType,
                item.tmdbId.takeIf { it > 0 },
                episodeNum,
                item.stremioId!!,
                item.title,
            )
        } else {
            // Have IMDB - episode scrape when season and episode are known, otherwise a plain lookup
            if (activity.seasonNumber > 0 && activity.episodeNumber > 0) {
                activity.addonResolutionService.streamsForEpisode(
                    imdbId,
                    activity.seasonNumber,
                    activity.episodeNumber,
                    item.tmdbId.takeIf { it > 0 },
                    item.title,
                )
            } else {
                activity.addonResolutionService.streamsForMovie(item.tmdbId.takeIf { it > 0 }, imdbId)
            }
        }

        // flowOn(IO) moves only the upstream work; catch, onCompletion and collect run on the
        // caller's dispatcher, so their UI calls stay there. catch sees only upstream errors, and
        // collector errors reach the outer handler.
        sourceFlow
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Log.w("SourcesActivity", "Scraper error: ${e.message}")
                // Once autoplay has started, a later scraper error shows no dialog.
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
                // Runs on success, error and cancellation; hides loading only if no non-empty list
                // ever arrived.
                if (lastEvent.element?.streams.isNullOrEmpty()) {
                    activity.hideLoading()
                }
                activity.completeAutoplay(lastEvent)
            }
            .collect(StreamsCollector(gotEvent, lastEvent, activity))
    } catch (e: CancellationException) {
        // Listed before the generic handler because CancellationException is an Exception; a
        // cancelled load shows no message.
        AppLog.logWarning("SourcesActivity", "Source loading cancelled")
    } catch (e: Exception) {
        Log.e("SourcesActivity", "Failed to load sources", e)
        activity.showMessage("Failed to load sources: ${e.message}")
    }
}

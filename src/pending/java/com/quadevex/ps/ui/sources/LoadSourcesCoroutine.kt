package com.quadevex.ps.ui.sources

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.StreamInfo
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
        val runtimeMinutes = SourcesActivity.parseRuntime(item.runtime)
        var autoPlayTriggered = false
        var latestSources: List<StreamInfo>? = null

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
            val seasonNum = activity.currentSeason.takeIf { it > 0 }
            val episodeNum = activity.currentEpisode.takeIf { it > 0 }

            // The non-null assertions hold because both fields were checked for blank above.
            activity.resolutionService().streamsForRequest(
                seasonNum,
                stremioType,
                episodeNum,
                runtimeMinutes,
                item.stremioId!!,
                item.sourceAddonUrl!!,
            )
        } else {
            // Have IMDB - episode scrape when season and episode are known, otherwise a plain lookup
            if (activity.currentSeason > 0 && activity.currentEpisode > 0) {
                activity.resolutionService().scrapeMovieBoxEpisode(
                    imdbId,
                    activity.currentSeason,
                    activity.currentEpisode,
                    runtimeMinutes,
                    activity.currentAniListId,
                )
            } else {
                activity.resolutionService().streamsForEpisode(runtimeMinutes, imdbId)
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
                if (!autoPlayTriggered) {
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
                if (latestSources.isNullOrEmpty()) {
                    activity.hideLoading()
                }
            }
            .collect { sources ->
                latestSources = sources
                activity.updateSources(sources)
                // Autoplay only once per load
                if (!autoPlayTriggered) {
                    // Retried on each emission until it reports true.
                    autoPlayTriggered = activity.tryAutoPlay()
                }
            }
    } catch (e: CancellationException) {
        // Listed before the generic handler because CancellationException is an Exception; a
        // cancelled load shows no message.
        AppLog.logWarning("SourcesActivity", "Source loading cancelled")
    } catch (e: Exception) {
        Log.e("SourcesActivity", "Failed to load sources", e)
        activity.showMessage("Failed to load sources: ${e.message}")
    }
}

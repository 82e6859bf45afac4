/*
 * Fetches one show's details after taking a rate-limiter permit, then derives the cast, the
 * ordered seasons, a year range and related shows from the response. It keeps the view model's
 * last season number if that season still exists. Otherwise it fetches Trakt progress and episode
 * progress at the same time on the caller's scope and passes both to determineInitialSeason. The
 * result goes to ShowDetailsUpdate on the main thread. Any non-cancellation failure is logged and
 * turned into ShowDetailsErrorUpdate.
 */
package com.quadevex.ps.ui.mobile.details

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads TV show details, cast, seasons, related shows and the season to select,
 * then publishes the result on the main thread. On failure the error state is
 * published instead.
 */
internal class ShowDetailsLoader(
    private val viewModel: MobileDetailsViewModel,
    private val showId: Int,
) {
    /** Runs the full show-detail load coroutine on the receiver [scope]. */
    suspend fun load(scope: CoroutineScope) {
        try {
            viewModel.rateLimiter.acquire()
            val showDetails = viewModel.tmdbApiService.getShowDetails(showId)

            // Keeps the eight lowest-order cast members; null credits or cast give an empty list.
            val cast = showDetails.credits?.cast?.sortedBy { it.order }?.take(8) ?: emptyList()
            val trailerKey = showDetails.trailerKey
            // A null season number counts as 0, so those seasons and season 0 are dropped, and the
            // rest sort ascending.
            val seasons = showDetails.seasons
                ?.filter { (it.seasonNumber ?: 0) > 0 }
                ?.sortedBy { it.seasonNumber }
                ?: emptyList()
            val imdbId = showDetails.externalIds?.imdbId

            // coroutineScope returns only after every child started by RelatedShowsLoader
            // finishes; imdbId may be null here.
            val relatedShows = coroutineScope { with(RelatedShowsLoader(viewModel, imdbId)) { load() } }
            // For example, first air "2008-01-20", status "Ended" and last air "2013-09-29" give
            // "2008 - 2013", while a running show gives "2008 - Present".
            val years = buildString {
                showDetails.firstAirDate?.let { append(it.take(4)) }
                val end = if (showDetails.status?.equals("Ended", true) == true ||
                    showDetails.status?.equals("Canceled", true) == true
                ) {
                    // An ended show without lastAirDate leaves end blank, so only the start year
                    // is shown.
                    showDetails.lastAirDate?.take(4) ?: ""
                } else "Present"
                if (isNotBlank() && end.isNotBlank()) {
                    append(" - ")
                    append(end)
                }
            }

            // A saved season number not among the filtered seasons, such as 0, falls through to
            // progress lookup.
            val selectedSeason = viewModel.lastSeasonNumber?.takeIf { sn ->
                seasons.any { it.seasonNumber == sn }
            } ?: run {
                val traktProgressDeferred = scope.async {
                    // Trakt failure becomes null so season choice still proceeds.
                    try {
                        viewModel.TraktShowProgressFetch(showId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) {
                        null
                    }
                }
                // Errors here are not caught and surface at await, reaching the outer error path.
                val episodeProgressDeferred = scope.async {
                    viewModel.ShowProgressFetch(showId)
                }

                // Both lookups run at the same time and must finish before the season is
                // resolved.
                val traktProgress = traktProgressDeferred.await()
                val progressList = episodeProgressDeferred.await()
                viewModel.determineInitialSeason(seasons, progressList, traktProgress, viewModel.uiStateFlow.value.episodeProgressMap)
            }

            withContext(Dispatchers.Main) {
                // Genres become a comma list and the first runtime becomes e.g. "45m"; either is
                // null when absent.
                viewModel.ShowDetailsUpdate(
                    cast, relatedShows, trailerKey, seasons,
                    showId, imdbId, years, showDetails,
                    showDetails.genres?.joinToString(", ") { it.name },
                    showDetails.episodeRunTime?.firstOrNull()?.let { "${it}m" },
                    selectedSeason,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load stops instead of publishing the error state.
            throw e
        } catch (e: Exception) {
            Log.e("MobileDetailsViewModel", "Error loading show details", e)
            withContext(Dispatchers.Main) {
                viewModel.ShowDetailsErrorUpdate()
            }
        }
    }
}

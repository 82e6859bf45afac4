/*
 * Replaces the whole details UI state with freshly built show data, then optionally switches to a
 * starting season.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails

internal fun MobileDetailsViewModel.ShowDetailsUpdate(
    cast: List<Any>,
    similarItems: List<Any>,
    trailerKey: String?,
    availableSeasons: List<TMDBSeason>,
    showId: Int,
    imdbId: String?,
    yearRange: String,
    showData: TMDBShowDetails,
    genreText: String?,
    runtimeText: String?,
    initialSeason: Int?,
) {
    // The continue-watching position comes from the view model's saved season and episode, not
    // from the previous UI state.
    val savedSeason = lastSeasonNumber
    val savedEpisode = lastEpisodeNumber
    // Built new rather than copied, so any field not passed here takes its constructor default.
    uiStateFlow.value = MobileDetailsViewModel.DetailsUiState(
        cast = cast,
        similarItems = similarItems,
        seasons = availableSeasons,
        showTmdbId = showId,
        continueWatchingSeason = savedSeason,
        continueWatchingEpisode = savedEpisode,
        enrichedGenres = genreText,
        enrichedRuntime = runtimeText,
        showTotalSeasons = showData.numberOfSeasons ?: availableSeasons.size,
        showStatus = showData.status,
        enrichedOverview = showData.overview,
        enrichedYear = showData.year,
        showImdbId = imdbId,
        showYearRange = yearRange,
        enrichedRating = showData.voteAverage,
        trailerKey = trailerKey,
        enrichedCertification = showData.certification,
        enrichedPosterUrl = showData.getPosterUrl(),
        enrichedBackdropUrl = showData.getBackdropUrl(),
    )
    // Runs only after the new state is in place; a null season skips it.
    initialSeason?.let { seasonNumber ->
        selectSeason(showId, seasonNumber)
    }
}

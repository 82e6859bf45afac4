package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.tmdb.TMDBShowDetails

internal fun MobileDetailsViewModel.ShowDetailsUpdate(
    cast: List<*>,
    crew: List<*>,
    title: String,
    availableSeasons: List<*>,
    showId: Int,
    genreText: String?,
    runtimeText: String?,
    showData: TMDBShowDetails,
    imdbId: String?,
    trailerKey: String?,
    initialSeason: Int?,
) {
    // A fresh UiState replaces the old one, so any field not passed here takes its default. The
    // last season and episode are carried over explicitly.
    val savedSeason = lastSeasonNumber
    val savedEpisode = lastEpisodeNumber
    _uiState.value = MobileDetailsViewModel.UiState(
        cast = cast,
        crew = crew,
        title = title,
        availableSeasons = availableSeasons,
        selectedShowId = showId,
        lastSeasonNumber = savedSeason,
        lastEpisodeNumber = savedEpisode,
        genreText = genreText,
        runtimeText = runtimeText,
        numberOfSeasons = showData.numberOfSeasons ?: availableSeasons.size,
        status = showData.status,
        overview = showData.overview,
        year = showData.year,
        imdbId = imdbId,
        rating = showData.voteAverage,
        trailerKey = trailerKey,
        certification = showData.certification,
        posterUrl = showData.getPosterUrl(),
        backdropUrl = showData.getBackdropUrl(),
    )
    // Runs after the new state is set. With no initial season, none is selected.
    initialSeason?.let { seasonNumber ->
        selectSeason(showId, seasonNumber)
    }
}

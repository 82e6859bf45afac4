/*
 * Fetches one movie's TMDB details, asking for images, credits, external ids and release dates
 * together.
 */
package com.quadevex.ps.domain

import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails

internal suspend fun ContentLoaderUseCase.fetchMovieDetailsForTimeout(tmdbId: Int): TMDBMovieDetails =
    tmdbApiService.getMovieDetails(tmdbId, "images,credits,external_ids,release_dates")

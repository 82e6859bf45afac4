/*
 * Builds one movie ContentItem by fetching its TMDB details, with images, credits, external ids
 * and release dates appended, and merging them with the caller's fallback title and year and the
 * watch progress stored for this id. Fields TMDB leaves empty either take a constructor fallback
 * or stay null.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath

internal class MovieItemBuilder(
    private val viewModel: UserCollectionContentViewModel,
    private val tmdbId: Int,
    private val contentItem: String?,
    private val fallbackYear: Int?,
) {
    suspend fun build(): ContentItem {
        val details = viewModel.tmdbApiService.getMovieDetails(tmdbId, "images,credits,external_ids,release_dates")
        val type = ContentItem.ItemType.MOVIE
        val imdbId = details.imdbId
        // Title is never null: the TMDB title wins, then the constructor's contentItem.
        val title = details.title ?: contentItem ?: ""
        val overview = details.overview
        val poster = details.getPosterUrl()
        // Uses the preferred image path if there is one, else backdropPath, and prefixes the w1280
        // image base; stays null when both are missing.
        val backdrop = (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" }
        val logo = details.getLogoUrl()
        // Takes the first four characters of the release date, so "2019-05-02" gives "2019"; with
        // no date, falls back to fallbackYear.
        val year = details.releaseDate?.take(4) ?: fallbackYear?.toString()
        val rating = details.voteAverage
        val ratingPercentage = details.ratingPercentage
        // Genres are joined with a bare comma, while cast names use a comma and a space.
        val genres = details.genres?.joinToString(",") { it.name }
        val runtime = details.runtime?.toString()
        val cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() }
        val certification = details.certification
        val progress = viewModel.watchStatusRepository.getProgress(tmdbId, type)
        return ContentItem(
            id = tmdbId,
            itemType = type,
            tmdbId = tmdbId,
            imdbId = imdbId,
            title = title,
            overview = overview,
            posterUrl = poster,
            backdropUrl = backdrop,
            logoUrl = logo,
            year = year,
            rating = rating,
            ratingPercentage = ratingPercentage,
            genres = genres,
            runtime = runtime,
            cast = cast,
            certification = certification,
            watchProgress = progress,
        )
    }
}

/*
 * Turns one Trakt movie into a ContentItem by fetching its TMDB details, waiting on the view
 * model's rate limiter before the request. Any throwable from the limiter or from the request
 * makes load return null.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMovie

internal class MovieItemLoader(private val viewModel: MobileDetailsViewModel, private val movieId: Int, private val movie: TraktMovie) {
    /**
     * IMDb id falls back from TMDB details to TMDB external ids to the Trakt ids; genres Action
     * and Drama become "Action, Drama", and runtime 120 becomes "120 min".
     */
    suspend fun load(): ContentItem? = runCatching {
        viewModel.rateLimiter.acquire()
        viewModel.tmdbApiService.getMovieDetails(movieId)
    }.getOrNull()?.let { details ->
        ContentItem(
            id = details.id,
            itemType = ContentItem.ItemType.MOVIE,
            tmdbId = details.id,
            imdbId = details.imdbId ?: details.externalIds?.imdbId ?: movie.ids.imdb,
            title = details.title,
            overview = details.overview,
            posterUrl = details.getPosterUrl(),
            backdropUrl = details.getBackdropUrl(),
            logoUrl = details.getLogoUrl(),
            year = details.year,
            rating = details.voteAverage,
            ratingPercentage = details.ratingPercentage,
            genres = details.genres?.joinToString(", ") { g -> g.name },
            runtime = details.runtime?.let { "$it min" },
            cast = details.getCastNames(),
            certification = details.certification,
            imdbRating = null,
            rottenTomatoesRating = null,
            traktRating = movie.rating,
        )
    }
}

/*
 * Builds a movie ContentItem for one related title by fetching its full TMDB details. It returns
 * null when that fetch fails, so the caller can drop the entry.
 */
package com.quadevex.ps.ui.details

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMovie

internal suspend fun fetchRelatedMovieDetails(
    fragment: DetailsFragment,
    relatedTmdbId: Int?,
    traktMovie: TraktMovie
): ContentItem? {
    // A null relatedTmdbId makes the !! throw inside runCatching, so it is logged and returns null
    // like any other failed fetch.
    val tmdbMovie = runCatching {
        fragment.rateLimiter.acquire()
        fragment.tmdbApiService.getMovieDetails(relatedTmdbId!!)
    }.getOrElse {
        Log.w("DetailsFragment", "Failed to fetch TMDB details for related movie $relatedTmdbId", it)
        null
    } ?: return null

    return ContentItem(
        id = tmdbMovie.id,
        itemType = ContentItem.ItemType.MOVIE,
        tmdbId = tmdbMovie.id,
        imdbId = tmdbMovie.imdbId ?: tmdbMovie.externalIds?.imdbId ?: traktMovie.ids.imdb,
        title = tmdbMovie.title,
        overview = tmdbMovie.overview,
        posterUrl = tmdbMovie.getPosterUrl(),
        backdropUrl = tmdbMovie.getBackdropUrl(),
        logoUrl = tmdbMovie.getLogoUrl(),
        year = tmdbMovie.year,
        rating = tmdbMovie.voteAverage,
        ratingPercentage = tmdbMovie.ratingPercentage,
        genres = tmdbMovie.genres?.joinToString(", ") { it.name },
        runtime = tmdbMovie.runtime?.let { "${it} min" },
        cast = tmdbMovie.getCastNames(),
        certification = tmdbMovie.certification,
        traktRating = traktMovie.rating
    )
}

/*
 * Turns a TMDB multi-search into content items for the search screen. Results are kept only when
 * their media type is movie or tv, and their image paths and dates are reshaped into the app's
 * model.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.api.TMDBApiService
import javax.inject.Inject
import javax.inject.Singleton

/** TMDB search as the search screen is handed it. */
@Singleton
class SearchRepository @Inject constructor(
    private val tmdbApiService: TMDBApiService
) {
    /** Movies and shows whose title matches [query], in TMDB's order; people are left out. */
    suspend fun search(query: String): List<ContentItem> =
        tmdbApiService.multiSearch(query).results.orEmpty().mapNotNull { result ->
            val type = when (result.mediaType) {
                "movie" -> ContentItem.ItemType.MOVIE
                "tv" -> ContentItem.ItemType.TV_SHOW
                else -> return@mapNotNull null
            }
            // The TMDB id fills both id and tmdbId. The title falls back from the movie title to
            // the show name. The year is the first four characters of whichever date is present,
            // so "2019-05-03" gives "2019", and a blank year becomes null.
            ContentItem(
                id = result.id,
                itemType = type,
                tmdbId = result.id,
                title = result.title ?: result.name ?: "",
                overview = result.overview,
                posterUrl = result.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" },
                backdropUrl = result.backdropPath?.let { "https://image.tmdb.org/t/p/w1280$it" },
                year = (result.releaseDate ?: result.firstAirDate)?.take(4)?.takeIf { it.isNotBlank() },
                rating = result.voteAverage,
            )
        }
}

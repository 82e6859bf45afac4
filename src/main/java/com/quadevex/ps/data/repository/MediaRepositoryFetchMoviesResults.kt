/*
 * Enriches a batch of Trakt movies with TMDB details concurrently. It starts one async per item on
 * the IO dispatcher and waits for all of them, so the result list keeps batch order. An item gives
 * null when it has no TMDB id or its fetch fails. Otherwise it gives a Triple of content, image
 * and rating entities, using the Trakt title and rating as fallbacks.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath
import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity
import com.quadevex.ps.data.model.trakt.TraktMovie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Helper function for movie fetching with concurrent enrichment
internal suspend fun CoroutineScope.fetchMoviesResults(
    batch: List<IndexedValue<TraktMovie>>,
    repository: MediaRepository,
    category: String,
    basePosition: Int
) = batch.map { (index, movie) ->
    async(Dispatchers.IO) {
        // Items without ids or a TMDB id return null before the rate limiter is called.
        val ids = movie.ids ?: return@async null
        val tmdbId = ids.tmdb ?: return@async null
        // This runs outside runCatching, so an exception here is not logged per item; it escapes
        // the async and makes awaitAll throw.
        repository.rateLimiter.acquire()
        runCatching {
            val tmdbMovie = repository.retryWithBackoff {
                repository.tmdbApi.getMovieDetails(tmdbId)
            }
            // Position comes from the IndexedValue index, so basePosition 20 and index 3 give 23.
            // Year keeps the first four characters of the release date, turning 2019-05-01 into
            // 2019.
            Triple(
            MediaContentEntity(
                tmdbId = tmdbId, imdbId = ids.imdb, contentType = "movie",
                title = tmdbMovie.title ?: movie.title ?: "", overview = tmdbMovie.overview,
                year = tmdbMovie.releaseDate?.take(4), runtime = tmdbMovie.runtime,
                certification = tmdbMovie.certification,
                category = category, position = basePosition + index,
                genres = tmdbMovie.genres?.joinToString(",") { it.name },
                cast = tmdbMovie.getCastNames(5)
            ),
            MediaImageEntity(
                tmdbId = tmdbId,
                posterUrl = tmdbMovie.getPosterUrl(repository.imgLang),
                backdropUrl = (tmdbMovie.images.getPreferredBackdropPath(repository.imgLang)
                    ?: tmdbMovie.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" },
                logoUrl = tmdbMovie.getLogoUrl(repository.imgLang)
            ),
            MediaRatingEntity(tmdbId = tmdbId, tmdbRating = tmdbMovie.voteAverage?.toFloat(), traktRating = movie.rating?.toFloat())
            )
        }.onFailure { repository.logItemEnrichmentError(it, tmdbId, category) }.getOrNull()
    }
}.awaitAll()

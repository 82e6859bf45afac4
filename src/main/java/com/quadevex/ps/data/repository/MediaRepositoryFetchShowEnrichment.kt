/*
 * Builds content, image and rating entities for one Trakt show from its TMDB details. It returns
 * null when the show has no TMDB id or when the fetch or mapping throws.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath
import unnamed.MediaContentEntity
import unnamed.MediaImageEntity
import unnamed.MediaRatingEntity
import com.quadevex.ps.data.model.trakt.TraktShow

internal suspend fun fetchShowEnrichment(
    show: TraktShow,
    repository: MediaRepository,
    category: String,
    basePosition: Int,
    index: Int
): Triple<MediaContentEntity, MediaImageEntity, MediaRatingEntity>? {
    val ids = show.ids ?: return null
    val tmdbId = ids.tmdb ?: return null
    // The limiter is acquired outside runCatching, so an exception from it propagates to the
    // caller instead of being logged.
    repository.rateLimiter.acquire()
    return runCatching {
        val tmdbShow = repository.retryWithBackoff {
            repository.tmdbApi.getShowDetails(tmdbId)
        }
        // Runtime is the first entry of episodeRunTime, or null if that list is null or empty. The
        // title falls back from the TMDB name to the Trakt title, then to an empty string.
        Triple(
            MediaContentEntity(
                tmdbId = tmdbId, imdbId = ids.imdb, contentType = "tv",
                title = tmdbShow.name ?: show.title ?: "", overview = tmdbShow.overview,
                year = tmdbShow.firstAirDate?.take(4), runtime = tmdbShow.episodeRunTime?.firstOrNull(),
                certification = tmdbShow.certification,
                category = category, position = basePosition + index,
                genres = tmdbShow.genres?.joinToString(",") { it.name },
                cast = tmdbShow.getCastNames(5)
            ),
            MediaImageEntity(
                tmdbId = tmdbId,
                posterUrl = tmdbShow.getPosterUrl(repository.imgLang),
                backdropUrl = (tmdbShow.images.getPreferredBackdropPath(repository.imgLang)
                    ?: tmdbShow.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" },
                logoUrl = tmdbShow.getLogoUrl(repository.imgLang)
            ),
            MediaRatingEntity(tmdbId = tmdbId, tmdbRating = tmdbShow.voteAverage?.toFloat(), traktRating = show.rating?.toFloat())
        )
    }.onFailure {
        // Failures are logged with the TMDB id and category, and getOrNull then makes the function
        // return null instead of throwing.
        repository.logItemEnrichmentError(it, tmdbId, category)
    }.getOrNull()
}

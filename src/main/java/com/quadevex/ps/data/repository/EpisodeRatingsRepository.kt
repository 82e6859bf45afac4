package com.quadevex.ps.data.repository

import android.util.Log
import android.util.LruCache
import com.quadevex.ps.data.local.dao.EpisodeRatingDao
import com.quadevex.ps.data.local.entity.EpisodeRatingEntity
import com.quadevex.ps.data.remote.api.OMDbApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

@Singleton
class EpisodeRatingsRepository @Inject constructor(
    private val omDbApiService: OMDbApiService,
    private val traktApiService: TraktApiService,
    private val episodeRatingDao: EpisodeRatingDao
) {
    companion object {
        private const val TAG = "EpisodeRatingsRepo"
        /**
         * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000, compared against the
         * newest stored row's timestamp in getRatings.
         */
        private const val RATINGS_TTL_MS = 7 * 24 * 60 * 60 * 1000L
        /**
         * One permit pool covers both the OMDb and Trakt fetches, so a show with 4 seasons queues
         * 8 requests but runs at most 5 at once.
         */
        private const val MAX_CONCURRENT_RATING_FETCHES = 5
    }

    /**
     * Keyed by imdbId and sized by entry count, so the ratings of the ten most recently used shows
     * stay in memory.
     */
    private val cache = LruCache<String, List<EpisodeRating>>(10)
    /**
     * Shared by every getRatings call on this singleton, so the limit also holds across concurrent
     * callers.
     */
    private val ratingFetchSemaphore = Semaphore(MAX_CONCURRENT_RATING_FETCHES)

    private suspend fun fetchOmdbSeason(imdbId: String, season: Int): List<EpisodeRating> {
        return try {
            val response = omDbApiService.getSeasonRatings(
                "YOUR_OMDB_API_KEY",
                imdbId,
                season
            )
            if (response.response == "True") {
                response.episodes?.mapNotNull { episode ->
                    val episodeNumber = episode.episode?.toIntOrNull() ?: return@mapNotNull null
                    EpisodeRating(season, episodeNumber, episode.imdbRating?.toFloatOrNull(), episode.title)
                } ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            // Any failure yields an empty season, so one bad request never aborts the merge in
            // getRatings.
            Log.e(TAG, "Failed to fetch OMDb season $season for $imdbId", e)
            emptyList()
        }
    }

    private suspend fun fetchTraktSeason(imdbId: String, season: Int): List<EpisodeRating> {
        return try {
            val episodes = traktApiService.getSeasonEpisodes(
                imdbId,
                season
            )
            episodes.mapNotNull { extended ->
                val episodeNumber = extended.number ?: return@mapNotNull null
                // A rating of 0 is treated as no rating, so such episodes carry null and can still
                // be filled from OMDb.
                val rating = extended.rating?.toFloat()?.takeIf { it > 0 }
                EpisodeRating(
                    season = extended.season ?: season,
                    episode = episodeNumber,
                    rating = rating,
                    title = extended.title,
                    source = RatingSource.TRAKT
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch Trakt season $season for $imdbId", e)
            emptyList()
        }
    }

    private fun EpisodeRating.toEntity(imdbId: String, fetchedAt: Long) = EpisodeRatingEntity(
        imdbId,
        season,
        episode,
        rating,
        title,
        source.name,
        fetchedAt
    )

    private fun EpisodeRatingEntity.toEpisodeRating() = EpisodeRating(
        season = season,
        episode = episode,
        rating = rating,
        title = title,
        source = runCatching { RatingSource.valueOf(source) }.getOrDefault(RatingSource.IMDB)
    )

    suspend fun getRatings(imdbId: String, totalSeasons: Int): List<EpisodeRating> = withContext(Dispatchers.IO) {
        // The in-memory hit returns before any database or network work.
        cache.get(imdbId)?.let { return@withContext it }

        // Check Room cache
        val cachedTimestamp = episodeRatingDao.getNewestTimestamp(imdbId)
        // Expiry is judged by the newest row only, which works because all rows for a show are
        // written with one timestamp.
        if (cachedTimestamp != null && System.currentTimeMillis() - cachedTimestamp < RATINGS_TTL_MS) {
            val cached = episodeRatingDao.getByImdbId(imdbId)
            // An empty row set is treated as a miss and refetched.
            if (cached.isNotEmpty()) {
                val ratings = cached.map { it.toEpisodeRating() }
                cache.put(imdbId, ratings)
                return@withContext ratings
            }
        }

        // Fetch fresh
        val (omdbResult, traktResult) = coroutineScope {
            // A totalSeasons of zero or less gives an empty range, so nothing is fetched and the
            // result is empty.
            val omdbDeferreds = (1..totalSeasons).map { season ->
                async {
                    ratingFetchSemaphore.acquire()
                    try {
                        fetchOmdbSeason(imdbId, season)
                    } finally {
                        ratingFetchSemaphore.release()
                    }
                }
            }
            val traktDeferreds = (1..totalSeasons).map { season ->
                async {
                    ratingFetchSemaphore.acquire()
                    try {
                        fetchTraktSeason(imdbId, season)
                    } finally {
                        ratingFetchSemaphore.release()
                    }
                }
            }
            val omdb = omdbDeferreds.awaitAll().flatten()
            val trakt = traktDeferreds.awaitAll().flatten()
            omdb to trakt
        }

        // Merge: Trakt supplies the episode list, OMDb ratings take priority where present
        val omdbMap = omdbResult.associateBy { "${it.season}-${it.episode}" }

        val merged = if (traktResult.isNotEmpty()) {
            traktResult.map { trakt ->
                val key = "${trakt.season}-${trakt.episode}"
                val omdb = omdbMap[key]
                // OMDb wins only with a non-null rating; for key "2-5" with OMDb null and Trakt
                // 7.9, the Trakt entry is kept. Episodes only OMDb knows are dropped whenever
                // Trakt returned anything.
                if (omdb?.rating != null) omdb else trakt
            }
        } else {
            omdbResult
        }

        // An empty result is cached only in memory, leaving any older Room rows untouched.
        if (merged.isEmpty()) {
            cache.put(imdbId, merged)
            return@withContext merged
        }

        // Cache in Room
        val now = System.currentTimeMillis()
        // Deleting first removes episodes absent from the new result, so stale rows cannot outlive
        // a refresh.
        episodeRatingDao.deleteByImdbId(imdbId)
        episodeRatingDao.upsertAll(merged.map { it.toEntity(imdbId, now) })

        cache.put(imdbId, merged)
        merged
    }
}

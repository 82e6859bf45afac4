/*
 * Looks up skippable segments (intro, recap, outro and similar) for one episode, trying IntroDB
 * first and falling back to AniSkip, whose anime ID comes from an ARM lookup of the IMDb ID. Each
 * fetch helper returns null when its call threw, and an empty list when the source answered but
 * had no usable segments. getSkipIntervals uses that difference to decide what to cache. Results
 * live in a shared in-memory map keyed by IMDb ID, season and episode. The map is trimmed before
 * each network lookup and emptied by clearCache.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.api.AniSkipApi
import com.quadevex.ps.data.remote.api.ArmApi
import com.quadevex.ps.data.remote.api.IntroDbApi
import com.quadevex.ps.data.remote.api.IntroDbSegment

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.AppLogger

@Singleton
class SkipIntroRepository @Inject constructor(
    private val introDbApi: IntroDbApi,
    private val aniSkipApi: AniSkipApi,
    private val armApi: ArmApi
) {
    /**
     * The map is shared across callers and safe for concurrent access, but nothing locks a key, so
     * two callers that miss the same key can both fetch it.
     */
    private val cache = ConcurrentHashMap<String, List<SkipInterval>>()

    suspend fun getSkipIntervals(imdbId: String, season: Int, episode: Int): List<SkipInterval> {
        val key = "$imdbId:$season:$episode"
        cache[key]?.let { return it }

        // Evict entries if cache is getting large
        if (cache.size > MAX_CACHE_SIZE) {
            // ConcurrentHashMap has no insertion order, so which keys are dropped is arbitrary.
            // With 51 entries, 51 - 50 + 10 = 11 are removed, leaving 40.
            val toRemove = cache.keys.toList().take(cache.size - MAX_CACHE_SIZE + 10)
            toRemove.forEach { cache.remove(it) }
        }

        // Source 1: IntroDB
        val introDbResult = fetchFromIntroDb(imdbId, season, episode)
        if (introDbResult != null) {
            if (introDbResult.isNotEmpty()) {
                cache[key] = introDbResult
                return introDbResult
            }
        }

        // Source 2: AniSkip (with ARM lookup for MAL ID)
        // Used when IntroDB returns empty OR fails
        val introDbSuccessful = introDbResult != null
        val aniSkipResult = fetchFromAniSkip(imdbId, season, episode)
        if (aniSkipResult != null) {
            if (aniSkipResult.isNotEmpty()) {
                cache[key] = aniSkipResult
                return aniSkipResult
            }
        }

        // If IntroDB succeeded with empty but AniSkip failed/skipped, cache the empty IntroDB result
        // If both failed or returned empty, cache empty result
        val finalResult = emptyList<SkipInterval>()
        // An empty result is cached only if at least one source answered without throwing. When
        // both threw, nothing is stored, so a later call tries again.
        if (introDbSuccessful || aniSkipResult != null) {
            cache[key] = finalResult
        }
        return finalResult
    }

    private suspend fun fetchFromIntroDb(
        imdbId: String,
        season: Int,
        episode: Int
    ): List<SkipInterval>? {
        return try {
            val response = introDbApi.getSegments(imdbId, season, episode)
            if (!response.isSuccessful) {
                return emptyList()
            }
            val body = response.body() ?: return emptyList()

            buildList {
                toSkipInterval(body.intro, "intro", "introdb")?.let { add(it) }
                toSkipInterval(body.recap, "recap", "introdb")?.let { add(it) }
                toSkipInterval(body.outro, "outro", "introdb")?.let { add(it) }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged and
            // turned into null.
            throw e
        } catch (e: Exception) {
            AppLogger.logWarning("SkipIntro", "IntroDB fetch failed for $imdbId S${season}E$episode: ${e.message}")
            null
        }
    }

    private suspend fun fetchFromAniSkip(
        imdbId: String,
        season: Int,
        episode: Int
    ): List<SkipInterval>? {
        return try {
            val armResponse = armApi.resolveImdbToAll(imdbId)
            if (!armResponse.isSuccessful) {
                return emptyList()
            }

            val entries = armResponse.body() ?: return emptyList()
            // Entry season - 1 is used when it exists, otherwise the first entry. Season 2 with
            // three entries reads index 1, and season 5 falls back to index 0. A season below 1
            // indexes out of range, and that exception lands in the catch below, which returns
            // null.
            val malId = if (entries.size >= season) {
                entries[season - 1].myanimelist
            } else {
                entries.firstOrNull()?.myanimelist
            } ?: return emptyList()

            // Query AniSkip
            val skipResponse = aniSkipApi.getSkipTimes(
                malId.toString(),
                episode,
                listOf("op", "ed", "recap", "mixed-op", "mixed-ed")
            )

            if (!skipResponse.isSuccessful) {
                return emptyList()
            }

            val body = skipResponse.body() ?: return emptyList()
            if (!body.found) {
                return emptyList()
            }

            body.results?.mapNotNull { result ->
                val interval = result.interval
                // Intervals whose end is not after their start are dropped, matching the rule in
                // toSkipInterval.
                if (interval.endTime <= interval.startTime) return@mapNotNull null
                SkipInterval(
                    interval.startTime,
                    interval.endTime,
                    result.skipType,
                    "aniskip"
                )
            } ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logWarning("SkipIntro", "AniSkip fetch failed for $imdbId S${season}E$episode: ${e.message}")
            null
        }
    }

    private fun toSkipInterval(segment: IntroDbSegment?, type: String, source: String): SkipInterval? {
        segment ?: return null
        // The seconds fields win. Otherwise milliseconds are converted, so a startMs of 90500
        // becomes 90.5.
        val startSec = segment.startSec ?: (segment.startMs?.toDouble()?.div(1000.0))
        val endSec = segment.endSec ?: (segment.endMs?.toDouble()?.div(1000.0))
        // Rejects a segment that is missing either bound or has zero or negative length.
        if (startSec == null || endSec == null || endSec <= startSec) return null
        return SkipInterval(startSec, endSec, type, source)
    }

    /**
     * Drops every cached entry, including cached empty results, so the next call for any episode
     * queries the sources again.
     */
    fun clearCache() {
        cache.clear()
    }

    private companion object {
        const val MAX_CACHE_SIZE = 50
    }
}

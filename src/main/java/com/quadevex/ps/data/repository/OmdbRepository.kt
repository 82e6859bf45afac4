package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonParser
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * OMDb (omdbapi.com) rating repository.
 *
 * Usage:
 *   1. Call [saveApiKey] when the user supplies their key, and [clearApiKey] to remove it.
 *   2. Call [getOrFetchRating] — it returns synchronously from the in-memory cache and
 *      fires a background coroutine to populate the cache if needed.
 *   3. [getCachedRating] peeks at the cache without triggering a fetch.
 */
@Singleton
class OmdbRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    sharedClient: OkHttpClient
) {
    companion object {
        private const val TAG = "OmdbRepository"
        private const val PREFS_NAME = "omdb_prefs"
        private const val KEY_API_KEY = "omdb_api_key"
        private const val BASE_URL = "https://www.omdbapi.com"
        private const val CACHE_MAX = 256

        /** IMDb ID queried when validating an API key. */
        private const val VALIDATION_IMDB_ID = "tt0111161"

        /**
         * Volatile so other threads see the instance set in init. It holds the most recently
         * constructed repository, or null before construction.
         */
        @Volatile
        var instance: OmdbRepository? = null
            private set
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** OkHttp client with relaxed timeouts suited for external API calls. */
    private val httpClient: OkHttpClient = sharedClient.newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    /** Background coroutine scope for rating fetches. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Thread-safe LRU cache (maps IMDb ID → score 0–10).
     * [LinkedHashMap] with `accessOrder = true` provides true LRU eviction.
     */
    private val cache: MutableMap<String, Double> = Collections.synchronizedMap(
        object : LinkedHashMap<String, Double>(CACHE_MAX, 0.75f, true) {
            // Evicts once a 257th entry is added. With access order, a read also moves an entry to
            // the newest end, so reads change the map and need the synchronized wrapper too.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Double>) =
                size > CACHE_MAX
        }
    )

    /** In-flight fetch map — prevents duplicate network calls for the same ID. */
    private val inFlight: MutableMap<String, Job> = Collections.synchronizedMap(mutableMapOf())

    init {
        instance = this
    }

    /** Returns true when a non-blank API key has been stored. */
    fun isEnabled(): Boolean = !getApiKey().isNullOrBlank()

    /** Returns the stored API key, or null when not configured. */
    fun getApiKey(): String? = prefs.getString(KEY_API_KEY, null)

    // ── Key management ────────────────────────────────────────────────────

    /**
     * Persists the API key and clears the in-memory cache so the new key is used immediately.
     */
    fun saveApiKey(apiKey: String) {
        prefs.edit().putString(KEY_API_KEY, apiKey).apply()
        // Clearing drops NaN entries cached under the old key or no key, so those titles are
        // fetched again.
        cache.clear()
    }

    /** Removes the stored API key and clears the in-memory cache. */
    fun clearApiKey() {
        prefs.edit().remove(KEY_API_KEY).apply()
        cache.clear()
    }

    /**
     * Verifies [apiKey] by querying OMDb for a well-known movie
     * ([VALIDATION_IMDB_ID]). Returns success when OMDb reports `Response: True`,
     * otherwise a failure carrying OMDb's error message or the HTTP status.
     */
    fun verifyApiKey(apiKey: String): Result<Boolean> {
        return try {
            val url = "$BASE_URL/?apikey=$apiKey&i=$VALIDATION_IMDB_ID"
            val request = Request.Builder().url(url).get().build()
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string()
            // The body is read before close. The status code and isSuccessful stay readable
            // afterwards.
            response.close()
            when {
                // A 2xx response with an empty body still counts as a failure.
                !response.isSuccessful || body.isNullOrBlank() ->
                    Result.failure(Exception("HTTP ${response.code}"))
                else -> {
                    val json = JsonParser.parseString(body).asJsonObject
                    val ok = json.has("Response") &&
                        json.get("Response").asString == "True"
                    if (ok) Result.success(true)
                    else Result.failure(Exception(json.get("Error")?.asString ?: "Invalid API key"))
                }
            }
        } catch (e: Exception) {
            // I/O, parse and JSON-shape errors all become a failed Result instead of being thrown.
            Log.e(TAG, "OMDb key validation error", e)
            Result.failure(e)
        }
    }

    // ── Rating fetch ──────────────────────────────────────────────────────

    /**
     * Returns the cached IMDb rating (0–10) for [imdbId] synchronously.
     * Returns null if the ID hasn't been loaded yet or no rating was found.
     * Does NOT trigger a network request.
     */
    fun getCachedRating(imdbId: String?): Double? {
        if (imdbId.isNullOrBlank()) return null
        val cached = cache[imdbId] ?: return null
        return if (cached.isNaN()) null else cached
    }

    /**
     * Returns the cached IMDb rating synchronously, or null if not yet available.
     *
     * When [onReady] is provided the method will fire a background fetch if the rating
     * is not yet cached, and invoke the callback on the IO thread once the rating arrives.
     * The caller must be prepared to handle [onReady] being called from a background thread
     * (use `withContext(Dispatchers.Main)` if UI updates are involved).
     *
     * Passing null for [onReady] starts a background prefetch without a callback.
     *
     * @param imdbId IMDb title ID (e.g. "tt0111161").
     * @param onReady Optional background callback invoked with the rating (0–10) once
     *                available, or null when no rating exists for this title.
     */
    fun getOrFetchRating(imdbId: String?, onReady: ((Double?) -> Unit)? = null): Double? {
        // A disabled state caches nothing, so titles are fetched once a key is saved.
        if (!isEnabled() || imdbId.isNullOrBlank()) return null
        val cached = cache[imdbId]
        // A cached NaN returns null with no new fetch until the entry is cleared or evicted.
        if (cached != null) return if (cached.isNaN()) null else cached
        // Not in cache yet.
        if (onReady == null) {
            // No callback: trigger a background prefetch; caller gets null right now.
            launchFetch(imdbId)
            return null
        }
        // onReady provided: fetch in background and deliver the result via the callback.
        synchronized(inFlight) {
            // The check and insert share a lock with launchFetch, so there is at most one job per
            // ID.
            if (inFlight[imdbId] == null) {
                inFlight[imdbId] = scope.launch {
                    val rating = fetchRating(imdbId)
                    // NaN marks a title that was fetched but has no usable score, so it is not
                    // fetched again; readers turn NaN back into null.
                    cache[imdbId] = rating ?: Double.NaN
                    // The cache write comes before removal from inFlight, so anyone who finds no
                    // job afterwards also finds the result in the cache.
                    inFlight.remove(imdbId)
                    onReady(rating)
                }
            } else {
                // A fetch is already in-flight; wait for it, then read the result from the
                // cache (the existing coroutine stores it there).
                scope.launch {
                    // If the job has already finished and removed itself, this lookup is null,
                    // join is skipped and the cache is read at once.
                    inFlight[imdbId]?.join()
                    onReady(getCachedRating(imdbId))
                }
            }
        }
        return null
    }

    // ── Internal ──────────────────────────────────────────────────────────

    /**
     * Launches a background prefetch for [imdbId] if one is not already running.
     * The result is placed into [cache]; callers should read it via [getCachedRating].
     */
    private fun launchFetch(imdbId: String) {
        synchronized(inFlight) {
            if (inFlight[imdbId] != null) return
            inFlight[imdbId] = scope.launch {
                val rating = fetchRating(imdbId)
                cache[imdbId] = rating ?: Double.NaN
                inFlight.remove(imdbId)
            }
        }
    }

    /**
     * Fetches [imdbId] from OMDb and returns the IMDb score (0–10), or null when the
     * API key
     * is absent, the request fails, or the response contains no valid score.
     */
    private fun fetchRating(imdbId: String): Double? {
        // The key is read again at fetch time. If it has been cleared since, the result is null
        // and is cached as NaN.
        val apiKey = getApiKey() ?: return null
        return try {
            val url = "$BASE_URL/?apikey=$apiKey&i=$imdbId&tomatoes=true"
            val request = Request.Builder().url(url).get().build()
            val response = httpClient.newCall(request).execute()
            val body = response.body?.string()
            response.close()
            if (!response.isSuccessful || body.isNullOrBlank()) return null
            val json = JsonParser.parseString(body).asJsonObject
            // A result needs both a 2xx status and Response "True". Anything else gives null
            // rather than an error.
            if (!json.has("Response") || json.get("Response").asString != "True") return null
            val imdb = json.get("imdbRating")?.asString
            // "N/A", unparsable text and non-positive values give null, and values are capped at
            // 10. For example "7.8" gives 7.8, "0" gives null and "12" gives 10.0.
            if (imdb.isNullOrBlank() || imdb == "N/A") null
            else imdb.toDoubleOrNull()?.let { if (it > 0.0) minOf(it, 10.0) else null }
        } catch (e: Exception) {
            Log.w(TAG, "OMDb fetch failed for $imdbId: ${e.message}")
            null
        }
    }
}

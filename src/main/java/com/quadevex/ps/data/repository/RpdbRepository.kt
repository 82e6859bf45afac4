/*
 * Stores the RPDB API key and poster style in private shared preferences, and turns an IMDb ID
 * into a poster URL. When there is no usable key or ID, it returns the caller's TMDB URL instead.
 * Every getter rereads preferences, so saveApiKey, clearApiKey and setPosterType take effect on
 * the next resolvePosterUrl call. verifyApiKey makes a blocking network call and reports the
 * outcome as a Result instead of throwing.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.LocaleManager

/**
 * Manages RPDB configuration and poster URL resolution.
 *
 * URL pattern: https://api.ratingposterdb.com/{API_KEY}/imdb/{POSTER_TYPE}/{IMDB_ID}.jpg?fallback=true
 *
 * When disabled, the TMDB poster URL is returned instead.
 */
@Singleton
class RpdbRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    sharedClient: OkHttpClient,
) {
    companion object {
        /**
         * Assigned in init, so it holds the most recently constructed repository, and it stays
         * null until one is built.
         */
        @Volatile
        var instance: RpdbRepository? = null
            private set
        private const val TAG = "RpdbRepository"
        private const val PREFS_NAME = "rpdb_prefs"
        private const val KEY_API_KEY = "rpdb_api_key"
        private const val KEY_POSTER_TYPE = "rpdb_poster_type"
        private const val BASE_URL = "https://api.ratingposterdb.com"

        // Poster style options
        const val POSTER_DEFAULT = "poster-default"
        const val POSTER_CERTS = "poster-certs"
        const val POSTER_RT = "poster-rt"
        const val POSTER_MC = "poster-mc"

        val POSTER_TYPES = listOf(
            POSTER_DEFAULT to "Default (IMDb + RT + MC)",
            POSTER_CERTS to "Certifications (Ratings + Age)",
            POSTER_RT to "Rotten Tomatoes (RT + Audience)",
            POSTER_MC to "Metacritic (MC + Audience)",
        )
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val httpClient = sharedClient

    init {
        instance = this
    }

    val apiKey: String?
        get() = prefs.getString(KEY_API_KEY, null)

    val posterType: String
        get() = prefs.getString(KEY_POSTER_TYPE, POSTER_DEFAULT) ?: POSTER_DEFAULT

    val posterTypeLabel: String
        get() = POSTER_TYPES.find { it.first == posterType }?.second ?: "Default"

    /**
     * Blank keys count as disabled, so a saved "   " makes resolvePosterUrl return the TMDB URL.
     */
    fun isEnabled(): Boolean = !apiKey.isNullOrBlank()

    fun saveApiKey(apiKey: String) {
        prefs.edit().putString(KEY_API_KEY, apiKey).apply()
    }

    fun clearApiKey() {
        prefs.edit().remove(KEY_API_KEY).apply()
    }

    fun setPosterType(type: String) {
        prefs.edit().putString(KEY_POSTER_TYPE, type).apply()
    }

    /**
     * Builds an RPDB poster URL for the given IMDb ID.
     * Falls back to the provided [tmdbPosterUrl] if RPDB is not configured.
     * Appends &lang= for non-English locales, except for keys starting with "t0-".
     *
     * Format: https://api.ratingposterdb.com/{key}/imdb/{posterType}/{imdbId}.jpg?fallback=true[&lang={locale}]
     */
    fun resolvePosterUrl(imdbId: String?, tmdbPosterUrl: String?): String? {
        if (!isEnabled() || imdbId.isNullOrBlank()) return tmdbPosterUrl
        // The key is read again here, and the TMDB URL is returned if it is missing by now.
        val key = apiKey ?: return tmdbPosterUrl
        val type = posterType
        val locale = LocaleManager.getLanguageCode(context)
        // "t0-" keys never get the lang parameter
        val langParam = if (!key.startsWith("t0-") && locale != "en") "&lang=$locale" else ""
        // For example, key "abc", type poster-rt, locale "fr" and ID tt123 give
        // BASE_URL/abc/imdb/poster-rt/tt123.jpg?fallback=true&lang=fr.
        return "$BASE_URL/$key/imdb/$type/$imdbId.jpg?fallback=true$langParam"
    }

    /** Validates the API key against the RPDB isValid endpoint. */
    fun verifyApiKey(apiKey: String): Result<Boolean> {
        return try {
            val request = Request.Builder()
                .url("$BASE_URL/$apiKey/isValid")
                .get()
                .build()
            // execute() blocks the calling thread. Any non-2xx status becomes a failure that
            // carries the status code, and network errors land in the catch below.
            val response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                Result.success(true)
            } else {
                Log.w(TAG, "RPDB key validation failed: ${response.code}")
                Result.failure(Exception("Invalid API key (${response.code})"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "RPDB key validation error", e)
            Result.failure(e)
        }
    }
}

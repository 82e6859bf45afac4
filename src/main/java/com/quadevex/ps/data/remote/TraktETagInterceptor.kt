/*
 * OkHttp interceptor that sends conditional requests for a few Trakt sync and stats paths, storing
 * each response's ETag in private SharedPreferences keyed by the full URL, query included.
 * Requests to other paths pass through untouched. A 304 goes back to the caller as is, so the
 * caller must already hold the data from an earlier full response.
 */
package com.quadevex.ps.data.remote

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class TraktETagInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    companion object {
        private const val TAG = "TraktETagInterceptor"

        /** Path prefixes whose responses are revalidated with a stored ETag. */
        private val cacheablePaths = listOf(
            "/sync/watched/movies",
            "/sync/watched/shows",
            "/users/me/stats"
        )
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("trakt_etag_cache", Context.MODE_PRIVATE)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath

        if (!cacheablePaths.any { path.startsWith(it) }) {
            return chain.proceed(request)
        }

        val url = request.url.toString()
        val storedETag = prefs.getString(url, null)

        // With no stored tag, conditional headers are stripped so the server returns a full body
        // that can supply a first ETag.
        val modifiedRequest = if (storedETag != null) {
            request.newBuilder()
                .header("If-None-Match", storedETag)
                .build()
        } else {
            request.newBuilder()
                .removeHeader("If-None-Match")
                .removeHeader("If-Modified-Since")
                .build()
        }

        val response = chain.proceed(modifiedRequest)

        // Only a 2xx response carrying a changed ETag is written, asynchronously through apply().
        if (response.code != 304 && response.isSuccessful) {
            val newETag = response.header("ETag")
            if (newETag != null && newETag != storedETag) {
                prefs.edit().putString(url, newETag).apply()
            }
        }

        return response
    }

    fun clearCache() {
        prefs.edit().clear().apply()
        Log.w(TAG, "Cleared all cached ETags")
    }

    /**
     * Keys match when they contain the prefix anywhere, not only at the start.
     */
    fun removeETagsWithPrefix(prefix: String) {
        val editor = prefs.edit()
        for (key in prefs.all.keys) {
            if (key.contains(prefix)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }
}

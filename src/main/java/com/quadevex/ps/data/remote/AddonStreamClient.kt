/*
 * Requests a stream list from an addon URL and reports the outcome as a sealed StreamFetchResult.
 * requestStreams bounds the request with both the OkHttp call timeout and a coroutine timeout,
 * separates HTTP error codes from thrown failures, and treats a missing body or null streams field
 * as success with no streams. getStreams keeps only the list, so every failure reads as empty.
 */
package com.quadevex.ps.data.remote

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import com.quadevex.ps.data.remote.model.stremio.StremioStream
import com.quadevex.ps.data.remote.model.stremio.StremioStreamResponse
import unnamed.AppLogger

@Singleton
class AddonStreamClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) {
    suspend fun getStreams(url: String, timeoutMillis: Long): List<StremioStream> =
        requestStreams(url, timeoutMillis).streams

    suspend fun requestStreams(url: String, timeoutMillis: Long): StreamFetchResult =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).get().build()
            try {
                val call = httpClient.newCall(request)
                // The call timeout spans the whole blocking execute(), which a coroutine timeout
                // cannot interrupt while the thread is blocked.
                call.timeout().timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                val response = withTimeout(timeoutMillis) {
                    call.execute()
                }
                response.use {
                    if (!it.isSuccessful) {
                        AppLogger.w("AddonStreamClient", "Addon request failed for $url: ${it.code}")
                        return@withContext StreamFetchResult.HttpError(it.code)
                    }
                    val body = it.body?.string() ?: return@withContext StreamFetchResult.Success(emptyList())
                    val parsed = gson.fromJson(body, StremioStreamResponse::class.java)
                    return@withContext StreamFetchResult.Success(parsed.streams ?: emptyList())
                }
            } catch (e: Exception) {
                // Any exception, a coroutine timeout included, becomes NetworkError with its
                // message, which may be null.
                AppLogger.w("AddonStreamClient", "Addon request failed for $url: ${e.message}")
                return@withContext StreamFetchResult.NetworkError(e.message)
            }
        }

    /**
     * Only Success overrides streams; HttpError and NetworkError report an empty list.
     */
    sealed class StreamFetchResult {
        open val streams: List<StremioStream>
            get() = emptyList()

        data class HttpError(val code: Int) : StreamFetchResult()

        data class NetworkError(val message: String?) : StreamFetchResult()

        data class Success(override val streams: List<StremioStream>) : StreamFetchResult()
    }
}

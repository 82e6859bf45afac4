/*
 * Requests a stream list from a prebuilt addon URL and reports the outcome as one of three
 * `AddonStreamClient.Result` variants. `HttpError` carries the status code, `Streams` carries the
 * parsed list, and `Error` carries an exception message. The caller sets the total call timeout,
 * and failures are logged through `AppLog`.
 */
package com.quadevex.ps.data.remote

import com.quadevex.ps.data.remote.model.stremio.StremioStreamResponse
import unnamed.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class StreamFetch(
    private val timeoutMillis: Long,
    private val url: String,
    private val client: AddonStreamClient
) {
    suspend fun run(): AddonStreamClient.Result = withContext(Dispatchers.IO) {
        return@withContext try {
            // Only the overall call timeout is overridden. Connect and read timeouts stay as the
            // base client defines them.
            val addonClient = client.httpClient.newBuilder()
                .callTimeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                .build()
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Quadevex/1.0")
                .build()
            val response = addonClient.newCall(request).execute()
            response.use { resp ->
                if (!resp.isSuccessful) {
                    AppLog.logError("AddonStreamClient", "HTTP ${resp.code} from $url", null)
                    // The status code is kept so callers can tell an HTTP failure apart from a
                    // network or parse failure.
                    return@withContext AddonStreamClient.Result.HttpError(resp.code)
                }

                val body = resp.body?.string()
                if (body.isNullOrBlank()) {
                    AppLog.logError("AddonStreamClient", "Empty response body from $url", null)
                    // A blank body is treated as a successful response with no streams, not as an
                    // error.
                    return@withContext AddonStreamClient.Result.Streams(emptyList())
                }

                body.take(500)

                val parsed = client.gson.fromJson(body, StremioStreamResponse::class.java)
                // A missing `streams` field becomes an empty list through `orEmpty`.
                val streams = parsed?.streams.orEmpty()

                streams.take(3).forEach { s ->
                    s.url?.take(50)
                    s.infoHash?.take(20)
                    s.name
                }

                AddonStreamClient.Result.Streams(streams)
            }
        } catch (e: java.io.IOException) {
            // OkHttp reports call timeouts as an `IOException` subtype, so timeouts land here
            // along with other network failures.
            AppLog.logError("AddonStreamClient", "Network error (possibly timeout) fetching $url: ${e.message}", e)
            AddonStreamClient.Result.Error(e.message)
        } catch (e: Exception) {
            // Anything else, such as a Gson syntax error on malformed JSON, is reported as `Error`
            // with the exception message.
            AppLog.logError("AddonStreamClient", "Error parsing streams from $url: ${e.javaClass.simpleName}: ${e.message}", e)
            AddonStreamClient.Result.Error(e.message)
        }
    }
}

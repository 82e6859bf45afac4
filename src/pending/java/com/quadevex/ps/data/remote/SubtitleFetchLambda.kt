/*
 * Fetches the subtitle list from an addon endpoint on the IO dispatcher, building the URL from
 * type, id and optional filename and video hash. It copies the client's OkHttp client with
 * 15-second timeouts, runs the call blocking, logs the first raw subtitle, then parses the body
 * with the client's Gson. An HTTP error, a blank body or any exception yields an empty list
 * instead of throwing.
 */
package com.quadevex.ps.data.remote

import android.util.Log
import com.google.gson.JsonParser
import com.quadevex.ps.data.remote.api.StremioSubtitle
import com.quadevex.ps.data.remote.api.StremioSubtitleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

internal suspend fun fetchSubtitles(
    baseUrl: String,
    type: String,
    id: String,
    filename: String?,
    videoHash: String?,
    client: AddonSubtitleClient,
): List<StremioSubtitle> = withContext(Dispatchers.IO) {
    // For example, baseUrl X, type movie, id tt1 and filename "a b.mkv" give
    // X/subtitles/movie/tt1.json?filename=a+b.mkv, since URLEncoder turns the space into a plus.
    val url = buildString {
        append("$baseUrl/subtitles/$type/$id.json")
        val params = mutableListOf<String>()
        if (!filename.isNullOrBlank()) params.add("filename=${URLEncoder.encode(filename, "UTF-8")}")
        // The hash is appended as is, without URL encoding.
        if (!videoHash.isNullOrBlank()) params.add("videoHash=$videoHash")
        if (params.isNotEmpty()) append("?${params.joinToString("&")}")
    }
    try {
        val request = Request.Builder().url(url).header("User-Agent", "Quadevex/1.0").build()
        // newBuilder shares the original client's connection pool and dispatcher and overrides
        // only these timeouts.
        val httpClient = client.httpClient.newBuilder()
            .callTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .build()
        val call = httpClient.newCall(request)
        call.execute().use { response ->
            if (!response.isSuccessful) {
                Log.e("AddonSubtitleClient", "HTTP ${response.code} from $url")
                return@use emptyList()
            }
            val bodyStr = response.body?.string()
            if (bodyStr.isNullOrBlank()) {
                Log.e("AddonSubtitleClient", "Empty response from $url")
                return@use emptyList()
            }
            // Log raw JSON of first subtitle
            try {
                // This diagnostic parse is kept apart so that an unexpected JSON shape only skips
                // the logging; the Gson parse below still runs.
                val root = JsonParser.parseString(bodyStr).asJsonObject
                val subsArr = root.getAsJsonArray("subtitles")
                if (subsArr != null && subsArr.size() > 0) {
                    val first = subsArr[0].asJsonObject
                    Log.w("AddonSubtitleClient", "Raw subtitle fields: ${first.keySet()}")
                    Log.w("AddonSubtitleClient", "Raw subtitle[0]: $first")
                }
            } catch (e: Exception) {
                Log.w("AddonSubtitleClient", "Could not log raw subtitle JSON: ${e.message}")
            }
            // A null parse result or a missing subtitles array both become an empty list.
            val subtitles = client.gson.fromJson(bodyStr, StremioSubtitleResponse::class.java)?.subtitles ?: emptyList()
            subtitles.size
            subtitles
        }
    } catch (e: Exception) {
        Log.e("AddonSubtitleClient", "Error fetching subtitles: ${e.message}", e)
        emptyList()
    }
}

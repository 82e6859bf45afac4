/*
 * Fetches subtitle entries for a title from an addon. fetchSubtitles adds optional path and
 * filename extras, each URL-encoded and only when non-blank, with path always first; type and id
 * go into the path unencoded. A non-2xx status, a missing body, a null subtitles field or any
 * exception all yield an empty list, and only the exception is logged.
 */
package com.quadevex.ps.data.remote

import com.google.gson.Gson
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import com.quadevex.ps.data.remote.api.StremioSubtitle
import com.quadevex.ps.data.remote.api.StremioSubtitleResponse
import unnamed.AppLogger

@Singleton
class AddonSubtitleClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) {
    suspend fun fetchSubtitles(
        baseUrl: String,
        type: String,
        id: String,
        filePath: String?,
        filename: String?
    ): List<StremioSubtitle> = withContext(Dispatchers.IO) {
        // Falls back to the raw baseUrl when normalization returns a blank string.
        val normalizedBase = baseUrl.normalizeAddonBaseUrl().ifBlank { baseUrl }
        val params = buildList {
            filePath?.takeIf { it.isNotBlank() }?.let { add("path=${URLEncoder.encode(it, "UTF-8")}") }
            filename?.takeIf { it.isNotBlank() }?.let { add("filename=${URLEncoder.encode(it, "UTF-8")}") }
        }
        // Stremio passes extras as the last path segment: with both set, the URL ends like
        // "/path=a%2Fb.mkv&filename=b.mkv.json"; with neither, it ends at "$id.json".
        val extra = if (params.isEmpty()) "" else "/" + params.joinToString("&")
        val url = "$normalizedBase/subtitles/$type/$id$extra.json"
        val request = Request.Builder().url(url).get().build()
        try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use emptyList()
                val body = response.body?.string() ?: return@use emptyList()
                val parsed = gson.fromJson(body, StremioSubtitleResponse::class.java)
                return@withContext parsed.subtitles ?: emptyList()
            }
        } catch (e: Exception) {
            AppLogger.w("AddonSubtitleClient", "Subtitle fetch failed for $url: ${e.message}")
            return@withContext emptyList()
        }
    }
}

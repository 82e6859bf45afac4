/*
 * Fetches one meta entry from an addon and keeps up to 30 results in an in-memory LRU cache keyed
 * by base URL, type and meta id. A cache hit returns without a network call; otherwise the request
 * runs on the IO dispatcher. Only a non-null parsed entry is stored, so failed or empty lookups
 * are retried on the next call.
 */
package com.quadevex.ps.data.remote

import android.util.LruCache
import com.google.gson.Gson
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import unnamed.AppLogger
import unnamed.StremioMeta
import unnamed.StremioMetaResponse

@Singleton
class AddonMetadataClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) {
    private val cache = LruCache<String, StremioMeta>(30)

    suspend fun fetchMetadata(baseUrl: String, type: String, metaId: String): StremioMeta? =
        withContext(Dispatchers.IO) {
            // The key uses the raw baseUrl, so two spellings that normalize to the same address
            // are cached separately.
            val key = "$baseUrl/$type/$metaId"
            cache[key]?.let { return@withContext it }

            val normalizedBase = baseUrl.normalizeAddonBaseUrl().ifBlank { baseUrl }
            val encodedType = URLEncoder.encode(type, Charsets.UTF_8)
            // Colons are restored after encoding so ids such as "tt123:1:2" keep their separators
            // in the path.
            val encodedMetaId = URLEncoder.encode(metaId, Charsets.UTF_8).replace("%3A", ":")
            val url = "$normalizedBase/meta/$encodedType/$encodedMetaId.json"
            val request = Request.Builder().url(url).get().build()

            try {
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    val body = response.body?.string() ?: return@use null
                    val parsed = gson.fromJson(body, StremioMetaResponse::class.java)
                    val entry = parsed.meta
                    val videos = entry?.getVideos()
                    if (videos?.isNotEmpty() == true) {
                        AppLogger.d("AddonMetadataClient",
                            "Fetched ${videos.size} episodes for $metaId from $baseUrl")
                    }
                    entry?.let { cache.put(key, it) }
                    return@withContext entry
                }
            } catch (e: Exception) {
                AppLogger.w("AddonMetadataClient", "Meta fetch failed for $url: ${e.message}")
                return@withContext null
            }
        }
}

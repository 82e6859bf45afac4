/*
 * Fetches a single addon meta record by type and id, first consulting and then filling the shared
 * `metaCache` of `AddonMetadataClient`. The work runs on the IO dispatcher with 15-second
 * timeouts. A cache hit returns without any request. HTTP errors, blank bodies, a missing `meta`
 * field and exceptions all yield null, and cancellation is rethrown.
 */
package com.quadevex.ps.data.remote

import android.util.Log
import unnamed.StremioMeta
import unnamed.StremioMetaResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class MetadataFetch(
    private val baseUrl: String,
    private val type: String,
    private val metaId: String,
    private val client: AddonMetadataClient
) {
    suspend fun run(): StremioMeta? = withContext(Dispatchers.IO) {
        // The key joins all three inputs with "|", so the same id under a different addon or type
        // is cached separately.
        val cacheKey = "$baseUrl|$type|$metaId"
        val cached = client.metaCache.get(cacheKey)
        if (cached != null) return@withContext cached

        // Stremio protocol: /meta/{type}/{id}.json
        val url = "$baseUrl/meta/$type/$metaId.json"

        try {
            // The HTTP cache is left as configured on the base client, unlike the catalog fetch.
            val addonClient = client.httpClient.newBuilder()
                .callTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Quadevex/1.0")
                .build()

            val response = addonClient.newCall(request).execute()
            response.use { resp ->
                if (!resp.isSuccessful) {
                    Log.e("AddonMetadataClient", "HTTP ${resp.code} from $url")
                    return@withContext null
                }

                val body = resp.body?.string()
                if (body.isNullOrBlank()) {
                    Log.e("AddonMetadataClient", "Empty response from $url")
                    return@withContext null
                }

                val parsed = client.gson.fromJson(body, StremioMetaResponse::class.java)
                val meta = parsed?.meta
                if (meta != null) {
                    // Only a non-null meta is stored, so failures and empty answers are retried on
                    // the next call instead of being remembered.
                    client.metaCache.put(cacheKey, meta)
                } else {
                    Log.w("AddonMetadataClient", "No meta in response from $url")
                }
                meta
            }
        } catch (e: CancellationException) {
            // Propagates cancellation instead of reporting it as a failed lookup.
            throw e
        } catch (e: Exception) {
            Log.e("AddonMetadataClient", "Error fetching metadata: ${e.message}", e)
            null
        }
    }
}

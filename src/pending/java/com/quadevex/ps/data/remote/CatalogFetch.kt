/*
 * Builds an addon catalog URL, fetches it over a derived OkHttp client on the IO dispatcher, and
 * turns the JSON `metas` into `ContentItem`s through the owning client's `gson` and
 * `toContentItem`. Every failure, whether an HTTP error, an empty body, a parse error or an I/O
 * error, is logged and collapses to an empty `CatalogResult` with zero items received. Coroutine
 * cancellation is rethrown instead.
 */
package com.quadevex.ps.data.remote

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import unnamed.CatalogResult
import unnamed.StremioCatalogResponse
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class CatalogFetch(
    private val skip: Int,
    private val baseUrl: String,
    private val type: String,
    private val catalogId: String,
    private val client: AddonCatalogClient
) {
    suspend fun run(): CatalogResult = withContext(Dispatchers.IO) {
        // Only a positive skip adds a segment. For example, skip=20 gives
        // ".../catalog/movie/top/skip=20.json", while 0 or a negative value requests the first
        // page.
        val skipPath = if (skip > 0) "skip=$skip" else null
        // Format: /catalog/{type}/{catalogId}/skip=X.json
        val url = if (skipPath != null) {
            "$baseUrl/catalog/$type/$catalogId/$skipPath.json"
        } else {
            "$baseUrl/catalog/$type/$catalogId.json"
        }

        try {
            // `newBuilder` shares the base client's pool and settings. Setting the cache to null
            // means catalog pages always come from the network, and each timeout is capped at 15
            // seconds.
            val addonClient = client.httpClient.newBuilder()
                .cache(null)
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
                    Log.e("AddonCatalogClient", "HTTP ${resp.code} from $url")
                    // Non-2xx status codes are reported the same way as an empty catalog.
                    return@withContext CatalogResult(itemsReceived = 0, items = emptyList<ContentItem>())
                }

                val body = resp.body?.string()
                if (body.isNullOrBlank()) {
                    Log.e("AddonCatalogClient", "Empty response from $url")
                    return@withContext CatalogResult(itemsReceived = 0, items = emptyList<ContentItem>())
                }

                val catalogResponse = client.gson.fromJson(body, StremioCatalogResponse::class.java)
                val metas = catalogResponse?.metas ?: emptyList()
                // Metas that `toContentItem` rejects are dropped here.
                val items = metas.mapNotNull { meta -> client.toContentItem(meta, baseUrl) }

                // `itemsReceived` counts the raw metas before they are filtered. For 20 metas with
                // 3 rejected, it is 20 while `items` holds 17.
                CatalogResult(itemsReceived = metas.size, items = items)
            }
        } catch (e: CancellationException) {
            // Rethrown so the enclosing coroutine is still cancelled rather than treated as a
            // failed fetch.
            throw e
        } catch (e: Exception) {
            Log.e("AddonCatalogClient", "Error fetching catalog: ${e.message}", e)
            CatalogResult(itemsReceived = 0, items = emptyList<ContentItem>())
        }
    }
}

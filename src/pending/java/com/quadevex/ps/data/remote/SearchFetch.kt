/*
 * Runs a text search against an addon catalog by encoding the query into the catalog path and
 * mapping the returned metas to `ContentItem`s. The request uses the shared client with 15-second
 * timeouts on the IO dispatcher. Errors of any kind return an empty list, so a failed search and a
 * search with no matches look the same to the caller.
 */
package com.quadevex.ps.data.remote

import com.quadevex.ps.data.model.ContentItem
import unnamed.StremioCatalogResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class SearchFetch(
    private val query: String,
    private val baseUrl: String,
    private val type: String,
    private val catalogId: String,
    private val client: AddonSearchClient
) {
    suspend fun run(): List<ContentItem> = withContext(Dispatchers.IO) {
        // Form-style encoding turns spaces into "+", so "star wars" becomes
        // "search=star+wars.json" in the path.
        val encodedQuery = java.net.URLEncoder.encode(query, "UTF-8")
        val url = "$baseUrl/catalog/$type/$catalogId/search=$encodedQuery.json"
        
        try {
            val addonClient = client.httpClient.newBuilder()
                .callTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Quadevex/1.0")
                .build()

            val response = addonClient.newCall(request).execute()
            response.use { resp ->
                if (!resp.isSuccessful) {
                    android.util.Log.e("AddonSearchClient", "HTTP ${resp.code} from $url")
                    return@withContext emptyList()
                }

                val body = resp.body?.string()
                if (body.isNullOrBlank()) {
                    android.util.Log.e("AddonSearchClient", "Empty response from $url")
                    return@withContext emptyList()
                }

                // A null parse result or a missing `metas` field falls through to an empty list.
                // Metas that `toContentItem` rejects are skipped.
                client.gson.fromJson(body, StremioCatalogResponse::class.java)?.metas
                    ?.mapNotNull { meta -> client.toContentItem(meta, baseUrl) }
                    ?: emptyList()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not swallowed by the generic handler below.
            throw e
        } catch (e: Exception) {
            android.util.Log.e("AddonSearchClient", "Error searching addon: ${e.message}", e)
            // Any other exception, including malformed JSON, ends up as no results.
            emptyList()
        }
    }
}

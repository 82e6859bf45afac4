/*
 * Fetches a debrid addon's stream list for one title over HTTP and turns it into Stream entries,
 * using the view model's OkHttp client and Gson instance. fetch blocks, so callers run it off the
 * main thread; it returns null on an HTTP error, an empty body or a thrown exception, and an empty
 * list when the JSON holds no items.
 */
package com.quadevex.ps.ui.grid

import android.util.Log
import okhttp3.Request
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

internal class DebridVideoFetcher(
    private val viewModel: GridViewModel,
    private val title: String,
    private val baseUrl: String
) {
    fun fetch(): List<GridViewModel.Stream>? {
        // URLEncoder uses form encoding, so a title "The Matrix" becomes "The+Matrix" and the URL
        // ends in /meta/other/The+Matrix.json.
        val encodedTitle = URLEncoder.encode(title, "UTF-8")
        val url = baseUrl + "/meta/other/" + encodedTitle + ".json"
        return try {
            // newBuilder keeps the shared client's settings and lengthens only this call's
            // timeouts.
            val client = viewModel.httpClient.newBuilder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Quadevex/1.0")
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.e("GridViewModel", "fetchDebridVideos: HTTP " + response.code)
                    return null
                }
                val body = response.body?.string()
                if (body == null || body.isBlank()) {
                    Log.e("GridViewModel", "fetchDebridVideos: empty response")
                    return null
                }
                val resp = viewModel.gson.fromJson(body, GridViewModel.DebridResponse::class.java) ?: return emptyList()
                val items = resp.data?.items ?: return emptyList()
                // Items without files, or whose first file has no URL, are dropped; any later
                // files are ignored.
                items.mapNotNull { debridItem ->
                    val file = debridItem.files?.firstOrNull() ?: return@mapNotNull null
                    val streamUrl = file.url ?: return@mapNotNull null
                    GridViewModel.Stream(
                        name = debridItem.name ?: "",
                        fileName = debridItem.fileName,
                        url = streamUrl
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("GridViewModel", "fetchDebridVideos: error", e)
            null
        }
    }
}

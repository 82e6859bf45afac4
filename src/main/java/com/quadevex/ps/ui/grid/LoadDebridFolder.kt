/*
 * Fetches one debrid addon folder as a catalog and turns its entries into ContentItems. It builds
 * a catalog URL from the view model's addonUrl and folderId and calls it on a copy of the shared
 * OkHttp client with longer timeouts. It then parses the body with Gson and converts each meta
 * through AddonCatalogClient's toContentItem extension. Each failure is logged and returned as an
 * empty list.
 */
package com.quadevex.ps.ui.grid

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.TimeUnit
import okhttp3.Request
import com.quadevex.ps.data.remote.AddonCatalogClient
import unnamed.StremioCatalogResponse

/** Loads items from a debrid addon folder via the addon catalog API. */
internal suspend fun GridViewModel.loadDebridFolder(): List<ContentItem> {
    val baseUrl = addonUrl
    val encodedFolder = folderId
    if (encodedFolder.isEmpty() || baseUrl.isEmpty()) {
        Log.e("GridViewModel", "loadDebridFolder: missing folderId or addonUrl")
        return emptyList()
    }

    // URLEncoder escapes slashes in folderId, so the folder stays one path segment.
    val url = "$baseUrl/catalog/other/files/${java.net.URLEncoder.encode(encodedFolder, "UTF-8")}.json"

    return try {
        // newBuilder keeps the base client's connection pool and settings, and gives only these
        // calls the longer timeouts.
        val debridClient = httpClient.newBuilder()
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Quadevex/1.0")
            .build()

        debridClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.e("GridViewModel", "loadDebridFolder: HTTP ${response.code} from $url")
                // Returning inside use still closes the response first.
                return emptyList()
            }
            val body = response.body?.string()
            if (body.isNullOrBlank()) {
                Log.e("GridViewModel", "loadDebridFolder: empty response from $url")
                return emptyList()
            }
            val catalog: StremioCatalogResponse? = gson.fromJson(body, StremioCatalogResponse::class.java)
            val metas = catalog?.metas ?: emptyList()
            // Metas that toContentItem maps to null are dropped.
            with(AddonCatalogClient(httpClient, gson)) { metas.mapNotNull { it.toContentItem(baseUrl) } }
        }
    } catch (e: Exception) {
        Log.e("GridViewModel", "loadDebridFolder: error fetching folder", e)
        emptyList()
    }
}

/*
 * Runs a text search against an addon's catalog and maps the returned metas to ContentItems.
 * search URL-encodes the type, catalog id and query into a "search=" path segment, performs the
 * request on the IO dispatcher, and returns an empty list on a non-2xx status, a missing body, a
 * null metas field or any exception, logging each case. Its private mapper resembles the catalog
 * client's but has no debrid handling.
 */
package com.quadevex.ps.data.remote

import com.google.gson.Gson
import com.quadevex.ps.data.model.ContentItem
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import unnamed.AppLogger
import unnamed.StremioCatalogMeta
import unnamed.StremioCatalogResponse

@Singleton
class AddonSearchClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) {
    suspend fun search(
        baseUrl: String,
        type: String,
        catalogId: String,
        query: String
    ): List<ContentItem> = withContext(Dispatchers.IO) {
        val normalizedBase = baseUrl.normalizeAddonBaseUrl().ifBlank { baseUrl }
        val encodedQuery = withContext(Dispatchers.IO) {
            URLEncoder.encode(query, "UTF-8")
        }
        val encodedType = URLEncoder.encode(type, "UTF-8")
        val encodedCatalogId = URLEncoder.encode(catalogId, "UTF-8")
        // URLEncoder uses form encoding, so the query "star wars" ends the URL with
        // "search=star+wars.json".
        val url = "$normalizedBase/catalog/$encodedType/$encodedCatalogId/search=$encodedQuery.json"

        AppLogger.d("AddonSearchClient", "Searching: $url")

        return@withContext try {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val body = response.body?.string()
                    if (body != null) {
                        val stremioResponse = gson.fromJson(body, StremioCatalogResponse::class.java)
                        // Items record the raw baseUrl as their source, and the mapper drops
                        // untitled metas.
                        stremioResponse.metas?.mapNotNull { it.toContentItem(baseUrl) } ?: emptyList()
                    } else {
                        AppLogger.w("AddonSearchClient", "Empty response body")
                        emptyList()
                    }
                } else {
                    AppLogger.w("AddonSearchClient", "Search failed: $url -> ${response.code}")
                    emptyList()
                }
            }
        } catch (e: Exception) {
            AppLogger.e("AddonSearchClient", "Error searching: $url", e)
            emptyList()
        }
    }

    /**
     * Every type other than series, tv and anime maps to MOVIE, "other" included, and any untitled
     * meta is skipped.
     */
    private fun StremioCatalogMeta.toContentItem(addonUrl: String): ContentItem? {
        val mappedType = when (type.lowercase()) {
            "movie" -> ContentItem.ItemType.MOVIE
            "series", "tv", "anime" -> ContentItem.ItemType.TV_SHOW
            "channel" -> ContentItem.ItemType.MOVIE
            else -> ContentItem.ItemType.MOVIE
        }
        if (name.isNullOrBlank()) {
            AppLogger.d("AddonSearchClient", "Skipping search item without title: ${id}")
            return null
        }
        // Takes the imdbId field, else an id starting with "tt"; a bare 1 to 10 digit number is
        // prefixed, so "123" becomes "tt123".
        val resolvedImdbId = (imdbId ?: id.takeIf { it.startsWith("tt") })
            ?.let { candidate ->
                when {
                    candidate.startsWith("tt") -> candidate
                    candidate.all { it.isDigit() } && candidate.length in 1..10 -> "tt${candidate}"
                    else -> candidate
                }
            }
        // Unlike the catalog mapper, any all-digit id counts as a TMDB id; "tmdb:603" also yields
        // 603, and numbers beyond Int range give null.
        val resolvedMoviedbId = moviedbId ?: when {
            id.startsWith("tmdb:") -> id.removePrefix("tmdb:").toIntOrNull()
            id.all { it.isDigit() } -> id.toIntOrNull()
            else -> null
        }
        val castList = cast?.take(5)?.joinToString(", ")
        // Without a TMDB id the item id is only the Stremio id's hash, not mixed with the type, so
        // one meta can get different ids here and in catalog results; items sharing a TMDB id
        // share an id.
        return ContentItem(
            id = resolvedMoviedbId ?: id.hashCode(),
            itemType = mappedType,
            tmdbId = resolvedMoviedbId ?: 0,
            imdbId = resolvedImdbId,
            title = name ?: "Unknown",
            overview = description,
            posterUrl = poster,
            backdropUrl = background,
            logoUrl = logo,
            year = year?.toString() ?: releaseInfo,
            rating = imdbRating?.toDoubleOrNull(),
            ratingPercentage = imdbRating?.toDoubleOrNull()?.times(10)?.toInt(),
            genres = genres?.joinToString(", "),
            runtime = runtime,
            cast = castList,
            imdbRating = imdbRating,
            sourceAddonUrl = addonUrl,
            stremioId = id,
            stremioType = type.lowercase()
        )
    }
}

/*
 * Fetches one page of an addon's catalog over HTTP and turns each returned meta into a
 * ContentItem. fetchCatalog builds the page URL from the skip offset, runs the request on the IO
 * dispatcher, parses the JSON with Gson and maps every meta through toContentItem, which drops
 * untitled entries unless they are debrid items. A non-2xx status, a missing body or any thrown
 * exception yields a zero count with no items.
 */
package com.quadevex.ps.data.remote

import com.google.gson.Gson
import com.quadevex.ps.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import unnamed.AppLogger
import unnamed.CatalogResult
import unnamed.StremioCatalogMeta
import unnamed.StremioCatalogResponse

@Singleton
class AddonCatalogClient @Inject constructor(
    private val httpClient: OkHttpClient,
    private val gson: Gson
) {
    /**
     * The count in the result is the number of metas the addon sent, taken before untitled ones
     * are filtered out, so it can exceed the item count; skip=100 gives a URL ending
     * "/catalog/movie/top/skip=100.json".
     */
    suspend fun fetchCatalog(
        baseUrl: String,
        type: String,
        catalogId: String,
        skip: Int
    ): CatalogResult = withContext(Dispatchers.IO) {
        // If normalization yields a blank string, the raw baseUrl is used instead.
        val normalizedBase = baseUrl.normalizeAddonBaseUrl().ifBlank { baseUrl }
        val url = "$normalizedBase/catalog/$type/$catalogId/skip=$skip.json"
        val request = Request.Builder().url(url).get().build()

        try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use CatalogResult(0, emptyList())
                val body = response.body?.string() ?: return@use CatalogResult(0, emptyList())
                val parsed = gson.fromJson(body, StremioCatalogResponse::class.java)
                val metas = parsed.metas.orEmpty()
                return@withContext CatalogResult(metas.size, metas.mapNotNull {
                    it.toContentItem(baseUrl)
                })
            }
        } catch (e: Exception) {
            AppLogger.w("AddonCatalogClient", "Catalog fetch failed for $url: ${e.message}")
            return@withContext CatalogResult(0, emptyList())
        }
    }

    internal fun StremioCatalogMeta.toContentItem(addonUrl: String): ContentItem? {
        // Matching ignores case; "other" marks debrid content, a folder only when
        // behaviorHints.isFolder is true, and unknown types fall back to MOVIE.
        val itemType = when (type.lowercase()) {
            "movie" -> ContentItem.ItemType.MOVIE
            "series", "tv", "anime" -> ContentItem.ItemType.TV_SHOW
            "channel" -> ContentItem.ItemType.MOVIE
            "other" -> if (behaviorHints?.isFolder == true) {
                ContentItem.ItemType.DEBRID_FOLDER
            } else {
                ContentItem.ItemType.DEBRID_FILE
            }
            else -> ContentItem.ItemType.MOVIE
        }
        val isDebridItem = type.lowercase() == "other"
        // A bare number of 1 to 10 digits gets the prefix, so "0111161" becomes "tt0111161"; other
        // values pass through unchanged.
        val resolvedImdbId = (imdbId ?: id.takeIf { it.startsWith("tt") })
            ?.let { candidate ->
                when {
                    candidate.startsWith("tt") -> candidate
                    candidate.all { it.isDigit() } && candidate.length in 1..10 -> "tt${candidate}"
                    else -> candidate
                }
            }
        // Without moviedbId, "tmdb:603" yields 603 and an all-digit non-debrid id is parsed
        // directly; values beyond Int range give null.
        val resolvedMoviedbId = moviedbId
            ?: when {
                id.startsWith("tmdb:") -> id.removePrefix("tmdb:").toIntOrNull()
                !isDebridItem && id.all { it.isDigit() } -> id.toIntOrNull()
                else -> null
            }
        // Skip non-debrid items without a title
        if (name.isNullOrBlank() && !isDebridItem) {
            AppLogger.d("AddonCatalogClient", "Skipping item without title: ${id}")
            return null
        }
        val castList = cast?.take(5)?.joinToString(", ")
        // With no TMDB id, the item id is the Stremio id's hash XORed with the type's hash and
        // tmdbId is 0; an imdbRating of "7.5" gives rating 7.5 and ratingPercentage 75.
        return ContentItem(
            id = resolvedMoviedbId ?: (id.hashCode() xor itemType.hashCode()),
            itemType = itemType,
            tmdbId = resolvedMoviedbId ?: 0,
            imdbId = if (isDebridItem) id else resolvedImdbId,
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

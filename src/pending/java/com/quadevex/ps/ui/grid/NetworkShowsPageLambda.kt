/*
 * Fetches one page of up to 40 list shows from the Trakt service, then turns each entry into a
 * ContentItem with concurrent model lookups capped by the shared rate limiter. Entries without a
 * TMDB id and lookups that return null are dropped. Cancellation is rethrown, and any other
 * failure is logged and gives an empty page.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class NetworkShowsPageLambda(
  private val model: GridViewModel,
  private val endpoint: String,
  private val listType: String,
  private val page: Int,
) {
  suspend operator fun CoroutineScope.invoke(): List<ContentItem> = try {
    val currentEtag = model.etag
    val currentLastModified = model.lastModified
    // The request carries the model's stored etag and lastModified, and a request timestamp is
    // added only when an etag exists.
    val paginatedResponse = model.traktApiService
      .getListShows(
        listId = endpoint,
        listType = listType,
        page = page,
        limit = 40,
        etag = currentEtag,
        lastModified = currentLastModified,
        requestTimestamp = if (currentEtag != null) System.currentTimeMillis() else null
      )

    // Look up each item by its TMDB id concurrently, gated by the rate limiter
    paginatedResponse.mapNotNull { traktItem ->
      traktItem.show?.ids?.tmdb?.let { tmdbId ->
        async {
          model.rateLimiter.acquire()
          try {
            model.lookupShow(
              tmdbId,
              traktItem.show!!.title,
              traktItem.show!!.year
            )
          } finally {
            // Releasing in finally returns the permit even if the lookup throws or is cancelled,
            // so later lookups can still acquire it.
            model.rateLimiter.release()
          }
        }
      }
    }.awaitAll().filterNotNull()
  } catch (e: CancellationException) {
    // Rethrowing here keeps cancellation from being turned into an empty list by the generic catch
    // below.
    throw e
  } catch (e: Exception) {
    android.util.Log.e("GridViewModel", "Failed to fetch shows from URL", e)
    emptyList()
  }
}

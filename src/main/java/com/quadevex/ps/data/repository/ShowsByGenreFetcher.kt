/*
 * Turns a TV genre slug into a TMDB genre id, fetches enough TMDB discover pages at once to fill
 * one app page, drops repeated shows, then fetches full details for every remaining show in
 * parallel and builds a ContentItem for each. Each network request first waits on the repository's
 * rate limiter. A failed page or show is logged and skipped, so the result can be shorter than
 * pageSize. An unknown slug gives an empty list, and cancellation is passed on rather than caught.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.GenreCatalog

/**
 * TV genre discovery + enrichment pipeline
 */
internal class ShowsByGenreFetcher(
    private val genreSlug: String,
    private val pageSize: Int,
    private val page: Int,
    private val repository: ContentRepository,
    private val sortToken: String
) {
    /**
     * Page 1 maps to TMDB page 1. The list keeps discover order, with duplicates and failed shows
     * removed.
     */
    suspend fun fetchShows(): List<ContentItem> {
        val tmdbGenreId = GenreCatalog.tvGenres
            .firstOrNull { it.slug == genreSlug }?.tmdbId
        // An unknown slug is logged and gives an empty list instead of throwing.
        if (tmdbGenreId == null) {
            Log.e("ContentRepository", "Unknown TV genre slug: $genreSlug")
            return emptyList()
        }

        // TMDB discover pages hold 20 results each
        val pagesNeeded = ((pageSize + 19) / 20).coerceAtLeast(1)
        // Each app page owns its own run of TMDB pages: with pagesNeeded 2, page 3 starts at
        // (3-1)*2+1 = 5 and reads pages 5 and 6.
        val firstTmdbPage = (page - 1) * pagesNeeded + 1
        // coroutineScope returns only after every page request finishes, and awaitAll returns
        // results in offset order, so the pages stay in sequence.
        val discoverPages = coroutineScope {
            (0 until pagesNeeded).map { offset ->
                async {
                    try {
                        repository.rateLimiter.acquire()
                        repository.tmdbApiService.discoverTvShows(
                            tmdbGenreId.toString(),
                            sortToken,
                            firstTmdbPage + offset,
                            50
                        )
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // Cancellation is rethrown so the general Exception catch below does not
                        // turn it into a null page.
                        throw e
                    } catch (e: Exception) {
                        Log.e(
                            "ContentRepository",
                            "Discover shows failed (page ${firstTmdbPage + offset}, sort=$sortToken)",
                            e
                        )
                        // A failed page becomes null and is filtered out, so the other pages are
                        // still used.
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }

        // HashSet.add returns false for an id it already holds. The first copy of each show is
        // kept in discover order, and a page with null results adds nothing.
        val seenIds = HashSet<Int>()
        val uniqueShows = discoverPages.asSequence()
            .flatMap { it.results?.asSequence() ?: emptySequence() }
            .filter { seenIds.add(it.id) }
            .toList()

        // Starts one detail request per unique show at the same time. Each request waits on the
        // shared rate limiter before calling TMDB.
        val items = coroutineScope {
            uniqueShows.map { show ->
                val tmdbId = show.id
                async {
                    try {
                        repository.rateLimiter.acquire()
                        val details = repository.tmdbApiService.getShowDetails(
                            tmdbId,
                            "images,external_ids,credits,content_ratings"
                        )
                        val itemType = ContentItem.ItemType.TV_SHOW
                        // The IMDb id comes only from TMDB external ids, because discover results
                        // carry no TVDB or Trakt ids. Runtime uses the first episode runtime
                        // entry.
                        ContentItem(
                            id = tmdbId,
                            itemType = itemType,
                            tmdbId = tmdbId,
                            imdbId = repository.resolveImdbId(
                                tvdbId = null,
                                tmdbExternalId = details.externalIds?.imdbId,
                                traktImdbId = null
                            ),
                            title = details.name,
                            overview = details.overview,
                            posterUrl = details.getPosterUrl(repository.imgLang),
                            backdropUrl = details.getBackdropUrl(repository.imgLang),
                            logoUrl = details.getLogoUrl(repository.imgLang),
                            year = details.year,
                            rating = details.voteAverage,
                            ratingPercentage = details.ratingPercentage,
                            genres = details.genres?.joinToString(", ") { it.name },
                            runtime = repository.formatRuntime(details.episodeRunTime?.firstOrNull()),
                            cast = details.getCastNames(),
                            certification = details.certification,
                            watchProgress = repository.watchStatusRepository.getProgress(tmdbId, itemType)
                        )
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.e("ContentRepository", "Error fetching TMDB details for show $tmdbId", e)
                        // A show whose details fail is dropped, not returned as a partial item.
                        null
                    }
                }
            }.awaitAll().filterNotNull().take(pageSize)
        }
        // take(pageSize) runs after failed shows are removed, so surplus discover results can fill
        // gaps. Details are still fetched for every unique show, even those beyond pageSize.
        return items
    }
}

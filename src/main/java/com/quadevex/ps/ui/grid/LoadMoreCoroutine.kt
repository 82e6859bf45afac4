/*
 * Fetches the next page for the grid's current source type, appends only unseen items to items and
 * decides whether paging should stop. Each source type has its own loader under a 30-second
 * timeout, page counters move only once a page yields items, and isLoadingMore stays true for the
 * whole call.
 */
package com.quadevex.ps.ui.grid

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun GridViewModel.loadMoreContent() {
        // Captured once for the final hasMore choice, while the when below reads sourceType again.
        val currentListType = sourceType
        isLoadingMore = true

        try {
            var newItems: List<ContentItem>? = null
            // Set when a paged genre/row request returned items, so the page counter advances.
            var rowApiFullPage = false
            // On timeout the block yields null and newItems stays null, which ends paging below;
            // an unmatched sourceType does the same.
            withTimeoutOrNull(30000L) {
                when (sourceType) {
                    "genre" -> {
                        // page itself advances only after the merge succeeds, so a failed or
                        // duplicate-only fetch leaves the next call asking for this same page.
                        val nextPage = page + 1
                        val fetched = loadGenrePage(nextPage)
                        newItems = fetched
                        rowApiFullPage = fetched.isNotEmpty()
                    }
                    "network" -> {
                        val fetched = loadNetworkPage(page + 1)
                        newItems = fetched
                        rowApiFullPage = fetched.isNotEmpty()
                    }
                    "my_trakt" -> {
                        val fetched = loadMyTraktPage(page + 1)
                        newItems = fetched
                        rowApiFullPage = fetched.isNotEmpty()
                    }
                    "row_content", "row_items" -> {
                        val nextPage = page + 1
                        val fetched = loadRowPage(nextPage)
                        newItems = fetched
                        rowApiFullPage = fetched.isNotEmpty()
                    }
                    "trakt_list" -> {
                        // Once traktHasMore is false, an empty result stops paging without any
                        // request.
                        if (!traktHasMore) {
                            newItems = emptyList()
                            return@withTimeoutOrNull
                        }
                        val nextPage = traktPage + 1
                        val fetched = coroutineScope { loadTraktListPage(nextPage) }
                        newItems = fetched
                        // Unlike page, traktPage advances here, before the duplicate check.
                        if (fetched.isNotEmpty()) traktPage = nextPage
                    }
                }
            }

            val resultItems = newItems
            if (resultItems.isNullOrEmpty()) {
                android.util.Log.w("GridViewModel", "loadMore() returned null/empty → hasMorePages=false")
                hasMore.postValue(false)
                return
            }

            // Content items are keyed by tmdbId, all others by id.
            val existingIds = (items.value ?: emptyList()).map {
                if (it.isContent) it.tmdbId else it.id
            }.toSet()
            val newUnique = resultItems.filter {
                val id = if (it.isContent) it.tmdbId else it.id
                id !in existingIds
            }

            if (newUnique.isEmpty()) {
                android.util.Log.w("GridViewModel", "loadMore() all ${resultItems.size} items were duplicates → hasMorePages=false")
                hasMore.postValue(false)
                return
            }

            // Never true for trakt_list, whose counter has already moved.
            if (rowApiFullPage) page++
            val current = items.value ?: emptyList()
            // newUnique is only checked against existing items, not within itself, so the merged
            // list is deduplicated again.
            val updated = (current + newUnique).dedupById()
            items.postValue(updated)
            android.util.Log.w("GridViewModel", "loadMore() loaded ${resultItems.size} items (${newUnique.size} unique), total=${updated.size}, page=$page, rawApiCount=$rawApiCount")

            if (currentListType == "trakt_list") {
                hasMore.postValue(traktHasMore)
                } else if (currentListType == "my_trakt") {
                    hasMore.postValue(myTraktHasMore)
            } else {
                // Row types use rawApiCount when it is set, so filtering does not end paging
                // early: if PAGE_SIZE is 50, a row page with rawApiCount 50 but 30 kept items
                // keeps paging, while a genre page of 30 stops.
                val effectiveCount = if (rawApiCount >= 0 && currentListType in listOf(
                        "row_content",
                        "row_items"
                    )
                ) {
                    rawApiCount
                } else {
                    resultItems.size
                }
                android.util.Log.w("GridViewModel", "loadMore() effectiveCount=$effectiveCount vs PAGE_SIZE=50 → hasMore=${effectiveCount >= 50}")
                if (effectiveCount < GridViewModel.PAGE_SIZE) {
                    hasMore.postValue(false)
                }
            }
        } catch (inner: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the caller is not swallowed by the catch below.
            throw inner
        } catch (e: Exception) {
            // Other failures are only logged, and hasMore keeps its previous value.
            android.util.Log.e("GridViewModel", "Failed to load more content", e)
        } finally {
            isLoadingMore = false
        }
    }

package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.model.trakt.TraktLikedList

/**
 * Fetches all liked lists by handling pagination automatically
 */
suspend fun TraktApiService.getAllLikedLists(
    authHeader: String,
    pageSize: Int = 250
): List<TraktLikedList> {
    val allLists = mutableListOf<TraktLikedList>()
    var page = 1

    // Ends on a short page, so 500 lists at 250 per page take three requests; pageSize must exceed
    // 0.
    while (true) {
        val lists = getLikedLists(authHeader, page, pageSize)
        allLists.addAll(lists)

        // If we got fewer results than requested, we've reached the end
        if (lists.size < pageSize) break

        page++
    }

    return allLists
}

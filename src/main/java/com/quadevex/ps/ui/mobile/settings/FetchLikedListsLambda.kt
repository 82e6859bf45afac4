/*
 * Suspending wrapper that passes the list name to the fragment's Trakt API getAllLikedLists
 * extension and returns its result.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.model.trakt.TraktLikedList
import com.quadevex.ps.data.remote.api.getAllLikedLists

private class FetchLikedListsLambda(
    private val fragment: MobileLayoutRowsFragment,
    private val listName: String
) {
    suspend fun run(): List<TraktLikedList> {
        return fragment.traktApiService.getAllLikedLists(listName)
    }
}

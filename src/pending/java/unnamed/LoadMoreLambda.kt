/*
 * Fetches the next page of 20 items of a Trakt media list, appends it to the current items and
 * updates the paging and loading flags.
 */
package unnamed

import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel

suspend fun loadMore(model: TraktMediaViewModel) {
    model.isLoadingMore = true
    model.loading.value = true
    val nextPage = model.currentPage + 1
    val result = model.repository.getMediaListPaged(model.mediaList, nextPage, 20, false)
    // A failed result leaves the page, items and hasMore unchanged; only the loading flags are
    // reset.
    if (result.isSuccess) {
        val newItems = result.getOrThrow()
        if (newItems.isEmpty()) {
            model.hasMore.value = false
        } else {
            model.currentPage = nextPage
            val current = model.items.value ?: emptyList()
            // New items are placed after the current ones.
            model.items.value = TraktMediaViewModel.prepareItems(model, current + newItems)
            // For example, page 3 with totalItems 55 gives 3*20=60 >= 55, so paging stops; a page
            // shorter than 20 also stops it.
            if (newItems.size < 20 || (model.currentPage * 20) >= model.totalItems) {
                model.hasMore.value = false
            }
        }
    }
    model.isLoadingMore = false
    model.loading.value = false
}

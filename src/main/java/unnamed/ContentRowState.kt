/*
 * Holds one content row's configuration together with its mutable paging state: loaded items, the
 * current page, whether more pages exist, whether a load is running, and any page being
 * prefetched.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem

data class ContentRowState(
    val configId: String,
    val title: String,
    val rowType: String,
    val contentType: String?,
    val dataSourceUrl: String?,
    val presentation: Orientation,
    val pageSize: Int,
    val sortBy: String?,
    val sortHow: String?,
    val titleResKey: String?,
    val visibleItemsCap: Int?,
    val items: MutableList<ContentItem> = mutableListOf(),
    var currentPage: Int = 0,
    var hasMore: Boolean = true,
    var isLoading: Boolean = false,
    var prefetchingPage: Int? = null,
)

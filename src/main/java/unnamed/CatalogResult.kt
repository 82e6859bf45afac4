package unnamed

import com.quadevex.ps.data.model.ContentItem

/** One catalog page: how many metas the addon sent, and the items made from them. */
data class CatalogResult(
    val itemsReceived: Int,
    val items: List<ContentItem>
)

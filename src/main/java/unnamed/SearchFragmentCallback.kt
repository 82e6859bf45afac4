package unnamed

import com.quadevex.ps.data.model.ContentItem

/** What a search poster does when tapped and when long-pressed (true when the press is handled). */
interface SearchFragmentCallback {
    fun onItemSelected(item: ContentItem)
    fun onItemLongPressed(item: ContentItem): Boolean
}

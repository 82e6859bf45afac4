/*
 * Compares two snapshots of ContentRow lists for DiffUtil, so a RecyclerView adapter can work out
 * the smallest set of changes. Row identity comes from getSearchKey. Two rows have the same
 * contents only when title, presentation and item count match and every positional pair of
 * ContentItems matches.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for efficient RecyclerView updates
 */
@ClassMarker
class ContentDiffCallback(
    val oldItems: List<ContentRow>,
    val newItems: List<ContentRow>
) : DiffUtil.Callback() {
    
    override fun getOldListSize() = oldItems.size
    
    override fun getNewListSize() = newItems.size
    
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.getSearchKey() == newItem.getSearchKey()
    }
    
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        
        if (oldItem.title != newItem.title ||
            oldItem.presentation != newItem.presentation ||
            oldItem.items.size != newItem.items.size) {
            return false
        }
        
        // Items are paired by position, and the earlier size check ensures that zip leaves no
        // trailing item unchecked. When both items are content, they match on tmdbId, posterUrl
        // and title; any other pair matches on id alone. Example: if only the third poster URL
        // changed, the result is false and the row is rebound.
        return oldItem.items.zip(newItem.items).all { (old: ContentItem, new: ContentItem) ->
            when {
                old.isContent && new.isContent -> {
                    old.tmdbId == new.tmdbId &&
                    old.posterUrl == new.posterUrl &&
                    old.title == new.title
                }
                else -> old.id == new.id
            }
        }
    }
}

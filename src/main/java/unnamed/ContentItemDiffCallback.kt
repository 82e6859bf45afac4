package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quadevex.ps.data.model.ContentItem

/**
 * DiffUtil callback for updating content rows.
 */
class ContentItemDiffCallback : DiffUtil.ItemCallback<ContentRow>() {
    /**
     * Titles must be unique within a list for DiffUtil to match rows correctly.
     */
    override fun areItemsTheSame(oldItem: ContentRow, newItem: ContentRow): Boolean {
        // Rows are identified by their title.
        return oldItem.title == newItem.title
    }
    
    /**
     * Items are compared by position, so the same items in a new order count as changed. Only the
     * listed fields are checked; a change in any other field goes unnoticed.
     */
    override fun areContentsTheSame(oldItem: ContentRow, newItem: ContentRow): Boolean {
        val oldItems: List<ContentItem> = oldItem.items
        val newItems: List<ContentItem> = newItem.items
        
        // Different title always means different content
        if (oldItem.title != newItem.title) return false
        
        // Different item count always means different content
        if (oldItems.size != newItems.size) return false
        
        // Check if items are actually the same
        return oldItems.zip(newItems).all { (old, new) ->
            old.title == new.title &&
            old.tmdbId == new.tmdbId &&
            old.id == new.id &&
            old.posterUrl == new.posterUrl &&
            old.backdropUrl == new.backdropUrl &&
            old.year == new.year &&
            old.rating == new.rating &&
            old.watchProgress == new.watchProgress &&
            old.episodeIndicator == new.episodeIndicator &&
            old.unwatchedEpisodeCount == new.unwatchedEpisodeCount &&
            old.itemType == new.itemType
        }
    }
}

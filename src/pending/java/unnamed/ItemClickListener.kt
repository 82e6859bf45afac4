/*
 * One listener class serves two kinds of row, and the constructor used picks the mode. Mode 0
 * builds a TV show ContentItem from a poster row's position and title, then hands it with the
 * poster image to the adapter. Mode 1 reports the chosen option value to a segmented settings
 * entry and restyles the row's segments. The untyped data and target fields are cast back in
 * onClick, so each must hold the types its constructor stored.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem

class ItemClickListener : View.OnClickListener {
    /**
     * Mode 0 means a poster click, and every other value is handled as a segment click.
     */
    val mode: Int
    val position: Int
    val data: Any
    val target: Any
    val viewHolder: RecyclerView.ViewHolder

    constructor(
        position: Int,
        title: String,
        adapter: TvPosterAdapter,
        viewHolder: TvPosterAdapter.PosterViewHolder
    ) {
        mode = 0
        this.position = position
        data = title
        target = adapter
        this.viewHolder = viewHolder
    }

    constructor(
        entry: SettingsEntry.Segmented,
        option: SegmentOption,
        viewHolder: SettingsAdapter.SegmentViewHolder,
        position: Int
    ) {
        mode = 1
        data = entry
        target = option
        this.viewHolder = viewHolder
        this.position = position
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val title = data as String
                val adapter = target as TvPosterAdapter
                val holder = viewHolder as TvPosterAdapter.PosterViewHolder
                // Position 0 never opens an item. For positive positions, the position fills both
                // numeric ContentItem arguments.
                if (position > 0) {
                    val item = ContentItem(
                        position,
                        ContentItem.ItemType.TV_SHOW,
                        position,
                        null,
                        title,
                        null,
                        null,
                        null,
                        null
                    )
                    adapter.onItemClick(item, holder.posterImage)
                }
            }
            else -> {
                val entry = data as SettingsEntry.Segmented
                val option = target as SegmentOption
                val holder = viewHolder as SettingsAdapter.SegmentViewHolder
                // The entry is notified before any restyling, so the styling loop below has no
                // effect on the value reported.
                entry.onSelected(option.value)
                // Mark the clicked segment as selected and restyle all segments
                val childCount = holder.segmentContainer.childCount
                for (i in 0 until childCount) {
                    // Every child of segmentContainer must be a TextView, or this cast throws.
                    val child = holder.segmentContainer.getChildAt(i) as TextView
                    // Here position is a segment index. For example, with 3 children and position
                    // 1, only the middle child gets the selected background and white text.
                    val selected = i == position
                    child.isSelected = selected
                    child.setBackgroundResource(
                        if (selected) R.drawable.bg_segment_item_selected else R.drawable.bg_segment_item
                    )
                    // Unselected segments get a fixed non-white text colour.
                    child.setTextColor(if (selected) Color.WHITE else Color.parseColor("#A1A1AA"))
                }
            }
        }
    }
}

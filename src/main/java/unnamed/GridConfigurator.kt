/*
 * Applies one fixed leanback layout to a vertical grid: a single column, item spacing from a
 * dimension resource, fixed size, and focus scrolling aligned to the grid's low edge.
 */
package unnamed

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R

/**
 * Grid configuration helper for leanback layouts.
 */
object GridConfigurator {

    @JvmStatic
    fun configure(grid: VerticalGridView) {
        val spacing = grid.context.resources.getDimensionPixelSize(R.dimen.row_item_spacing)

        grid.apply {
            setNumColumns(1)
            setItemSpacing(spacing)
            setHasFixedSize(true)
            focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset = 0
            // With percent offsets disabled, only the zero pixel offsets apply, so items align
            // exactly on the low edge.
            windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            itemAlignmentOffset = 0
            itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
        }
    }
}

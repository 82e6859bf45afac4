/*
 * Adds the same spacing around every RecyclerView cell, except rows that DebridLibraryAdapter
 * reports as headers, which get none. Each side gets the full value, so two neighbouring cells
 * with horizontalSpacing 8 end up 16 apart.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // A position of -1 (a view with no adapter position) skips the header check and gets
        // normal spacing.
        if (adapter is DebridLibraryAdapter && position >= 0) {
            val isHeader = adapter.currentList[position] is DebridLibraryAdapter.DisplayRow.Header
            if (isHeader) {
                outRect.set(0, 0, 0, 0)
                return
            }
        }

        outRect.set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
    }
}

/*
 * Swaps a grid's list through its ListAdapter and then puts focus back where it was. Before
 * submitting, it records two values: the adapter position of the grid child that holds the focused
 * view, and that view's index among the child's forward focusables. The submitList commit callback
 * then selects that position and focuses the matching focusable, or the row itself.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.ListAdapter
import java.util.ArrayList

object GridFocusRestorer {

    @JvmStatic
    fun <T> restoreFocus(gridView: VerticalGridView, adapter: ListAdapter<T, *>, data: List<T>?) {
        val focusedView = gridView.findFocus()
        var columnView = focusedView

        // Climbs parents until reaching a direct child of the grid. If focus lies outside the
        // grid, the climb ends at null and both recorded indices stay -1.
        while (columnView != null && columnView.parent != gridView) {
            columnView = columnView.parent as? View
        }

        // Calculate position here
        val column = if (columnView != null) gridView.getChildAdapterPosition(columnView) else -1

        // Calculate focus index here
        val innerFocusIndex =
            if (focusedView != null && columnView != null) {
                val focusables = ArrayList<View>()
                columnView.addFocusables(focusables, View.FOCUS_FORWARD)
                // indexOf gives -1 when the focused view isn't among the focusables, so getOrNull
                // later falls back to focusing the whole row.
                focusables.indexOf(focusedView)
            } else {
                -1
            }

        adapter.submitList(data) {
            // Once the new list is in place, focus returns to the same row and the same control in it.
            if (column < 0 || data == null || column >= data.size) return@submitList
            gridView.selectedPosition = column
            // The row may not be laid out yet, and then the callback stops after setting the
            // selection.
            val row = gridView.layoutManager?.findViewByPosition(column) ?: return@submitList
            val focusables = ArrayList<View>().also { row.addFocusables(it, View.FOCUS_FORWARD) }
            (focusables.getOrNull(innerFocusIndex) ?: row).requestFocus()
        }
    }
}

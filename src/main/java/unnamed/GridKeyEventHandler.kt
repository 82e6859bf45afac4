/*
 * Intercepts D-pad presses on a leanback grid so focus can leave it at its edges. The grid's
 * selected position decides the outcome: up from the first row focuses the filter chip if the
 * filter container is visible, otherwise the sort button. Left from the leftmost column opens the
 * sort dialog.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.BaseGridView
import com.quadevex.ps.ui.grid.GridFragment

class GridKeyEventHandler(
    val gridView: VerticalGridView,
    val columns: Int,
    val gridFragment: GridFragment
) : BaseGridView.OnKeyInterceptListener {
    override fun onInterceptKeyEvent(event: KeyEvent): Boolean {
        // Key-up events fall through so the grid keeps its normal handling.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        val position = gridView.selectedPosition

        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (position < columns) {
                    // First row: move focus out of the grid
                    if (gridFragment.contentFilterContainer?.visibility == View.VISIBLE) {
                        gridFragment.filterAll?.requestFocus()
                    } else {
                        gridFragment.sortButton?.requestFocus()
                    }
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // With columns = 4, positions 0, 4 and 8 give remainder 0.
                if (position % columns == 0) {
                    // Leftmost column
                    gridFragment.showSortDialog()
                    return true
                }
            }
        }
        return false
    }
}

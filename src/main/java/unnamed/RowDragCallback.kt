/*
 * Handles vertical drag-to-reorder of rows in the fragment's RecyclerView; swiping is off because
 * the swipe flags are 0. While a row is dragged, onMove reorders the adapter's own rows list step
 * by step so the list follows the finger. The view model hears about the move only once, in
 * clearView, as one move from the start position to the drop position. The adapter's dragging flag
 * is raised when a drag begins and lowered on drop. After the drop, the adapter gets a fresh copy
 * of the view model's rows. Long-press dragging is disabled, so a drag starts only when
 * ItemTouchHelper.startDrag is called.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment

class RowDragCallback(
    val fragment: MobileLayoutRowsFragment,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /** Adapter position where the current drag started, or -1. */
    private var dragFrom = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPos = source.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition
        // A holder no longer bound to the adapter reports NO_POSITION; returning false tells
        // ItemTouchHelper that no move happened.
        if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false
        val adapter = fragment.rowAdapter
        if (fromPos in adapter.rows.indices && toPos in adapter.rows.indices) {
            // Removing and then inserting shifts the rows in between by one. For example, moving 1
            // to 3 in [A,B,C,D] gives [A,C,D,B].
            val item: RowConfigEntity = adapter.rows.removeAt(fromPos)
            adapter.rows.add(toPos, item)
            adapter.notifyItemMoved(fromPos, toPos)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // 2 is the drag action state
        if (actionState == 2) {
            // Only the starting position is kept, because onMove never touches dragFrom, so
            // clearView sees the whole drag as one move.
            dragFrom = viewHolder?.bindingAdapterPosition ?: -1
            fragment.rowAdapter.dragging = true
            viewHolder?.itemView?.apply { alpha = 0.85f; elevation = 8f }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.apply { alpha = 1f; elevation = 0f }
        // After the onMove steps, the holder's current position is where the row was dropped.
        val to = viewHolder.bindingAdapterPosition
        val from = dragFrom
        // A drop back at the start position, or a lost position at either end, sends nothing to
        // the view model.
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && from != to) {
            fragment.viewModel.moveRow(from, to)
        }
        fragment.rowAdapter.dragging = false
        dragFrom = RecyclerView.NO_POSITION
        fragment.viewModel.rows.value?.let { rows ->
            if (!fragment.rowAdapter.dragging) {
                // The copy keeps later local moves from changing the view model's list. Nothing is
                // replaced when the rows value is null.
                fragment.rowAdapter.rows = ArrayList(rows)
                fragment.rowAdapter.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Reorders the phone addon list by vertical drag and saves the result. onMove swaps the dragged
 * entry step by step through the adapter's list. clearView, which ItemTouchHelper calls when the
 * drag ends, decides whether anything is stored. The shared dragFrom ref carries the start
 * position from the first onMove to clearView.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Drag-to-reorder for the phone addon list. While a drag runs the adapter keeps its own order
 * ([com.quadevex.ps.ui.mobile.settings.AddonListAdapter.isDragging]); on drop the new order is
 * stored as the addons' priorities. [dragFrom] holds the start position, -1 when no drag runs.
 */
class ItemTouchCallback(
    private val fragment: MobileAddonsFragment,
    private val dragFrom: Ref.IntRef,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * Long press never starts a drag here, so a drag begins only when startDrag is called on the
     * ItemTouchHelper.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = fragment.addonAdapter
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A holder awaiting layout has no position, and returning false refuses that move.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        // Only the first move of a drag records its start. Moving 2→3→4 keeps dragFrom at 2.
        if (dragFrom.element == -1) dragFrom.element = from
        adapter.isDragging = true
        // Each call swaps neighbours, so the dragged addon is carried one slot per move.
        Collections.swap(adapter.addons, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val adapter = fragment.addonAdapter
        // Compares the start with the drop position. A drag 2→3→2 ends where it began, so nothing
        // is written.
        val moved = dragFrom.element != -1 && dragFrom.element != viewHolder.bindingAdapterPosition
        // Reset before the early return, so the next drag records a fresh start.
        dragFrom.element = -1
        adapter.isDragging = false
        if (!moved) return
        // The ids are snapshotted first, so the launched writes follow the order at drop time.
        val order = adapter.addons.map { it.instanceId }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Each addon gets its index as priority, so the top gets 0. The writes run one after
            // another and stop if the view's lifecycle ends.
            order.forEachIndexed { i, id -> fragment.addonRepository.setAddonPriority(id, i) }
        }
    }
}

/*
 * Lets rows of the priority list be reordered by dragging up or down, with no swipe directions.
 * Each move changes the adapter's list in place. When a drag ends, the row's look is restored, the
 * order of service ids is written to the preferences repository, and savePriorityOrder runs in the
 * fragment's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.launch

private class PriorityDragCallback(private val adapter: DebridPriorityAdapter, private val fragment: MobileAccountsFragment) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val from = viewHolder.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition
        val list = adapter.items
        // Removing and then inserting shifts the rows in between; moving 0 to 2 in [a, b, c] gives
        // [b, c, a].
        list.add(to, list.removeAt(from))
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.85f
            // Elevation is 8 dp converted to pixels with the screen density.
            viewHolder?.itemView?.elevation = 8f * fragment.resources.displayMetrics.density
        }
    }

    override fun clearView(
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        super.clearView(rv, viewHolder)
        viewHolder.itemView.alpha = 1f
        viewHolder.itemView.elevation = 0f

        val f = fragment

        f.preferencesRepository.setDebridPriorityOrder(adapter.items.map { it.serviceId })
        f.lifecycleScope.launch { f.savePriorityOrder() }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}

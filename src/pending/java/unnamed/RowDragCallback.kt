package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment

class RowDragCallback(
    val fragment: MobileLayoutRowsFragment,
    val dragState: ChannelUtils.DragState
) : x.f() {

    override fun e() = false

    override fun g(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPos = source.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition
        // Either holder no longer bound to an adapter position refuses the move.
        if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false
        val adapter = fragment.rowAdapter
        // Out-of-range positions skip the local move but still report success.
        if (fromPos in adapter.rows.indices && toPos in adapter.rows.indices) {
            // Remove then insert shifts the rows in between, e.g. moving 0 to 2 in [A, B, C] gives
            // [B, C, A].
            val item: RowConfigEntity = adapter.rows.removeAt(fromPos)
            adapter.rows.add(toPos, item)
            adapter.notifyItemMoved(fromPos, toPos)
        }
        return true
    }

    override fun i(viewHolder: RecyclerView.ViewHolder) = Unit

    override fun h(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // 2 is the drag action state
        if (actionState == 2) {
            // Saves the start position for the single persisted move when the drag ends; -1
            // without a holder.
            dragState.position = viewHolder?.bindingAdapterPosition ?: -1
            fragment.rowAdapter.dragging = true
            viewHolder?.itemView?.apply { alpha = 0.85f; elevation = 8f }
        }
    }

    override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.a(recyclerView, viewHolder)
        viewHolder.itemView.apply { alpha = 1f; elevation = 0f }
        val to = viewHolder.bindingAdapterPosition
        val from = dragState.position
        // Only the start and the final position are persisted, so one drag makes at most one
        // moveRow call.
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && from != to) {
            fragment.viewModel.moveRow(from, to)
        }
        // Cleared first so the check below lets the view model's rows replace the local copy.
        fragment.rowAdapter.dragging = false
        dragState.position = -1
        fragment.viewModel.rowConfigs.value?.let { rows ->
            if (!fragment.rowAdapter.dragging) {
                fragment.rowAdapter.rows = CollectionHelpers.toMutableList(rows)
                fragment.rowAdapter.notifyDataSetChanged()
            }
        }
    }
}

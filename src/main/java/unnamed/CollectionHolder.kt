package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.util.DimensionScaler

/**
 * RecyclerView adapter displaying horizontal content rows.
 * Each row is a [ContentRow] (title + items), rendered as a horizontal
 * [MobilePosterAdapter] inside a nested RecyclerView.
 *
 * - Shares a [RecyclerView.RecycledViewPool] across all row adapters so item
 *   ViewHolders are recycled between rows.
 * - Sets `setHasFixedSize(false)` and no item animator on each nested RV.
 */
class CollectionHolder(
    private val titleClickListener: (ContentRow) -> Unit,
    private val itemClickListener: (ContentRow, ContentItem) -> Unit,
    private val longClickListener: (ContentRow, ContentItem) -> Unit,
    private val seeAllListener: (ContentRow) -> Unit,
    /** Shared ViewHolder pool from the parent RecyclerView to enable cross-row recycling. */
    private val sharedViewPool: RecyclerView.RecycledViewPool,
    private val dimensionScaler: DimensionScaler? = null,
    /** Optional callback for sort icon taps. Null hides all sort icons. */
    private val sortListener: ((ContentRow) -> Unit)? = null
) : ListAdapter<ContentRow, CollectionHolder.RowViewHolder>(DiffCallback()) {

    /** Stored ref to the parent RecyclerView for targeted partial updates. */
    var recyclerView: RecyclerView? = null

    /**
     * rowId holds the presentation that the current rowAdapter was built with. boundPosition lets
     * refreshRowItems find a row among the attached children.
     */
    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object { const val VIEW_TYPE = 0 }
        val titleView: TextView = view.findViewById(R.id.row_title)
        val seeAllArrow: ImageView = view.findViewById(R.id.see_all_arrow)
        val sortIcon: ImageView = view.findViewById(R.id.sort_icon)
        val headerView: View = view.findViewById(R.id.row_header)
        val recyclerView: RecyclerView = view.findViewById(R.id.row_recycler_view)
        var rowAdapter: MobilePosterAdapter? = null
        var rowId: Orientation? = null
        /** Mutable position — updated before submitList to survive data position shifts. */
        var boundPosition: Int = RecyclerView.NO_POSITION
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentRow>() {
        override fun areItemsTheSame(oldItem: ContentRow, newItem: ContentRow): Boolean {
            // Rows with the same searchKey count as one row, so DiffUtil compares their contents
            // instead of removing and reinserting the row.
            return oldItem.getSearchKey() == newItem.getSearchKey()
        }

        override fun areContentsTheSame(oldItem: ContentRow, newItem: ContentRow): Boolean {
            val oldItems = oldItem.items
            val newItems = newItem.items
            if (oldItem.presentation != newItem.presentation) return false
            if (oldItems.size != newItems.size) return false
            // Items are paired by index, so the same items in a new order count as changed.
            // Content items match on tmdbId and all others on id.
            return oldItems.zip(newItems).all { (a, b) ->
                if (a.isContent && b.isContent) a.tmdbId == b.tmdbId else a.id == b.id
            }
        }

        override fun getChangePayload(oldItem: ContentRow, newItem: ContentRow): Any? {
            val oldItems = oldItem.items
            val newItems = newItem.items
            // A payload is given only when presentation is equal and the old, non-empty list is a
            // prefix, by tmdbId, of a longer new list. For example, [A,B] to [A,B,C] gives a
            // payload; anything else rebinds fully, so a row's first items also bind its header.
            if (oldItem.presentation == newItem.presentation
                && oldItems.isNotEmpty()
                && newItems.size > oldItems.size
                && oldItems.indices.all { oldItems[it].tmdbId == newItems[it].tmdbId }
            ) {
                return "ITEMS_APPENDED"
            }
            return null
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_content_row_mobile, parent, false)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        val rv = holder.recyclerView
        val sortIcon = holder.sortIcon

        // Update boundPosition so partial update lambdas resolve the correct row
        holder.boundPosition = position

        // Bind title from the ContentRow's localized title
        holder.titleView.text = item.getLocalizedTitle(holder.itemView.context)

        // Bind the "See All" arrow and the sort icon
        val hasItems = item.items.any { !it.isPlaceholder }
        // A row holding only placeholders hides the arrow, and header taps do nothing.
        holder.seeAllArrow.visibility = if (hasItems) View.VISIBLE else View.GONE

        val showSort = sortListener != null
            && item.rowType in SortCatalog.ROW_CONFIGS
            && hasItems

        sortIcon.visibility = if (showSort) View.VISIBLE else View.GONE
        if (showSort) {
            // The listener is set only when the icon is shown. A hidden icon is GONE and cannot be
            // tapped.
            sortIcon.setOnClickListener { sortListener!!.invoke(item) }
        }

        holder.headerView.setOnClickListener {
            if (hasItems) seeAllListener(item)
        }

        // Preserve horizontal scroll position across partial update rebinds
        val existingAdapter = holder.rowAdapter
        // The adapter is reused only when presentation matches, because MobilePosterAdapter takes its
        // orientation at construction.
        if (existingAdapter != null && holder.rowId == item.presentation) {
            // Capture scroll state before data replacement
            val lm = rv.layoutManager as? LinearLayoutManager
            val savedPosition = lm?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val savedOffset = if (savedPosition != RecyclerView.NO_POSITION && lm != null) {
                // The offset is the left edge of the first visible child. It is negative when that
                // child is partly scrolled off.
                lm.findViewByPosition(savedPosition)?.left ?: 0
            } else 0
            // Partial update: just swap data — DiffUtil handles minimal insertion
            existingAdapter.submitList(item.items) {
                // This runs after the diff is committed. It restores the same index and offset,
                // not the same item.
                if (savedPosition != RecyclerView.NO_POSITION && lm != null) {
                    (lm as LinearLayoutManager)
                        .scrollToPositionWithOffset(savedPosition, savedOffset)
                }
            }
        } else {
            // Full bind: create new adapter or rebind to new row identity
            val currentType = item.presentation
            holder.rowId = currentType
            // These lambdas capture item from this full bind. Partial rebinds keep them, so
            // listeners receive that earlier ContentRow.
            val adapter = MobilePosterAdapter(
                onItemClick = { poster -> itemClickListener(item, poster) },
                onItemLongClick = { poster -> longClickListener(item, poster) },
                presentation = currentType,
                scaler = dimensionScaler
            )
            holder.rowAdapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.adapter = adapter
            // The shared pool lets poster holders move between rows. itemAnimator is null so
            // submitList changes are not animated.
            rv.setRecycledViewPool(sharedViewPool)
            rv.setHasFixedSize(false)
            rv.itemAnimator = null
            // Submit the items to the adapter
            adapter.submitList(item.items)
        }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int, payloads: kotlin.collections.MutableList<Any>) {
        for (payload in payloads) {
            // An append payload skips the full bind: the nested adapter keeps its scroll position
            // and its diff inserts only the appended items.
            if (payload == "ITEMS_APPENDED") {
                holder.boundPosition = position
                holder.rowAdapter?.submitList(getItem(position).items)
                return
            }
        }
        // Any other payload, or none, falls through to the full two-argument bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Commits an updated list and invokes [onCommitted] once the new list
     * is committed to the adapter.
     */
    override fun submitList(list: kotlin.collections.List<ContentRow>?, onCommitted: Runnable?) {
        // onCommitted may be null, and the wrapper runs it only when it is present.
        super.submitList(list) { onCommitted?.run() }
    }

    companion object {
        /**
         * Puts the [newItems] not yet shown into the row bound at [rowIndex],
         * ahead of its current items, keeping its scroll position.
         */
        fun refreshRowItems(
            recyclerView: RecyclerView,
            rowIndex: Int,
            newItems: List<ContentItem>
        ) {
            // Only attached children are searched, so a row scrolled off screen is left unchanged.
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val holder = recyclerView.getChildViewHolder(child)
                if (holder is RowViewHolder && holder.boundPosition == rowIndex) {
                    // A matching row that has no adapter ends the search.
                    val adapter = holder.rowAdapter ?: return
                    val currentItems = adapter.currentList
                    val existingIds = HashSet(currentItems.map {
                        if (it.isContent) it.tmdbId else it.id
                    })
                    val deduplicatedNew = newItems.filter {
                        val itemId = if (it.isContent) it.tmdbId else it.id
                        itemId !in existingIds
                    }
                    if (deduplicatedNew.isEmpty()) return
                    // New items go first. Current [A,B] with new [B,C] becomes [C,A,B].
                    val combinedList = deduplicatedNew + currentItems
                    val rv = holder.itemView.findViewById<RecyclerView>(R.id.row_recycler_view)
                    val lm = rv?.layoutManager as? LinearLayoutManager
                    val savedPosition = lm?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    val savedOffset = if (savedPosition != RecyclerView.NO_POSITION && lm != null) {
                        lm.findViewByPosition(savedPosition)?.left ?: 0
                    } else 0
                    adapter.submitList(combinedList) {
                        if (savedPosition != RecyclerView.NO_POSITION && lm != null) {
                            (lm as LinearLayoutManager).scrollToPositionWithOffset(savedPosition, savedOffset)
                        }
                    }
                    // Only the first matching holder is updated.
                    return
                }
            }
        }
    }
}

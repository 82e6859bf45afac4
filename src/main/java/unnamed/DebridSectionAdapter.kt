/*
 * Shows one row per debrid service section, each with the service name, an item count, a loading
 * indicator and a two-column grid of that section's files. ListAdapter diffs new section lists
 * with SectionDiffCallback and calls onBindViewHolder for changed rows. Each bind builds a new
 * inner DebridFileAdapter and submits the section's items to it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridServiceSection

/**
 * Each section row holds its own grid of files and passes its click handler (files and folders) and
 * long-press handler to every inner file adapter.
 */
class DebridSectionAdapter(
    val itemClick: (DebridFileItem) -> Unit,
    val itemLongClick: (DebridFileItem) -> Unit,
) : ListAdapter<DebridServiceSection, DebridSectionAdapter.SectionViewHolder>(SectionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_mobile_library_section, parent, false)
        return SectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = getItem(position)
        holder.serviceNameView.text = section.serviceName
        // The count comes straight from the list size, so a section with 3 files shows "3 items"
        // and an empty one shows "0 items".
        holder.itemCountView.text = "${section.items.size} items"
        holder.loadingView.visibility = if (section.isLoading) View.VISIBLE else View.GONE

        // A new file adapter is built on every bind, so the grid never keeps another section's
        // adapter. itemClick fills both click slots, and the long-press lambda always returns true
        // after calling itemLongClick.
        val adapter = DebridFileAdapter(itemClick, itemClick, { itemLongClick(it); true })
        holder.filesGrid.apply {
            // Replaces the layout manager on each bind with a fresh two-column grid.
            layoutManager = GridLayoutManager(holder.itemView.context, 2)
            this.adapter = adapter
        }
        adapter.submitList(section.items)
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets their values.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serviceNameView: TextView = view.findViewById(R.id.service_name)
        val itemCountView: TextView = view.findViewById(R.id.item_count)
        val filesGrid: RecyclerView = view.findViewById(R.id.files_grid)
        val loadingView: View = view.findViewById(R.id.section_loading)
    }

    class SectionDiffCallback : DiffUtil.ItemCallback<DebridServiceSection>() {
        override fun areItemsTheSame(oldItem: DebridServiceSection, newItem: DebridServiceSection): Boolean {
            // Rows match when the sections are equal as a whole. Their contents count as unchanged
            // when serviceName is equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DebridServiceSection, newItem: DebridServiceSection): Boolean {
            return oldItem.serviceName == newItem.serviceName
        }
    }
}

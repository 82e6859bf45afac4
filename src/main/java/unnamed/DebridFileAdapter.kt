/*
 * Shows a list of debrid folders and files in a RecyclerView, giving folders an item count and
 * files a human-readable size. Clicks go to separate folder and file callbacks, and a long press
 * goes to the optional callback. ListAdapter uses the nested diff callback to work out which rows
 * changed when a new list is submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.debrid.DebridFileItem

/**
 * Adapter for debrid cloud storage files and folders
 */
class DebridFileAdapter(
    private val onFileClick: (DebridFileItem) -> Unit,
    private val onFolderClick: (DebridFileItem) -> Unit,
    private val onItemLongClick: ((DebridFileItem) -> Boolean)?,
) : ListAdapter<DebridFileItem, DebridFileAdapter.FileViewHolder>(DebridFileDiffCallback()) {

    /**
     * Looks up the three child views once per inflated row so binding does not search the view
     * tree again.
     */
    inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.file_icon)
        val nameView: TextView = view.findViewById(R.id.file_name)
        val sizeView: TextView = view.findViewById(R.id.file_size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mobile_library_file, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = getItem(position)
        val iconView = holder.icon
        val nameView = holder.nameView
        val sizeView = holder.sizeView

        // Each branch sets the text and visibility of every view, because a recycled holder may
        // still show the previous item's values.
        when (item) {
            is DebridFileItem.Folder -> {
                iconView.setImageResource(R.drawable.ic_folder)
                nameView.text = item.name
                sizeView.text = "${item.itemCount} items"
                sizeView.visibility = View.VISIBLE

                // Listeners are reassigned on every bind, which replaces the one captured for the
                // row's previous item.
                holder.itemView.setOnClickListener { onFolderClick(item) }
            }
            is DebridFileItem.File -> {
                iconView.setImageResource(R.drawable.ic_file)
                nameView.text = item.name

                // Format file size
                val sizeText = when {
                    // Sizes use decimal units and one decimal place in the default locale. For
                    // example, 1_500_000 shows as "1.5 MB" and 999 shows as "999 B".
                    item.size >= 1_000_000_000 -> "%.1f GB".format(item.size / 1_000_000_000.0)
                    item.size >= 1_000_000 -> "%.1f MB".format(item.size / 1_000_000.0)
                    item.size >= 1_000 -> "%.1f KB".format(item.size / 1_000.0)
                    else -> "${item.size} B"
                }
                sizeView.text = sizeText
                sizeView.visibility = View.VISIBLE

                holder.itemView.setOnClickListener { onFileClick(item) }
            }
        }

        // Long-press hands the item to the optional callback
        holder.itemView.setOnLongClickListener {
            // When no callback is given this returns false, so the long press is not consumed.
            onItemLongClick?.invoke(item) ?: false
        }
    }

    /**
     * Rows are matched by id and then redrawn only when equals reports a change.
     */
    class DebridFileDiffCallback : DiffUtil.ItemCallback<DebridFileItem>() {
        override fun areItemsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem): Boolean {
            // Two entries with the same id are treated as the same row, so that row is updated in
            // place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DebridFileItem, newItem: DebridFileItem): Boolean {
            // The comparison relies on the equals implementation of DebridFileItem.
            return oldItem == newItem
        }
    }
}

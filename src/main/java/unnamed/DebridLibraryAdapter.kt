/*
 * Turns a flat list of display rows into a RecyclerView of service header rows and file or folder
 * cards, with D-pad key handling on the cards. Callers submit DisplayRow lists through
 * ListAdapter, and RowDiffCallback plus stable ids let RecyclerView match old and new rows one by
 * one. Binding picks a holder by row kind. File cards get click, long-click, key and focus
 * listeners that call back through the nullable constructor lambdas, and a null lambda is never
 * invoked. Focus changes post delayed scrolls on the nearest HorizontalScrollView ancestor, and
 * right-key moves stop at the end of a service's run of files.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.debrid.DebridFileItem

/**
 * RecyclerView adapter for the flat Debrid Library list.
 * Shows a service header row above each service's files.
 */
class DebridLibraryAdapter(
    private val onFolderClick: ((DebridFileItem.Folder) -> Unit)?,
    private val onFileClick: ((DebridFileItem.File) -> Unit)?,
    private val isRetryAvailable: (() -> Boolean)?,
    private val onRetryClick: (() -> Unit)?,
    private val onFileLongClick: ((DebridFileItem.File) -> Unit)?
) : ListAdapter<DebridLibraryAdapter.DisplayRow, RecyclerView.ViewHolder>(RowDiffCallback()) {

    /**
     * Stable ids make RecyclerView use getItemId below, so a view is kept for any row whose id
     * survives into a new list.
     */
    init {
        setHasStableIds(true)
    }

    // ── Display row sealed class ──────────────────────────────────────

    sealed class DisplayRow {
        /**
         * One row per service: isLoading swaps the count for a spinner, and a non-null error shows
         * a tappable retry line.
         */
        data class Header(
            val serviceName: String,
            val serviceDisplayName: String,
            val itemCount: Int,
            val isLoading: Boolean,
            val error: String?
        ) : DisplayRow()
        /**
         * sectionIndex is read only by the focus scroll logic, which nudges the horizontal scroll
         * for indices 0 to 2.
         */
        data class FileEntry(
            val item: DebridFileItem,
            val sectionIndex: Int
        ) : DisplayRow()
    }

    /**
     * Identity uses the same keys as getItemId, so diffing and stable ids agree on which row is
     * which.
     */
    class RowDiffCallback : DiffUtil.ItemCallback<DisplayRow>() {
        override fun areItemsTheSame(old: DisplayRow, new: DisplayRow): Boolean {
            return when {
                old is DisplayRow.Header && new is DisplayRow.Header ->
                    old.serviceName == new.serviceName
                // Files from different services that share an id count as different rows.
                old is DisplayRow.FileEntry && new is DisplayRow.FileEntry ->
                    old.item.id == new.item.id && old.item.serviceName == new.item.serviceName
                else -> false
            }
        }

        /**
         * This is data class equality, so any changed field, such as a header's itemCount or
         * error, triggers a rebind.
         */
        override fun areContentsTheSame(old: DisplayRow, new: DisplayRow): Boolean = old == new
    }

    // ── ViewHolder ────────────────────────────────────────────────────

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.section_title)
        val count: TextView = view.findViewById(R.id.section_count)
        val loading: ProgressBar = view.findViewById(R.id.section_loading)
        val retry: TextView = view.findViewById(R.id.section_error)
    }

    inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.file_card)
        val icon: ImageView = view.findViewById(R.id.file_icon)
        val name: TextView = view.findViewById(R.id.file_name)
        val size: TextView = view.findViewById(R.id.file_size)
        val serviceTag: TextView = view.findViewById(R.id.file_service)
    }

    /**
     * Ids are String.hashCode widened to Long; a file row hashes its id joined to its serviceName,
     * so id "a" in service "b" hashes "ab".
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return when (item) {
            is DisplayRow.Header -> item.serviceName.hashCode().toLong()
            is DisplayRow.FileEntry -> (item.item.id + item.item.serviceName).hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DisplayRow.Header -> TYPE_HEADER
            is DisplayRow.FileEntry -> TYPE_FILE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_HEADER gets a file card, and getItemViewType only ever
        // returns these two values.
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debrid_library_row, parent, false)
            SectionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debrid_file, parent, false)
            FileViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is DisplayRow.Header -> bindHeader(holder as SectionViewHolder, item)
            is DisplayRow.FileEntry -> bindFile(holder as FileViewHolder, item, position)
        }
    }

    /**
     * Every visibility is set on both branches because a recycled holder may still show another
     * header's spinner, count or error.
     */
    private fun bindHeader(holder: SectionViewHolder, item: DisplayRow.Header) {
        holder.title.text = item.serviceDisplayName

        if (item.isLoading) {
            holder.loading.visibility = View.VISIBLE
            holder.count.visibility = View.GONE
        } else {
            holder.loading.visibility = View.GONE
            holder.count.text = "${item.itemCount} items"
            holder.count.visibility = View.VISIBLE
        }

        val error = item.error
        if (error != null) {
            holder.retry.text = error
            holder.retry.setOnClickListener {
                // A null availability check counts as available; only an explicit false suppresses
                // onRetryClick.
                if (isRetryAvailable?.invoke() != false) {
                    onRetryClick?.invoke()
                }
            }


            holder.retry.visibility = View.VISIBLE
        } else {
            holder.retry.visibility = View.GONE
        }
    }

    /**
     * Each bind replaces every listener, so the lambdas below capture this row's item and file.
     */
    private fun bindFile(holder: FileViewHolder, item: DisplayRow.FileEntry, position: Int) {
        val file = item.item
        holder.name.text = file.name

        val isFile = file is DebridFileItem.File
        val isFolder = file is DebridFileItem.Folder
        if (isFile) {
            val fileItem = file as DebridFileItem.File
            val iconRes = if (fileItem.isVideo) R.drawable.ic_movie
                else R.drawable.ic_file
            holder.icon.setImageResource(iconRes)
            // The thresholds are powers of 1024: 1_572_864 bytes gives "1.5 MB", 1_500 bytes gives
            // "1 KB" after %.0f rounding, and 512 gives "512 B".
            val sizeStr = when {
                fileItem.size >= 1_073_741_824 ->
                    "%.2f GB".format(fileItem.size / 1_073_741_824.0)
                fileItem.size >= 1_048_576 ->
                    "%.1f MB".format(fileItem.size / 1_048_576.0)
                fileItem.size >= 1_024 ->
                    "%.0f KB".format(fileItem.size / 1_024.0)
                else -> "${fileItem.size} B"
            }
            holder.size.text = sizeStr
            holder.size.visibility = View.VISIBLE
        } else if (isFolder) {
            val folderItem = file as DebridFileItem.Folder
            holder.icon.setImageResource(R.drawable.ic_folder)
            // A null itemCount leaves the text empty and hides the size view; otherwise the
            // plurals resource picks the form for the count.
            val sizeText = folderItem.itemCount?.let { count ->
                holder.itemView.context.resources.getQuantityString(R.plurals.plural_items, count.toInt(), count.toInt())
            } ?: ""
            holder.size.text = sizeText
            holder.size.visibility = if (sizeText.isNotEmpty()) View.VISIBLE else View.GONE
        }

        holder.serviceTag.visibility = View.GONE

        holder.itemView.setOnFocusChangeListener { focusedView, hasFocus ->
            holder.itemView.isActivated = hasFocus
            // A new main-thread Handler is created on each focus change, and runnables posted
            // earlier are not cancelled when focus flips again.
            val handler = Handler(Looper.getMainLooper())
            if (hasFocus) {
                // After 130 ms the view must still hold focus, so a card that focus only passes
                // over does not scroll.
                handler.postDelayed({
                    // Re-check focus state after the delay
                    if (focusedView.hasFocus()) {
                        // Find the enclosing horizontal scroll view
                        var parent = focusedView.parent
                        // Walks up ViewGroup parents to the nearest HorizontalScrollView; a parent
                        // that is not a ViewGroup ends the walk with null.
                        while (parent != null && parent !is HorizontalScrollView) {
                            parent = parent.parent as? ViewGroup
                        }
                        val hScroll = parent as? HorizontalScrollView
                        if (hScroll != null) {
                            // Only section indices 0, 1 and 2 nudge the scroll 65 pixels to the
                            // right.
                            if (item.sectionIndex < 3) {
                                hScroll.scrollBy(65, 0)
                            }
                        }
                    }
                }, 130)
            } else {
                // On focus loss, the enclosing scroller returns to its start after 100 ms.
                handler.postDelayed({
                    // Reset horizontal scroll
                    var parent = holder.itemView.parent
                    while (parent != null && parent !is HorizontalScrollView) {
                        parent = parent.parent as? ViewGroup
                    }
                    val hScroll = parent as? HorizontalScrollView
                    hScroll?.scrollTo(0, 0)
                }, 100)
            }
        }

        // DPAD handling: keep left/right focus within the service's files
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // Only key-down events are handled; both horizontal keys return true, so the default
            // focus search never runs for them.
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // Left moves are not checked against the service; any row except adapter
                    // position 0 hands focus to whatever view lies to the left.
                    if (holder.bindingAdapterPosition > 0) {
                        val focusSearch = holder.itemView.focusSearch(View.FOCUS_LEFT)
                        focusSearch?.requestFocus()
                    }
                    // If first item, focus stays
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    val nextPos = holder.bindingAdapterPosition + 1
                    // Focus moves right only when the next row is a file card of the same service;
                    // before a header row or at the list end it stays put.
                    if (nextPos < itemCount) {
                        val nextEntry = getItem(nextPos)
                        if (nextEntry is DisplayRow.FileEntry &&
                            nextEntry.item.serviceName == item.item.serviceName) {
                            holder.itemView.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                        }
                    }
                    // If last item, focus stays
                    true
                }
                else -> false
            }
        }

        // Folders and files route to separate callbacks; a null callback makes the click do
        // nothing.
        holder.itemView.setOnClickListener {
            val f = file
            if (f is DebridFileItem.File) {
                onFileClick?.invoke(f)
            } else if (f is DebridFileItem.Folder) {
                onFolderClick?.invoke(f)
            }
        }

        // Only files consume a long press; folders return false, so the event goes on to default
        // handling.
        holder.itemView.setOnLongClickListener {
            val f = file
            if (f is DebridFileItem.File) {
                onFileLongClick?.invoke(f)
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * These view type ids are returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FILE = 1
    }
}

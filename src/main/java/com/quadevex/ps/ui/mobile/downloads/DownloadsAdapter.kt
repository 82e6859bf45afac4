/*
 * Displays a grouped downloads list of section headers, show folders and single downloads, each
 * kind with its own view holder. getItemViewType maps each DownloadListItem subtype to a view
 * type, and onCreateViewHolder inflates and checks the matching layout. onBindViewHolder casts the
 * holder back by item subtype and passes the constructor callbacks through. Download rows turn the
 * stored status string into the meta label, progress bar and status icon. The shared DiffUtil
 * callback matches items by title, target or entity id, so list updates reuse rows for the same
 * logical item.
 */
package com.quadevex.ps.ui.mobile.downloads

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.DownloadStatus
import unnamed.CardItemBinding
import unnamed.DownloadItemBinding
import unnamed.TextViewPair

/**
 * Grouped adapter for the downloads list. Three view types — section headers,
 * TV show folders, and ordinary download rows. Download rows may be
 * done / in-progress / paused / failed.
 */
class DownloadsAdapter(
    private val onItemClick: (DownloadEntity) -> Unit,
    private val onItemLongClick: (DownloadEntity) -> Unit,
    private val onFolderOpen: (DownloadListItem.Folder) -> Unit,
    private val onFolderLongClick: (DownloadListItem.Folder) -> Unit,
) : ListAdapter<DownloadListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The when over the sealed DownloadListItem covers every subtype, so each position gets
     * exactly one of the three view types.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DownloadListItem.Header -> VIEW_TYPE_HEADER
        is DownloadListItem.Folder -> VIEW_TYPE_FOLDER
        is DownloadListItem.Entry -> VIEW_TYPE_ENTRY
    }

    /**
     * The else branch takes VIEW_TYPE_ENTRY and any other value, so an unknown type still gets a
     * download row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.item_download_header, parent, false)
                    ?: throw NullPointerException("rootView")
                // The header layout's root view is itself the TextView, so the same view fills
                // both fields of the pair, and bind writes to it through subtitleView.
                val textView = view as TextView
                HeaderViewHolder(TextViewPair(textView, textView))
            }
            VIEW_TYPE_FOLDER -> FolderViewHolder(
                inflateFolderBinding(inflater, parent),
            )
            else -> DownloadViewHolder(
                inflateDownloadBinding(inflater, parent),
            )
        }
    }

    /**
     * Looks up poster, subtitle and title in that order. missingId always holds the first id not
     * yet found, so if the poster is found but the subtitle is not, the exception names
     * folder_subtitle.
     */
    private fun inflateFolderBinding(inflater: LayoutInflater, parent: ViewGroup): CardItemBinding {
        val view = inflater.inflate(R.layout.item_download_folder, parent, false)
        var missingId = R.id.folder_poster
        val image = ViewBindings.findChildViewById(view, R.id.folder_poster) as ImageView?
        if (image != null) {
            missingId = R.id.folder_subtitle
            val subtitle = ViewBindings.findChildViewById(view, R.id.folder_subtitle) as TextView?
            if (subtitle != null) {
                missingId = R.id.folder_title
                val title = ViewBindings.findChildViewById(view, R.id.folder_title) as TextView?
                if (title != null) {
                    // Casting the root to MaterialCardView requires item_download_folder to have a
                    // card as its root, or this cast throws.
                    return CardItemBinding(view as MaterialCardView, image, subtitle, title)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Works like inflateFolderBinding over five children in the order meta, progress, status icon,
     * thumb, title. The thrown message names the first child whose lookup returned null.
     */
    private fun inflateDownloadBinding(inflater: LayoutInflater, parent: ViewGroup): DownloadItemBinding {
        val view = inflater.inflate(R.layout.item_download, parent, false)
        var missingId = R.id.download_meta
        val meta = ViewBindings.findChildViewById(view, R.id.download_meta) as TextView?
        if (meta != null) {
            missingId = R.id.download_progress
            val progress = ViewBindings.findChildViewById(view, R.id.download_progress) as ProgressBar?
            if (progress != null) {
                missingId = R.id.download_status_icon
                val statusIcon = ViewBindings.findChildViewById(view, R.id.download_status_icon) as ImageView?
                if (statusIcon != null) {
                    missingId = R.id.download_thumb
                    val thumb = ViewBindings.findChildViewById(view, R.id.download_thumb) as ImageView?
                    if (thumb != null) {
                        missingId = R.id.download_title
                        val title = ViewBindings.findChildViewById(view, R.id.download_title) as TextView?
                        if (title != null) {
                            return DownloadItemBinding(
                                view as MaterialCardView,
                                meta,
                                progress,
                                statusIcon,
                                thumb,
                                title,
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * These casts hold because getItemViewType chose the holder type from the same item subtype at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DownloadListItem.Header -> {
                (holder as HeaderViewHolder).bind(item.title)
            }
            is DownloadListItem.Folder -> {
                (holder as FolderViewHolder).bind(
                    item,
                    onFolderOpen = { onFolderOpen(item) },
                    onFolderLongClick = { onFolderLongClick(item) },
                )
            }
            is DownloadListItem.Entry -> {
                (holder as DownloadViewHolder).bind(
                    download = item.entity,
                    onClick = { onItemClick(item.entity) },
                    onLongClick = { onItemLongClick(item.entity) },
                )
            }
        }
    }

    private class HeaderViewHolder(
        private val binding: TextViewPair,
    ) : RecyclerView.ViewHolder(binding.titleView) {

        fun bind(title: String) {
            binding.subtitleView.text = title
        }
    }

    private class FolderViewHolder(
        private val binding: CardItemBinding,
    ) : RecyclerView.ViewHolder(binding.rootView) {

        fun bind(
            item: DownloadListItem.Folder,
            onFolderOpen: () -> Unit,
            onFolderLongClick: () -> Unit,
        ) {
            val title = item.title
            val subtitle = item.subtitle
            val posterUrl = item.posterUrl

            binding.title.text = title
            binding.subtitle.text = subtitle

            val imageView = binding.image
            // A null poster URL shows the folder icon at once. Otherwise Glide shows the same icon
            // as a placeholder until the poster loads.
            if (posterUrl != null) {
                Glide.with(imageView)
                    .load(posterUrl)
                    .placeholder(R.drawable.ic_folder)
                    .into(imageView)
            } else {
                imageView.setImageResource(R.drawable.ic_folder)
            }

            // Listeners are set again on every bind so a reused card never keeps the previous
            // folder's handlers. Returning true from the long-click handler consumes the event, so
            // no normal click follows.
            binding.rootView.setOnClickListener { onFolderOpen() }
            binding.rootView.setOnLongClickListener { onFolderLongClick(); true }
        }
    }

    private class DownloadViewHolder(
        private val binding: DownloadItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            download: DownloadEntity,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
        ) {
            binding.title.text = download.title
            // runCatching makes an unknown or renamed status string yield null instead of
            // throwing. The when below treats null like an active download.
            val status = runCatching { DownloadStatus.valueOf(download.status) }.getOrNull()
            // A blank quality such as "  " becomes null, so listOfNotNull drops it and no stray
            // separator appears.
            val quality = download.quality?.takeIf { it.isNotBlank() }
            // The size uses totalBytes when it is known. For example, totalBytes 0 and
            // bytesDownloaded 5000 formats 5000 instead of zero.
            val size = DownloadsViewModel.formatBytes(
                if (download.totalBytes > 0L) download.totalBytes else download.bytesDownloaded
            )

            when (status) {
                DownloadStatus.COMPLETED -> {
                    // With quality "1080p" the meta reads "1080p · <size>". Without a quality it
                    // is the size alone.
                    binding.meta.text = listOfNotNull(quality, size).joinToString(" · ")
                    // Completed and failed rows hide the bar. bindProgress sets it back to VISIBLE
                    // because holders are reused across statuses.
                    binding.progress.visibility = View.GONE
                    binding.statusIcon.setImageResource(R.drawable.ic_play)
                }
                DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED, DownloadStatus.RESOLVING, null -> {
                    // When status is null or DOWNLOADING, the label comes from
                    // formatProgressLabel.
                    binding.meta.text = when (status) {
                        DownloadStatus.RESOLVING -> "Resolving…"
                        DownloadStatus.QUEUED -> "Queued"
                        else -> formatProgressLabel(download)
                    }
                    // When the total size is unknown (zero or less), a percentage would be
                    // meaningless, so the bar spins instead.
                    val indeterminate = download.totalBytes <= 0L
                    bindProgress(download, indeterminate)
                    binding.statusIcon.setImageResource(R.drawable.ic_download)
                }
                DownloadStatus.PAUSED -> {
                    binding.meta.text = "Paused · ${formatProgressLabel(download)}"
                    // Paused rows always show a determinate bar at the stored progress, even when
                    // totalBytes is zero.
                    bindProgress(download, indeterminate = false)
                    binding.statusIcon.setImageResource(R.drawable.ic_download)
                }
                DownloadStatus.FAILED -> {
                    // A stored error message replaces the default retry hint.
                    binding.meta.text = download.errorMessage ?: "Failed — long-press to retry"
                    binding.progress.visibility = View.GONE
                    binding.statusIcon.setImageResource(R.drawable.ic_download)
                }
            }

            // Thumbnail: episode still > backdrop > poster
            val thumbUrl = download.stillUrl ?: download.backdropUrl ?: download.posterUrl
            // A null at every level of the still, backdrop, poster chain falls back to the
            // download icon.
            if (thumbUrl != null) {
                Glide.with(binding.thumb).load(thumbUrl).into(binding.thumb)
            } else {
                binding.thumb.setImageResource(R.drawable.ic_download)
            }

            // The listeners are replaced on each bind for the same reason as in FolderViewHolder.
            // Returning true from the long-click handler marks the event as handled.
            binding.root.setOnClickListener { onClick() }
            binding.root.setOnLongClickListener {
                onLongClick()
                true
            }
        }

        /**
         * Both the visibility and the indeterminate flag are set explicitly, so no state carries
         * over from the row this holder last showed.
         */
        private fun bindProgress(download: DownloadEntity, indeterminate: Boolean) {
            binding.progress.visibility = View.VISIBLE
            if (indeterminate) {
                binding.progress.isIndeterminate = true
            } else {
                binding.progress.isIndeterminate = false
                binding.progress.progress = download.progress
            }
        }

        companion object {
            /**
             * With a known total the label has the form "done / total · 42%", built from
             * download.progress. With totalBytes of zero or less, only the downloaded amount is
             * shown.
             */
            private fun formatProgressLabel(entity: DownloadEntity): String {
                val done = DownloadsViewModel.formatBytes(entity.bytesDownloaded)
                val total = DownloadsViewModel.formatBytes(entity.totalBytes)
                return if (entity.totalBytes > 0L) "$done / $total · ${entity.progress}%" else done
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct. getItemViewType and onCreateViewHolder must agree
         * on them.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_FOLDER = 1
        private const val VIEW_TYPE_ENTRY = 2

        /**
         * A single callback instance is shared by every adapter instance through the companion
         * object.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DownloadListItem>() {
            // Items of different subtypes are never the same item. Headers match on title, folders
            // on target, and entries on entity id.
            override fun areItemsTheSame(
                oldItem: DownloadListItem,
                newItem: DownloadListItem,
            ): Boolean = when {
                oldItem is DownloadListItem.Header && newItem is DownloadListItem.Header ->
                    oldItem.title == newItem.title
                oldItem is DownloadListItem.Folder && newItem is DownloadListItem.Folder ->
                    oldItem.target == newItem.target
                oldItem is DownloadListItem.Entry && newItem is DownloadListItem.Entry ->
                    oldItem.entity.id == newItem.entity.id
                else -> false
            }

            // Content equality relies on equals of DownloadListItem. When it reports a difference,
            // the row is rebound in place rather than replaced.
            override fun areContentsTheSame(
                oldItem: DownloadListItem,
                newItem: DownloadListItem,
            ): Boolean = oldItem == newItem
        }
    }
}

/*
 * State for one level of the downloads listing; storage figures default to zero.
 */
package unnamed

import com.quadevex.ps.ui.mobile.downloads.DownloadListItem

data class DownloadsScreen(
    val title: String,
    val items: List<DownloadListItem>,
    val atRoot: Boolean,
    val storageUsedBytes: Long = 0L,
    val hasAnyDownloads: Boolean = false
) {
    /**
     * True when no item is a Folder or Entry, which includes an empty list.
     */
    val hasOnlyPlaceholderItems: Boolean
        get() = items.isEmpty() || items.none {
            it is DownloadListItem.Folder || it is DownloadListItem.Entry
        }
}

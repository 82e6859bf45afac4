package unnamed

import com.quadevex.ps.ui.mobile.downloads.DownloadListItem

/**
 * One level of the Downloads tab: its title and rows, whether it is the root, and the bytes and
 * presence of all downloads.
 */
data class DownloadsUiState(
    val title: String,
    val items: List<DownloadListItem>,
    val atRoot: Boolean,
    val totalBytes: Long = 0L,
    val hasAny: Boolean = false,
)

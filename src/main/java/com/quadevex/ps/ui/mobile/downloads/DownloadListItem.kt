/*
 * Models the rows of the downloads list: a section header, a single download, or a folder that
 * carries its downloads' ids and the target it opens.
 */
package com.quadevex.ps.ui.mobile.downloads

import com.quadevex.ps.data.local.entity.DownloadEntity
import java.util.ArrayList

sealed class DownloadListItem {
    data class Header(val title: String) : DownloadListItem()
    data class Entry(val entity: DownloadEntity) : DownloadListItem()
    data class Folder(
        val title: String,
        val subtitle: String,
        val posterUrl: String?,
        val target: DownloadTarget,
        val ids: List<String>
    ) : DownloadListItem()
}

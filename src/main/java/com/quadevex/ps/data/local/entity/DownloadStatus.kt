/*
 * Download lifecycle states; queued, resolving and downloading count as active.
 */
package com.quadevex.ps.data.local.entity

enum class DownloadStatus {
    QUEUED, RESOLVING, DOWNLOADING, PAUSED, COMPLETED, FAILED;

    val isActive: Boolean get() = this == QUEUED || this == RESOLVING || this == DOWNLOADING
}

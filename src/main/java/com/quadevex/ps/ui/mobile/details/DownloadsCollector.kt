/*
 * Turns each emitted download list into per-episode state for the details screen. It keeps the
 * episode downloads of the series being shown, keys them by season and episode, stores them on the
 * fragment, and pushes their parsed statuses to the episodes adapter.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadsCollector(
    private val fragment: MobileDetailsFragment,
    private val scope: CoroutineScope,
) : FlowCollector<List<DownloadEntity>> {
    override suspend fun emit(value: List<DownloadEntity>) {
        val downloads: List<DownloadEntity> = value
        val showTmdbId = fragment.contentItem?.tmdbId
        // Keys look like "S1E3"; when two entities share a key, associateBy keeps the last one.
        val map: Map<String, DownloadEntity> = downloads
            .filter { (it.contentType == "EPISODE") && (it.showTmdbId == showTmdbId) }
            .associateBy { "S${it.seasonNumber}E${it.episodeNumber}" }

        fragment.downloads = map


        fragment.episodesAdapter?.let { adapter ->
            val statuses: Map<String, com.quadevex.ps.data.local.entity.DownloadStatus> = map
                .mapValues { entry: Map.Entry<String, DownloadEntity> ->
                    val status: String = entry.value.status
                    // Status strings that match no DownloadStatus name become null and are dropped
                    // by the filter below.
                    runCatching {
                        DownloadStatus.valueOf(status)
                    }.getOrNull()
                }
                .filterValues { it != null }
                .mapValues { entry: Map.Entry<String, com.quadevex.ps.data.local.entity.DownloadStatus?> ->
                    entry.value!!
                }
            // Only a changed status map notifies the adapter, passing a payload for every row so
            // the bound rows get a partial update.
            if (statuses != adapter.downloadStatuses) {
                adapter.downloadStatuses = statuses
                if (adapter.itemCount > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, "payload_download")
                }
            }
        }

    }
}

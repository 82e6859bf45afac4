/*
 * Builds the Downloads screen state by combining the repository's download stream with a stack of
 * drill-down targets, and forwards user actions to the repository on viewModelScope. The last
 * target on the stack picks the view: an empty stack gives the grouped root list, a Show gives
 * that show's completed episodes grouped by season, and a Season gives its completed episodes
 * ordered by episode number. openTarget pushes and popTarget pops. Any change to either the stack
 * or the downloads re-emits the state.
 */
package com.quadevex.ps.ui.mobile.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.repository.DownloadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.DownloadsUiState
import unnamed.TitleComparator

/**
 * Drives the mobile Downloads tab. The root is a flat list of in-progress downloads,
 * movies and collapsed show folders; a stack of targets drills down into a show's
 * seasons and from there into a season's sorted episodes.
 */
@HiltViewModel
class DownloadsViewModel @Inject constructor(
    private val repository: DownloadRepository,
) : ViewModel() {

    /**
     * The last element is the visible level, and an empty list means the root; only openTarget and
     * popTarget change it.
     */
    val targetStack = MutableStateFlow<List<DownloadTarget>>(emptyList())

    val uiState = combine(
            repository.observeDownloads(),
            targetStack,
        ) { downloads, stack ->
            val target = stack.lastOrNull()
            // The totalBytes and hasAny given here are replaced by the copy at the end of the
            // lambda, as they are for every branch.
            val content = when (target) {
                null -> DownloadsUiState(
                    title = "Downloads",
                    items = buildRootItems(downloads),
                    atRoot = true,
                    totalBytes = 0L,
                    hasAny = false,
                )
                is DownloadTarget.Show -> {
                    val shows = downloads.filter {
                        it.status == "COMPLETED" &&
                            it.contentType == "EPISODE" &&
                            (it.showTmdbId ?: -1) == target.showTmdbId
                    }
                    DownloadsUiState(
                        title = target.title,
                        items = buildSeasonItems(shows, target.showTmdbId),
                        atRoot = false,
                    )
                }
                is DownloadTarget.Season -> {
                    val episodes = downloads.filter {
                        it.status == "COMPLETED" &&
                            it.contentType == "EPISODE" &&
                            (it.showTmdbId ?: -1) == target.showTmdbId &&
                            (it.seasonNumber ?: 0) == target.season
                    }
                    DownloadsUiState(
                        title = target.title,
                        items = episodes.sortedBy { it.episodeNumber }.map(DownloadListItem::Entry),
                        atRoot = false,
                    )
                }
            }
            // The size and the flag cover every download, not just the visible level; negative
            // counts add nothing, so 500, -1 and 300 give 800.
            content.copy(totalBytes = downloads.sumOf { it.bytesDownloaded.coerceAtLeast(0) }, hasAny = downloads.isNotEmpty())
        }.asLiveData()

    /** Drills down into a show or season folder. */
    fun openTarget(target: DownloadTarget) {
        // A new list is assigned rather than mutated, so the StateFlow sees a changed value and
        // emits; pushing the same target twice needs two pops to undo.
        targetStack.value = targetStack.value + target
    }

    fun pause(entity: DownloadEntity) { viewModelScope.launch { repository.pause(entity.id) } }

    fun resume(entity: DownloadEntity) { viewModelScope.launch { repository.resume(entity.id) } }

    fun retry(entity: DownloadEntity) { viewModelScope.launch { repository.retry(entity.id) } }

    /** Cancelling, removing a failed entry and deleting a finished one all drop the row and its files. */
    fun cancel(entity: DownloadEntity) = delete(entity)

    fun removeFailed(entity: DownloadEntity) = delete(entity)

    fun delete(entity: DownloadEntity) { viewModelScope.launch { repository.delete(entity.id) } }

    fun deleteAll() { viewModelScope.launch { repository.deleteAll() } }

    /** Deletes every download of a folder. */
    fun deleteFolder(folder: DownloadListItem.Folder) { viewModelScope.launch { folder.ids.forEach { repository.delete(it) } } }

    /** Pops one level of drill-down. Returns false at the root. */
    fun popTarget(): Boolean {
        val stack = targetStack.value
        // Returning false lets the caller's back handling fall through when there is nothing left
        // to pop.
        if (stack.isEmpty()) return false
        targetStack.value = stack.dropLast(1)
        return true
    }

    companion object {
        /** Formats a byte count as GB, MB or KB; non-positive counts show a dash. */
        fun formatBytes(bytes: Long): String {
            if (bytes <= 0L) return "\u2014"
            val value = bytes.toDouble()
            // Units are binary: 1,610,612,736 bytes gives "1.50 GB", 5,242,880 gives "5 MB", and
            // 500 gives "0 KB" because %.0f rounds 0.49 down.
            val gigabytes = value / 1_073_741_824.0
            if (gigabytes >= 1.0) return String.format(Locale.getDefault(), "%.2f GB", gigabytes)
            val megabytes = value / 1_048_576.0
            if (megabytes >= 1.0) return String.format(Locale.getDefault(), "%.0f MB", megabytes)
            return String.format(Locale.getDefault(), "%.0f KB", value / 1024.0)
        }

        private fun buildRootItems(downloads: List<DownloadEntity>): List<DownloadListItem> {
            val items = mutableListOf<DownloadListItem>()
            // Every non-completed status lands here, ordered by highest progress first.
            val inProgress = downloads.filter { it.status != "COMPLETED" }
                .sortedByDescending { it.progress }
            if (inProgress.isNotEmpty()) {
                items += DownloadListItem.Header("In progress")
                items += inProgress.map(DownloadListItem::Entry)
            }
            val completed = downloads.filter { it.status == "COMPLETED" }
            // Completed downloads whose type is neither MOVIE nor EPISODE appear in no root
            // section.
            val movies = completed.filter { it.contentType == "MOVIE" }
                .sortedWith(TitleComparator())
            if (movies.isNotEmpty()) {
                items += DownloadListItem.Header("Movies")
                items += movies.map(DownloadListItem::Entry)
            }
            // Completed episodes are collapsed into one folder per show.
            val episodes = completed.filter { it.contentType == "EPISODE" }
            if (episodes.isNotEmpty()) {
                items += DownloadListItem.Header("TV Shows")
                // All episodes without a show id share the -1 key and so collapse into one folder;
                // the sort key uses the same title rule as the folder, lowercased.
                items += episodes.groupBy { it.showTmdbId ?: -1 }
                    .toList()
                    .sortedBy { (_, showEpisodes) -> (showEpisodes.firstNotNullOfOrNull { it.showTitle } ?: showEpisodes.first().title).lowercase(Locale.getDefault()) }
                    .map { (showTmdbId, showEpisodes) ->
                        val title = showEpisodes.firstNotNullOfOrNull { it.showTitle } ?: showEpisodes.first().title
                        DownloadListItem.Folder(
                            title = title,
                            subtitle = episodeCount(showEpisodes.size) + " · " + formatBytes(showEpisodes.sumOf { it.totalBytes }),
                            posterUrl = showEpisodes.firstNotNullOfOrNull { it.posterUrl },
                            target = DownloadTarget.Show(showTmdbId, title),
                            ids = showEpisodes.map { it.id },
                        )
                    }
            }
            return items
        }

        private fun buildSeasonItems(showEpisodes: List<DownloadEntity>, showTmdbId: Int): List<DownloadListItem> {
            // toSortedMap orders seasons numerically, so seasons without a number, grouped as 0,
            // come first.
            return showEpisodes.groupBy { it.seasonNumber ?: 0 }
                .toSortedMap()
                .map { (season, episodes) ->
                    DownloadListItem.Folder(
                        title = "Season $season",
                        subtitle = episodeCount(episodes.size) + " · " + formatBytes(episodes.sumOf { it.totalBytes }),
                        posterUrl = episodes.firstNotNullOfOrNull { it.posterUrl },
                        target = DownloadTarget.Season(showTmdbId, season, title = "Season $season"),
                        ids = episodes.map { it.id },
                    )
                }
        }

        /**
         * 1 gives "1 episode"; any other count, including 0, takes the plural.
         */
        private fun episodeCount(count: Int): String = if (count == 1) "1 episode" else "$count episodes"
    }
}

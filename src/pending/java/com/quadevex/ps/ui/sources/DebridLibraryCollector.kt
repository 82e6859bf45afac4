package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLog
import unnamed.DebridSearchResult
import unnamed.LibraryItem

internal class DebridLibraryCollector(
    private val activity: SourcesActivity,
) : FlowCollector<DebridSearchResult> {

    /*
     * @param value debrid library search result containing matched files
     */
    override suspend fun emit(value: DebridSearchResult) {
        // Loading emissions leave the current library items untouched.
        if (value.isLoading) return

        // Each non-loading emission replaces the whole list; fileNumber is 1-based, so the third
        // match gets 3.
        activity.libraryItems = value.matches.mapIndexed { index, match ->
            LibraryItem.LibraryFileItem(
                stream = StreamInfo.parseFromLibraryFile(
                    fileName = match.file.name,
                    sizeBytes = match.file.size,
                    serviceName = match.file.serviceName,
                ),
                file = match.file,
                fileNumber = index + 1,
            )
        }
        // An empty result still clears libraryItems but does not refresh the list.
        if (activity.libraryItems.isNotEmpty()) {
            AppLog.logWarning(TAG, "Found ${activity.libraryItems.size} debrid library matches")
            activity.showLibraryItems()
            activity.refreshSourcesList()
        }
    }

    companion object {
        private const val TAG = "SourcesActivity"
    }
}

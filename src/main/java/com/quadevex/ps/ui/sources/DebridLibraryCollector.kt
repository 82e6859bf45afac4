/*
 * This receives debrid library search matches and turns each one into a numbered library file
 * entry on the activity. It shows and refreshes the sources list only when there are matches.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLog
import unnamed.LibraryMatch
import unnamed.LibraryItem

internal class DebridLibraryCollector(
    private val activity: SourcesActivity,
) : FlowCollector<List<LibraryMatch>> {

    /*
     * @param value debrid library search result containing matched files
     */
    override suspend fun emit(value: List<LibraryMatch>) {

        // Each emission replaces the activity's library items. Positions start at 1 in match
        // order, so the third match gets position 3.
        activity.libraryItems = value.mapIndexed { index, match ->
            LibraryItem.LibraryFile(
                streamInfo = StreamInfo.parseFromLibraryFile(
                    name = match.file.name,
                    size = match.file.size,
                    serviceName = match.file.serviceName,
                ),
                debridFile = match.file,
                position = index + 1,
            )
        }
        // An empty result still clears the earlier items but neither shows nor refreshes the list.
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

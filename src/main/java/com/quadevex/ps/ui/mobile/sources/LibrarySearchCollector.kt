/*
 * Takes each list of matches from the debrid library search and turns it into numbered library
 * rows on the fragment. Each emission replaces debridLibraryFiles as a whole. A non-empty list
 * then rebuilds the scraper chips and refreshes the adapter, in that order.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLogger
import unnamed.LibraryItem
import unnamed.LibraryMatch

internal class LibrarySearchCollector(
    private val fragment: MobileSourcesFragment,
) : FlowCollector<List<LibraryMatch>> {
    override suspend fun emit(value: List<LibraryMatch>) {
        // Ignore emissions once the view is destroyed.
        if (fragment.binding == null) return
        fragment.debridLibraryFiles =
            value.mapIndexed { index, match ->
                val info =
                    StreamInfo.parseFromLibraryFile(
                        name = match.file.name,
                        size = match.file.size,
                        serviceName = match.file.serviceName,
                    )
                // Positions start at 1, so three matches become positions 1, 2 and 3.
                LibraryItem.LibraryFile(streamInfo = info, debridFile = match.file, position = index + 1)
            }
        // An empty emission still clears earlier rows but skips the chip and adapter refresh.
        if (fragment.debridLibraryFiles.isEmpty()) return
        AppLogger.w(
            "MobileSourcesFragment",
            "Found ${fragment.debridLibraryFiles.size} debrid library matches",
        )
        fragment.rebuildScraperChips()
        fragment.refreshAdapter()
    }
}

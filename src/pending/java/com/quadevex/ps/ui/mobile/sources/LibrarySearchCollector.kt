package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLogger
import unnamed.DebridSearchResult
import unnamed.SourceListItem

internal class LibrarySearchCollector(
    private val fragment: MobileSourcesFragment,
) : FlowCollector<DebridSearchResult> {
    override suspend fun emit(value: DebridSearchResult) {
        // Ignore emissions once the view is destroyed, and interim loading states.
        if (fragment.binding == null) return
        if (value.isLoading) return
        fragment.debridLibraryFiles =
            value.matches.mapIndexed { index, match ->
                val info =
                    StreamInfo.parseFromLibraryFile(
                        fileName = match.file.name,
                        displaySize = match.file.size,
                        serviceName = match.file.serviceName,
                    )
                // Ranks are 1-based, so the first match gets rank 1.
                SourceListItem.LibraryFileItem(info = info, file = match.file, rank = index + 1)
            }
        // An empty result still replaces earlier matches, but the chips and list are not rebuilt.
        if (fragment.debridLibraryFiles.isEmpty()) return
        AppLogger.w(
            "MobileSourcesFragment",
            "Found ${fragment.debridLibraryFiles.size} debrid library matches",
        )
        fragment.rebuildScraperChips()
        fragment.refreshAdapter()
    }
}

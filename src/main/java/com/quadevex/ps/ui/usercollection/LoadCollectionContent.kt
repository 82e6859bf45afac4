/*
 * Loads every collection section concurrently, choosing a loader by the source detected from each
 * link URL, then publishes loading and error state once all loads finish or one fails.
 */
package com.quadevex.ps.ui.usercollection

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Load every section in parallel.
 */
internal suspend fun UserCollectionContentViewModel.loadCollectionContent() {
    _loadingFeed.value = true
    _errorFeed.value = null

    try {
        // coroutineScope returns only after every launched load completes; a failure in one
        // cancels the others and is rethrown into the catch below.
        coroutineScope {
            sections.forEach { section ->
                launch {
                    when (detectSource(section.link.url)) {
                        ListSource.TRAKT ->
                            loadTraktSection(section)
                        ListSource.MDBLIST ->
                            loadMdbListSection(section)
                        ListSource.STREMIO_CATALOG ->
                            loadStremioCatalog(section)
                        ListSource.UNKNOWN -> Unit // skipped
                    }
                }
            }
        }

        if (sections.none { it.items.isNotEmpty() }) {
            _errorFeed.value = "No content found"
            _sectionsLiveData.value = emptyList()
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller propagates instead of being reported as a load
        // error.
        throw e
    } catch (e: Exception) {
        Log.e("UserCollectionVM", "Error loading collection content", e)
        _errorFeed.value = e.message ?: "Unable to load content"
        if (sections.none { it.items.isNotEmpty() }) {
            _sectionsLiveData.value = emptyList()
        }
    } finally {
        // Runs on success, failure and cancellation alike.
        _loadingFeed.value = false
    }
}

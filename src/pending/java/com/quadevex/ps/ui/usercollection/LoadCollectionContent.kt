package com.quadevex.ps.ui.usercollection

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Load every section in parallel.
 */
internal suspend fun UserCollectionContentViewModel.loadCollectionContent() {
    loadingState.value = true
    errorMessage.value = null

    try {
        // coroutineScope returns only after every launched section finishes; if one load throws,
        // the other loads are cancelled and the exception reaches the catch below.
        coroutineScope {
            collectionSections.forEach { section ->
                launch {
                    when (UserCollectionContentViewModel.detectSource(section.link.url)) {
                        UserCollectionContentViewModel.ContentSource.CATALOG_API ->
                            loadCatalogSection(section)
                        UserCollectionContentViewModel.ContentSource.MDBLIST ->
                            loadSectionItems(section)
                        UserCollectionContentViewModel.ContentSource.STREMIO_META ->
                            loadStremioCatalog(section)
                        UserCollectionContentViewModel.ContentSource.TMDB_LIST -> Unit // skipped
                    }
                }
            }
        }

        if (collectionSections.none { it.items.isNotEmpty() }) {
            errorMessage.value = "No content found"
            sectionsLiveData.value = emptyList()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("UserCollectionVM", "Error loading collection content", e)
        errorMessage.value = e.message ?: "Unable to load content"
        // Sections that already loaded items are kept on failure; only an entirely empty result is
        // cleared.
        if (collectionSections.none { it.items.isNotEmpty() }) {
            sectionsLiveData.value = emptyList()
        }
    } finally {
        // Runs on success, failure and cancellation, so the loading flag never stays set.
        loadingState.value = false
    }
}

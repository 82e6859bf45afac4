/*
 * Turns the debrid video list for the view model's current stremioId and addon URL into
 * DEBRID_FILE content items. The fetch runs on the IO dispatcher. A missing id or URL, a null
 * result, an empty list or any exception all give an empty list, so callers never see an error
 * thrown from here.
 */
package com.quadevex.ps.ui.grid

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DebridMetaLoader(private val viewModel: GridViewModel) {

    suspend fun loadDebridMeta(): List<ContentItem> {
        val addonUrl = viewModel.addonUrl
        val stremioId = viewModel.stremioId

        if (stremioId.isEmpty() || addonUrl.isEmpty()) {
            Log.e("GridViewModel", "loadDebridMeta: missing stremioId or addonUrl")
            return emptyList()
        }

        return try {
            val videos = withContext(Dispatchers.IO) {
                DebridVideoFetcher(viewModel, stremioId, addonUrl).fetch()
            } ?: run {
                Log.e("GridViewModel", "loadDebridMeta: failed to fetch videos")
                return emptyList()
            }

            if (videos.isEmpty()) {
                return emptyList()
            }

            // The id is the hash of the video name, so two videos with equal names get equal ids.
            // Only the last path segment of fileName becomes the overview.
            videos.map { video ->
                ContentItem(
                    id = video.name.hashCode(),
                    itemType = ContentItem.ItemType.DEBRID_FILE,
                    title = video.name,
                    overview = video.fileName?.substringAfterLast("/") ?: "Unknown",
                    directStreamUrl = video.url,
                    sourceAddonUrl = viewModel.addonUrl
                )
            }
        } catch (e: Exception) {
            Log.e("GridViewModel", "loadDebridMeta: error", e)
            emptyList()
        }
    }
}

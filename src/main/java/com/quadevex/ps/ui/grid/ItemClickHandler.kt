/*
 * Routes a grid item click by item kind: debrid folders open a nested grid activity, debrid files
 * play directly or load their streams asynchronously, and any other item opens the details screen.
 * Folder and file handling take the addon URL from the item first and from the fragment's
 * "addon_url" argument second.
 */
package com.quadevex.ps.ui.grid

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.GridActivity
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.launch

class ItemClickHandler(private val fragment: GridFragment) {
    
    fun onItemClicked(item: ContentItem, imageView: ImageView?) {
        when {
            // Does nothing unless both the imdbId and an addon URL are present; the item's own URL
            // takes precedence over the fragment's "addon_url" argument.
            item.isDebridFolder -> {
                val imdbId = item.imdbId
                val addonUrl = item.sourceAddonUrl ?: fragment.arguments?.getString("addon_url")
                if (imdbId != null && addonUrl != null) {
                    val i = GridActivity.debridFolderIntent(fragment.requireContext(), imdbId, item.title, addonUrl)
                    fragment.startActivity(i)
                }
            }
            // A direct URL plays at once; otherwise a missing imdbId or addon URL makes the click
            // do nothing.
            item.isDebridFile -> {
                val directUrl = item.directStreamUrl
                if (directUrl != null) {
                    fragment.playVideo(item.title, directUrl)
                } else {
                    val imdbId = item.imdbId
                    if (imdbId == null) {
                        return
                    }
                    val addonUrl = item.sourceAddonUrl ?: fragment.arguments?.getString("addon_url") ?: return
                    val loadTitle = item.title
                    // Launched in the view's lifecycle scope, so the load is cancelled when the
                    // fragment view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        LoadStreamsAction(fragment, loadTitle, imdbId, addonUrl).run()
                    }
                }
            }
            else -> {
                // Try to use the enriched version of the item from the VM cache when available
                val targetTmdbId = item.tmdbId
                // Items with a tmdbId of zero or below skip the lookup, and with no match in the
                // current list the clicked item is used.
                val enrichedItem: ContentItem = if (targetTmdbId > 0) {
                    val list = fragment.viewModel.items.value ?: emptyList()
                    list.firstOrNull { it.tmdbId == targetTmdbId } ?: item
                } else {
                    item
                }
                DetailsActivity.launch(fragment.requireContext(), enrichedItem)
            }
        }
    }
}

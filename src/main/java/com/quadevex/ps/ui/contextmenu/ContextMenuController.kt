package com.quadevex.ps.ui.contextmenu

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.data.repository.TraktStatusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ContentRow

/**
 * Controller for the context menu
 */
class ContextMenuController(
    val context: Context,
    val lifecycleScope: LifecycleCoroutineScope,
    val actionHandler: ContextMenuActionHandler,
    val traktStatusProvider: TraktStatusProvider,
    val onStatusChanged: ((tmdbId: Int, itemType: ContentItem.ItemType, isWatched: Boolean) -> Unit)?,
    val onSelect: ((ContentItem) -> Unit)? = null,
    val onEpisode: ((ContentItem) -> Unit)?,
    val onDismiss: ((ContentItem) -> Unit)? = null,
    val onListChanged: ((ContentItem, slug: String, name: String) -> Unit)? = null,
    val imageOverrides: com.quadevex.ps.data.repository.ContentImageOverrideRepository? = null,
    val tmdbService: com.quadevex.ps.data.remote.api.TMDBApiService? = null,
    val onCollectionChanged: ((ContentItem, Boolean, String) -> Unit)? = null,
) {
    /**
     * Holds the row passed to the latest showMenu call that reached the menu build.
     */
    var resultCallback: ContentRow? = null

    companion object {
        internal fun launchAddToList(
            controller: ContextMenuController,
            item: ContentItem,
            listSlug: String,
            listName: String,
        ) {
            // The list call takes a movie flag, so every other item type passes false.
            val itemIsMovie = item.itemType == ContentItem.ItemType.MOVIE

            // The Trakt call runs on Dispatchers.IO. The toasts run back on lifecycleScope's main
            // dispatcher.
            controller.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    controller.actionHandler.traktSyncRepository
                        .addToList(item.tmdbId, itemIsMovie, listSlug)
                }
                // A false result shows a generic failure toast. The list name appears only on
                // success.
                if (result) {
                    Toast.makeText(
                        controller.context,
                        controller.context.getString(R.string.added_to_list_feedback, listName),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    Toast.makeText(
                        controller.context,
                        "Failed to add to list",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    fun showMenu(
        item: ContentItem,
        callback: ContentRow?,
    ) {
        // Non-content items get a toast and leave the previously stored callback unchanged.
        if (!item.isContent) {
            Toast.makeText(context, "Actions not available for this item", Toast.LENGTH_SHORT).show()
            return
        }

        // Store the callback
        this.resultCallback = callback

        // Build the menu in a coroutine
        lifecycleScope.launch {
            // Runs in lifecycleScope so building can suspend and is cancelled when the lifecycle
            // is destroyed.
            buildContextMenuLambda(item, callback)
        }
    }
    /**
     * Either the collection or one of the user's Trakt lists.
     */
    sealed class ListChoice {
        object AddToCollection : ListChoice()
        data class ExistingList(val list: TraktUserList) : ListChoice()
    }
}

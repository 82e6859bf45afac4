/*
 * Hosts the callbacks, coroutine scope and repositories that context menu actions use, and runs
 * the Trakt list operations. showMenu turns away non-content items with a toast, remembers the row
 * and builds the menu in lifecycleScope. The other public methods launch in the same scope, make
 * repository calls on Dispatchers.IO and report back through toasts on the main thread. Anything
 * launched here is cancelled when the lifecycle that owns lifecycleScope is destroyed.
 */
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
    val onStatusChanged: ((tmdbId: Int, itemType: ContentItem.ItemType, isWatched: Boolean) -> Unit)? = null,
    val onSelect: ((ContentRow) -> Unit)? = null,
    val onEpisode: ((ContentItem) -> Unit)? = null,
    val onDismiss: ((ContentItem) -> Unit)? = null,
    val onListChanged: ((ContentItem, slug: String, name: String) -> Unit)? = null,
    val imageOverrides: com.quadevex.ps.data.repository.ContentImageOverrideRepository? = null,
    val tmdbService: com.quadevex.ps.data.remote.api.TMDBApiService? = null,
    val onCollectionChanged: ((ContentItem, Boolean, String) -> Unit)? = null,
    val onPlay: ((ContentItem) -> Unit)? = null,
    val onShuffle: ((ContentItem) -> Unit)? = null,
    val onSortChanged: ((rowConfigId: String, sortBy: String?, sortHow: String?) -> Unit)? = null,
) {
    /**
     * Set by every showMenu call that passes the content check, including to null when no row is
     * given.
     */
    var row: ContentRow? = null

    companion object {
        @JvmStatic
        fun launchAddToList(
            controller: ContextMenuController,
            item: ContentItem,
            listSlug: String,
            listName: String,
        ) {
            // Any type other than MOVIE, shows included, is sent as not a movie.
            val itemIsMovie = item.itemType == ContentItem.ItemType.MOVIE

            controller.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    controller.actionHandler.traktSyncRepository
                        .addToList(item.tmdbId, itemIsMovie, listSlug)
                }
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
        callback: ContentRow? = null,
    ) {
        // Items that are not content get a toast and never open a menu, and row keeps its previous
        // value.
        if (!item.isContent) {
            Toast.makeText(context, "Actions not available for this item", Toast.LENGTH_SHORT).show()
            return
        }

        // Store the callback
        this.row = callback

        // Build the menu in a coroutine
        lifecycleScope.launch {
            buildContextMenuLambda(item, callback)
        }
    }
    /** Runs [action] for [item] in this controller's scope. */
    fun performAction(item: ContentItem, action: ContextMenuAction) {
        // Returns at once; the action runs later in lifecycleScope.
        lifecycleScope.launch { addToListFlowLambda(item, action) }
    }

    /** Loads the user's lists and offers them for [item]. */
    fun addToList(item: ContentItem) {
        lifecycleScope.launch { loadAndShowListsLambda(item) }
    }

    /** Creates the list [name] and adds [item] to it. */
    fun createListAndAdd(item: ContentItem, name: String) {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) { actionHandler.traktSyncRepository.createList(name) }
            val slug = list?.ids?.slug
            // Both the list and its slug must be present, because the add is addressed by slug.
            // Otherwise the same failure toast as a failed add is shown.
            if (list != null && slug != null) {
                // The add runs in a second coroutine, so this one finishes before the add's result
                // is known.
                launchAddToList(this@ContextMenuController, item, slug, list.name)
            } else {
                Toast.makeText(context, "Failed to add to list", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Loads the user's lists and offers the one to take [item] out of. */
    fun removeFromList(item: ContentItem) {
        lifecycleScope.launch {
            try {
                // The try also covers the choice between the toast and the dialog, so an exception
                // from either also ends in the load-failure message.
                val lists = withContext(Dispatchers.IO) { fetchUserListsOnceLambda() }
                if (lists.isEmpty()) showNoListsToastLambda() else removeFromListDialogLambda(lists, item)
            } catch (_: Exception) {
                showListsLoadFailedLambda()
            }
        }
    }

    /** Takes [item] out of the list [listSlug] named [listName]. */
    fun launchRemoveFromList(item: ContentItem, listSlug: String, listName: String) {
        lifecycleScope.launch {
            val removed = withContext(Dispatchers.IO) {
                // The movie flag is false for every non-MOVIE type, the same rule launchAddToList
                // uses.
                actionHandler.traktSyncRepository.removeFromList(item.tmdbId, item.itemType == ContentItem.ItemType.MOVIE, listSlug)
            }
            val text = if (removed) context.getString(R.string.context_menu_removed_from, listName)
            else context.getString(R.string.context_menu_failed_remove)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An existing list of the user's, or a new list to create.
     */
    sealed class ListOption {
        /**
         * A singleton, since the new-list choice carries no data. Existing choices wrap the user's
         * list and compare equal by it.
         */
        object AddToNewList : ListOption()
        data class AddToExistingList(val list: TraktUserList) : ListOption()
    }
}

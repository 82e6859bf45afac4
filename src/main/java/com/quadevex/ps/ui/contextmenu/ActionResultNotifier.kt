/*
 * Shows a toast for the result of a context menu action and, for whole-item watched changes,
 * notifies the controller's onStatusChanged listener. The Boolean that ActionTarget passes as
 * traktAvailable is the remote call's outcome. So any failure ends in the unavailable toast, and
 * no callback runs.
 */
package com.quadevex.ps.ui.contextmenu

import android.widget.Toast

class ActionResultNotifier(
    private val traktAvailable: Boolean,
    private val target: ActionTarget,
    private val action: ContextMenuAction,
) {
    fun publish() {
        val controller = target.controller
        if (!traktAvailable) {
            Toast.makeText(controller.context, "Trakt is unavailable. Please try again later.", Toast.LENGTH_SHORT).show()
            return
        }

        val callback = controller.onStatusChanged
        val item = target.item

        // Actions without an entry here, such as Play or RateItem, fall back to the generic
        // message.
        val message = when (action) {
            is ContextMenuAction.MarkWatched -> "Marked as watched"
            is ContextMenuAction.MarkUnwatched -> "Marked as unwatched"
            is ContextMenuAction.MarkEpisodeWatched -> "Episode marked as watched"
            is ContextMenuAction.MarkEpisodeUnwatched -> "Episode marked as unwatched"
            is ContextMenuAction.AddToCollection -> "Added to collection"
            is ContextMenuAction.RemoveFromCollection -> "Removed from collection"
            is ContextMenuAction.AddToWatchlist -> "Added to watchlist"
            is ContextMenuAction.RemoveFromWatchlist -> "Removed from watchlist"
            is ContextMenuAction.RemoveFromContinueWatching -> "Removed from Continue Watching"
            is ContextMenuAction.AddToList -> "Added to list"
            is ContextMenuAction.RemoveFromList -> "Removed from list"
            is ContextMenuAction.MarkAllEpisodesWatched -> "All episodes marked as watched"
            is ContextMenuAction.MarkAllEpisodesUnwatched -> "All episodes marked as unwatched"
            is ContextMenuAction.DropShow -> "Show dropped"
            is ContextMenuAction.UndropShow -> "Show undropped"
            else -> "Done"
        }

        Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show()

        // MarkWatched and MarkAllEpisodesWatched report true, and MarkUnwatched and
        // MarkAllEpisodesUnwatched report false. Episode-level marks and all other actions notify
        // no listener, and a null callback is skipped.
        when {
            action is ContextMenuAction.MarkWatched || action is ContextMenuAction.MarkAllEpisodesWatched -> {
                callback?.invoke(item.tmdbId, item.itemType, true)
            }
            action is ContextMenuAction.MarkUnwatched || action is ContextMenuAction.MarkAllEpisodesUnwatched -> {
                callback?.invoke(item.tmdbId, item.itemType, false)
            }
            else -> Unit
        }
    }
}

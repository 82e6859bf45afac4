/*
 * Builds the ordered list of context menu actions for one content item. Play, ShufflePlay for
 * shows and the image actions come first, and they are the whole list when includeStatus is false.
 * Otherwise a watched-state pair follows, chosen from the Continue Watching fields or from the
 * Trakt status. Collection and watchlist toggles come next, then the list and rating actions.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem

class ActionListLoader(
    private val item: ContentItem,
    private val handler: ContextMenuActionHandler,
    private val includeStatus: Boolean,
) {
    /**
     * Example: a movie with a playback id, progress 0.5 and includeStatus true yields Play,
     * MarkWatched, RemoveFromContinueWatching, one collection toggle, one watchlist toggle,
     * AddToList, RemoveFromList and RateItem. ChangeImage, and maybe ResetImage, come after Play
     * when tmdbId is positive.
     */
    suspend fun load(): MutableList<ContextMenuAction> {
        val actions = mutableListOf<ContextMenuAction>()

        actions.add(ContextMenuAction.Play)

        if (item.itemType == ContentItem.ItemType.TV_SHOW) {
            actions.add(ContextMenuAction.ShufflePlay)
        }

        if (item.isContent && item.tmdbId > 0) {
            actions.add(ContextMenuAction.ChangeImage)
            // ResetImage is only offered right after ChangeImage, and only when the repository
            // reports an override for this tmdbId.
            if (handler.imageOverrideRepository.hasAnyOverride(item.tmdbId)) {
                actions.add(ContextMenuAction.ResetImage)
            }
        }

        if (!includeStatus) return actions

        if (item.itemType == ContentItem.ItemType.TV_SHOW &&
            item.continueWatchingSeason != null &&
            item.continueWatchingEpisode != null
        ) {
            // Missing progress counts as 0.0, which yields MarkEpisodeWatched. A value of 0.9 or
            // more, such as 0.95, counts as watched and offers the undo instead.
            val progress = item.watchProgress ?: 0.0
            if (progress >= 0.9) {
                actions.add(ContextMenuAction.MarkEpisodeUnwatched)
            } else {
                actions.add(ContextMenuAction.MarkEpisodeWatched)
            }
            actions.add(ContextMenuAction.RemoveShowFromContinueWatching)
        } else if (item.itemType == ContentItem.ItemType.TV_SHOW &&
            item.continueWatchingPlaybackId != null
        ) {
            val status = handler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
            if (status.isWatched) {
                actions.add(ContextMenuAction.MarkUnwatched)
            } else {
                actions.add(ContextMenuAction.MarkWatched)
            }
            actions.add(ContextMenuAction.RemoveShowFromContinueWatching)
        } else if (item.itemType == ContentItem.ItemType.MOVIE &&
            item.continueWatchingPlaybackId != null
        ) {
            val progress = item.watchProgress ?: 0.0
            if (progress >= 0.9) {
                actions.add(ContextMenuAction.MarkUnwatched)
            } else {
                actions.add(ContextMenuAction.MarkWatched)
            }
            actions.add(ContextMenuAction.RemoveFromContinueWatching)
        } else {
            // Items with no Continue Watching entry take their watched state from the status
            // provider rather than from local progress.
            val status = handler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
            if (status.isWatched) {
                actions.add(ContextMenuAction.MarkUnwatched)
            } else {
                actions.add(ContextMenuAction.MarkWatched)
            }
        }

        // This status is read for every item that reaches this point, whichever branch ran above,
        // and it decides both toggles below.
        val status = handler.traktStatusProvider.getItemStatus(item.tmdbId, item.itemType)
        if (status.isInCollection) {
            actions.add(ContextMenuAction.RemoveFromCollection)
        } else {
            actions.add(ContextMenuAction.AddToCollection)
        }

        if (status.isInWatchlist) {
            actions.add(ContextMenuAction.RemoveFromWatchlist)
        } else {
            actions.add(ContextMenuAction.AddToWatchlist)
        }

        actions.add(ContextMenuAction.AddToList)
        actions.add(ContextMenuAction.RemoveFromList)
        actions.add(ContextMenuAction.RateItem)

        return actions
    }
}

/*
 * A sealed set of context-menu actions, each carrying a string resource id for its label and a
 * drawable resource id for its icon, so callers can match on the type with an exhaustive when.
 * Most actions are singleton objects. RatingValue, SortOptionItem and SelectionItem are data
 * classes that carry their own per-instance values and pass 0 as the label resource, so their
 * readable text travels in their own label field.
 */
package com.quadevex.ps.ui.contextmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quadevex.ps.R

/**
 * Context menu action types
 */
sealed class ContextMenuAction(
    @param:StringRes val labelResId: Int,
    @param:DrawableRes val iconResId: Int
) {
    // Movie actions
    object Play : ContextMenuAction(R.string.action_play, R.drawable.ic_play_24)
    object AddToWatchlist : ContextMenuAction(R.string.action_add_to_watchlist, R.drawable.ic_bookmark_add_24)
    object RemoveFromWatchlist : ContextMenuAction(R.string.action_remove_from_watchlist, R.drawable.ic_bookmark_remove_24)
    object MarkWatched : ContextMenuAction(R.string.action_mark_watched, R.drawable.ic_check_circle_24)
    object MarkUnwatched : ContextMenuAction(R.string.action_mark_unwatched, R.drawable.ic_check_circle_outline_24)
    object Download : ContextMenuAction(R.string.action_download, R.drawable.ic_download)
    object RemoveDownload : ContextMenuAction(R.string.action_remove_download, R.drawable.ic_close_24)
    object AddToCollection : ContextMenuAction(R.string.action_add_to_collection, R.drawable.ic_folder_add_24)
    object RemoveFromCollection : ContextMenuAction(R.string.action_remove_from_collection, R.drawable.ic_folder_remove_24)
    object ChangeImage : ContextMenuAction(R.string.action_change_image, R.drawable.ic_image_24)
    object ResetImage : ContextMenuAction(R.string.action_reset_image, R.drawable.ic_image_reset_24)
    object AddToList : ContextMenuAction(R.string.action_add_to_list, R.drawable.ic_playlist_add)
    object RemoveFromList : ContextMenuAction(R.string.action_remove_from_list, R.drawable.ic_playlist_remove)

    // Episode actions
    object MarkEpisodeWatched : ContextMenuAction(R.string.action_mark_episode_watched, R.drawable.ic_check_circle_24)
    object MarkEpisodeUnwatched : ContextMenuAction(R.string.action_mark_episode_unwatched, R.drawable.ic_check_circle_outline_24)

    // Show actions
    object DropShow : ContextMenuAction(R.string.action_drop_show, R.drawable.ic_close_24)
    object UndropShow : ContextMenuAction(R.string.action_undrop_show, R.drawable.ic_check_circle_outline_24)
    object MarkAllEpisodesWatched : ContextMenuAction(R.string.action_mark_all_episodes_watched, R.drawable.ic_check_circle_24)
    object MarkAllEpisodesUnwatched : ContextMenuAction(R.string.action_mark_all_episodes_unwatched, R.drawable.ic_check_circle_outline_24)

    // Continue watching actions
    object ResetProgress : ContextMenuAction(R.string.action_reset_progress, R.drawable.ic_close_24)
    /**
     * Several actions share ic_close_24 and other drawables, so the icon alone does not identify
     * an action; match on the type instead.
     */
    object RemoveFromContinueWatching : ContextMenuAction(R.string.action_remove_from_continue_watching, R.drawable.ic_close_24)
    object RemoveShowFromContinueWatching : ContextMenuAction(R.string.action_remove_show_from_continue_watching, R.drawable.ic_close_24)

    // Rating actions
    object RateItem : ContextMenuAction(R.string.action_rate_item, R.drawable.ic_star)
    object RateEpisode : ContextMenuAction(R.string.action_rate_episode, R.drawable.ic_star)
    /**
     * The label resource is 0 here, so the text shown for a rating comes from label, and rating
     * holds the numeric value chosen.
     */
    data class RatingValue(val rating: Int, val label: String) : ContextMenuAction(0, R.drawable.ic_star)

    // Sort actions
    object SortRow : ContextMenuAction(R.string.action_sort_row, R.drawable.ic_sort_24)
    /**
     * The icon is fixed at construction from isActive: true gives the check icon, false the sort
     * icon. Because isActive is part of data-class equality, the same sortBy and sortHow with a
     * different isActive compare unequal.
     */
    data class SortOptionItem(
        val sortBy: String?,
        val sortHow: String,
        val label: String,
        val isActive: Boolean
    ) : ContextMenuAction(
        0,
        if (isActive) R.drawable.ic_check_circle_24 else R.drawable.ic_sort_24
    )

    // Row actions
    object OpenInGrid : ContextMenuAction(R.string.action_open_in_grid, R.drawable.ic_grid_view_24)

    /**
     * Both resource ids are 0, so a selection entry has no resource label or icon; value is the
     * chosen key and label the text.
     */
    data class SelectionItem(val value: String, val label: String) : ContextMenuAction(0, 0)

    object ShufflePlay : ContextMenuAction(R.string.action_shuffle_play, R.drawable.ic_shuffle)
}

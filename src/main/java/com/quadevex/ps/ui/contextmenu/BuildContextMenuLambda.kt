package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContentRow
import unnamed.SortCatalog

internal suspend fun ContextMenuController.buildContextMenuLambda(
    item: ContentItem,
    row: ContentRow?,
) {
    try {
        val authenticated = traktStatusProvider.isAuthenticated()
        val actions =
            withContext(Dispatchers.IO) { actionHandler.buildActions(item, authenticated) }
                .toMutableList()

        // If any of the three callbacks is missing, actions matching ContextMenuLambdas(3) are
        // stripped.
        if (onEpisode == null || onSelect == null || onDismiss == null) {
            actions.removeAll { it is ContextMenuAction.Play || it is ContextMenuAction.ShufflePlay }
        }

        // Undrop goes first, and only on the dropped-shows row for a signed-in user.
        if (row != null && row.rowType == "trakt_dropped_shows" && authenticated) {
            actions.add(0, ContextMenuAction.UndropShow)
        }

        // Sorting needs a list-change callback and a row type that SortCatalog configures.
        if (row != null && onListChanged != null && SortCatalog.ROW_CONFIGS.containsKey(row.rowType)) {
            actions.add(ContextMenuAction.SortRow)
        }

        if (row != null && imageOverrides != null) {
            actions.add(ContextMenuAction.OpenInGrid)
        }

        // The dialog is built on Main because it touches views.
        withContext(Dispatchers.Main) { showListMenuDialogLambda(item, actions) }
    } catch (_: Exception) {
        withContext(Dispatchers.Main) { showMenuErrorLambda() }
    }
}

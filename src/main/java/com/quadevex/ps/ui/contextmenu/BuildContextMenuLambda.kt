/*
 * Builds an item's context menu: it loads actions on the IO dispatcher using the authentication
 * state, adds or removes entries by row and callbacks, then shows the dialog on the main
 * dispatcher. Any exception ends in an error toast instead.
 */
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
        // Read once and reused for both buildActions and the undrop check below.
        val authenticated = traktStatusProvider.isAuthenticated()
        val actions =
            withContext(Dispatchers.IO) { actionHandler.buildActions(item, authenticated) }
                .toMutableList<ContextMenuAction>()

        // If any of the three callbacks is missing, the download actions are stripped.
        if (onEpisode == null || onSelect == null || onDismiss == null) {
            actions.removeAll { it is ContextMenuAction.Download || it is ContextMenuAction.RemoveDownload }
        }

        // UndropShow goes first, and only on the dropped-shows row when authenticated.
        if (row != null && row.rowType == "trakt_dropped_shows" && authenticated) {
            actions.add(0, ContextMenuAction.UndropShow)
        }

        // Sorting needs a sort callback and a row type that SortCatalog configures.
        if (row != null && onSortChanged != null && SortCatalog.ROW_CONFIGS.containsKey(row.rowType)) {
            actions.add(ContextMenuAction.SortRow)
        }

        // Appended after SortRow, so when both apply OpenInGrid comes last.
        if (row != null && onSelect != null) {
            actions.add(ContextMenuAction.OpenInGrid)
        }

        withContext(Dispatchers.Main) { showListMenuDialogLambda(item, actions) }
    } catch (_: Exception) {
        withContext(Dispatchers.Main) { showMenuErrorLambda() }
    }
}

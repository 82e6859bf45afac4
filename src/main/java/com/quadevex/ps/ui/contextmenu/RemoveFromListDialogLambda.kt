/*
 * Shows a picker of the given lists, each labeled by its name, under the remove-from-list dialog
 * title.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktUserList
import unnamed.TraktListPicker

/**
 * A list without a slug is still shown, but picking it does nothing.
 */
internal suspend fun ContextMenuController.removeFromListDialogLambda(
    lists: List<TraktUserList>,
    item: ContentItem,
) = TraktListPicker.show(
    context,
    context.getString(R.string.remove_from_list_dialog_title),
    lists,
    { list -> list.name },
    { list -> list.ids?.slug?.let { launchRemoveFromList(item, it, list.name) } },
)

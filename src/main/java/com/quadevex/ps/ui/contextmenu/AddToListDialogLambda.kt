package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktUserList

/**
 * Each user list with a slug becomes its own option.
 */
internal suspend fun ContextMenuController.addToListDialogLambda(
    lists: List<TraktUserList>,
    item: ContentItem,
) = ContextMenuDialog.show(
    context,
    context.getString(R.string.add_to_list_dialog_title),
    lists.mapNotNull { list -> list.ids?.slug?.let { ContextMenuAction.SelectionItem(it, list.name) } },
    ItemActionCallback(this, item, 1),
)

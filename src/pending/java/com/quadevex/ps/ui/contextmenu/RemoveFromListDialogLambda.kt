package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktUserList
import unnamed.ContextMenuLambdas
import unnamed.ControllerItemCallback
import unnamed.TraktListPicker

/**
 * Unlike the add dialog, this offers only the existing lists. No collection option is appended.
 */
internal suspend fun ContextMenuController.removeFromListDialogLambda(
    lists: List<TraktUserList>,
    item: ContentItem,
) = TraktListPicker.show(
    context,
    context.getString(R.string.remove_from_list_dialog_title),
    lists,
    ContextMenuLambdas(4),
    ControllerItemCallback(this, item, 3),
)

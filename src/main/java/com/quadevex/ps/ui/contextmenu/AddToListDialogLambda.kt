package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktUserList
import unnamed.TraktListPicker

/**
 * Each user list becomes its own option, and the new-list option is always appended as the last
 * choice.
 */
internal suspend fun ContextMenuController.addToListDialogLambda(
    lists: List<TraktUserList>,
    item: ContentItem,
) = TraktListPicker.show(
    context,
    context.getString(R.string.add_to_list_dialog_title),
    lists.map(ContextMenuController.ListOption::AddToExistingList) +
        ContextMenuController.ListOption.AddToNewList,
    ListTitleFormatter(this),
    ContextMenuActionDispatcher(this, item, 1),
)

/*
 * Creates, shows and returns a dialog titled with the item, listing the actions and handing each
 * pick to a ContextMenuActionDispatcher.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem

internal suspend fun ContextMenuController.showListMenuDialogLambda(
    item: ContentItem,
    menuItems: List<ContextMenuAction>,
) = ContextMenuDialog(
    context,
    item.title,
    menuItems,
    { ContextMenuActionDispatcher(this, item, 2).invoke(it) },
).apply { show() }

package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem

/**
 * Pairs an item with the controller whose context and callbacks receive action results.
 */
class ActionTarget(
    val controller: ContextMenuController,
    val item: ContentItem,
) : ContextMenuActionHandler.ActionCallback {
    override fun invoke(success: Boolean, action: ContextMenuAction) = ActionResultNotifier(success, this, action).publish()
}

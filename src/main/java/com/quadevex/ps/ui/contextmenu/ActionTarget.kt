package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem

/**
 * Pairs an item with the controller whose context and callbacks receive action results.
 */
class ActionTarget(
    val controller: ContextMenuController,
    val item: ContentItem,
) : ContextMenuActionHandler.ActionCallback {
    /** Publishes the result of [action]: [success] is the remote call's outcome. */
    operator fun invoke(success: Boolean, action: ContextMenuAction) = ActionResultNotifier(success, this, action).publish()
}

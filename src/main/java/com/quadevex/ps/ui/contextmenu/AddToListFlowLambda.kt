/*
 * Runs the handler's add-to-list flow for the item on the IO dispatcher, passing an ActionTarget
 * built from this controller.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContextMenuController.addToListFlowLambda(
    item: ContentItem,
    action: ContextMenuAction,
) {
    withContext(Dispatchers.IO) {
        actionHandler.addToListFlow(item, action, ActionTarget(this@addToListFlowLambda, item))
    }
}

package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A pick in an item's context menu ([kind] 2) or in its add-to-list picker ([kind] 1): play and
 * shuffle go to the screen's callbacks, Add to list opens the lists, a picked list gets the item,
 * and every other action runs against Trakt in the background and reports back.
 */
internal class ItemActionCallback(
    private val controller: ContextMenuController,
    private val item: ContentItem,
    private val kind: Int,
) : (ContextMenuAction) -> Unit {
    override fun invoke(action: ContextMenuAction) {
        if (kind == 1) {
            val list = action as? ContextMenuAction.SelectionItem ?: return
            ContextMenuController.launchAddToList(controller, item, list.value, list.label)
            return
        }
        when (action) {
            ContextMenuAction.Play -> controller.onSelect?.invoke(item)
            ContextMenuAction.ShufflePlay -> controller.onEpisode?.invoke(item)
            ContextMenuAction.AddToList -> controller.lifecycleScope.launch { controller.loadAndShowListsLambda(item) }
            else -> controller.lifecycleScope.launch {
                withContext(Dispatchers.IO) { controller.actionHandler.performAction(item, action, ActionTarget(controller, item)) }
            }
        }
    }
}

/*
 * Loads the user lists on the IO dispatcher, then shows the add-to-list picker on main; an
 * exception in either step shows a toast.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContextMenuController.loadAndShowListsLambda(item: ContentItem) {
    try {
        val lists = withContext(Dispatchers.IO) { fetchUserListsLambda() }
        withContext(Dispatchers.Main) { addToListDialogLambda(lists, item) }
    } catch (_: Exception) {
        withContext(Dispatchers.Main) { showLoadListsFailureLambda() }
    }
}

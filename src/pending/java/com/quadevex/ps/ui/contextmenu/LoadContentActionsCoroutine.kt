/*
 * Offers removal of a content item from one of the user's lists. The lists are fetched on the IO
 * dispatcher. On the main thread, a toast then reports that there are none, or a dialog shows
 * their names. Picking a name launches removal in the controller's scope, and a toast reports the
 * outcome: removed, not in the list, or failed. A failure while loading the lists or building the
 * dialog shows a load-failure toast instead.
 */
package com.quadevex.ps.ui.contextmenu

import android.app.AlertDialog
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ContextMenuController.loadContentActions(item: ContentItem) {
    try {
        val userLists = withContext(Dispatchers.IO) {
            userListRepository.getAllLists()
        }

        // With no lists there is nothing to remove from, so the function returns right after the
        // toast.
        if (userLists.isEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    context.getString(
                        R.string.context_menu_not_in_any_list,
                    ),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            return
        }

        withContext(Dispatchers.Main) {
            // Names are mapped in list order, so the dialog's which index selects the matching
            // entry of userLists.
            val listNames = userLists.map { list -> list.name }.toTypedArray()
            AlertDialog.Builder(context)
                .setTitle(
                    context.getString(
                        R.string.context_menu_remove_from_list,
                    ),
                )
                .setItems(listNames) { dialog, which ->
                    val selectedList = userLists[which]
                    // Removal runs in a new coroutine on the controller's scope because the click
                    // callback cannot suspend. Its exceptions are handled by the inner catch,
                    // since the outer try has already finished by the time a name is picked.
                    scope.launch {
                        try {
                            val removed = userListRepository.removeFromList(
                                listId = selectedList.id,
                                contentId = item.tmdbId,
                            )
                            // A false result gets the not-in-list message rather than the removed
                            // one, so both outcomes show the list's name.
                            if (removed) {
                                Toast.makeText(
                                    context,
                                    context.getString(
                                        R.string.context_menu_removed_from,
                            selectedList.name,
                                    ),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            } else {
                                Toast.makeText(
                                    context,
                                    context.getString(
                                        R.string.context_menu_not_in_list,
                    selectedList.name,
                                    ),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(
                                    R.string.context_menu_failed_remove,
                                ),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
                .show()
        }
    } catch (e: Exception) {
        // Errors from getAllLists or from building the dialog end here and are shown as a toast on
        // the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(
                    R.string.context_menu_failed_load_lists,
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}

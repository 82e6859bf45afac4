/*
 * Returns the sync repository's user lists, letting any exception reach the caller.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.trakt.TraktUserList

internal suspend fun ContextMenuController.fetchUserListsOnceLambda(): List<TraktUserList> =
    actionHandler.traktSyncRepository.getUserLists()

/*
 * Returns the sync repository's user lists; any exception propagates to the caller.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.model.trakt.TraktUserList

internal suspend fun ContextMenuController.fetchUserListsLambda(): List<TraktUserList> =
    actionHandler.traktSyncRepository.getUserLists()

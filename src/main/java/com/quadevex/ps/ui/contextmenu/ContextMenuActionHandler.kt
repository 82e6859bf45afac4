/*
 * Holds the repositories and state manager that context-menu work needs and hands the actual work
 * elsewhere. Building a menu goes to ActionListLoader and running an action goes to
 * runContextMenuAction. Both receive this handler, which is how they reach the repositories
 * exposed as public vals. watchStatusRepository is taken only as a constructor parameter and is
 * not kept as a property.
 */
package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared across all injection points, so every caller sees the same repository
 * instances.
 */
@Singleton
class ContextMenuActionHandler @Inject constructor(
    val traktSyncRepository: TraktSyncRepository,
    val traktStatusProvider: TraktStatusProvider,
    watchStatusRepository: WatchStatusRepository,
    val playbackStateManager: PlaybackStateManager,
    val continueWatchingRepository: ContinueWatchingRepository,
    val imageOverrideRepository: ContentImageOverrideRepository
) {
    /** The menu's actions for [item]; the Trakt status actions only when [includeStatus]. */
    suspend fun buildActions(item: ContentItem, includeStatus: Boolean): List<ContextMenuAction> =
        ActionListLoader(item, this, includeStatus).load()

    /** Runs [action] for [item] and reports the result to [callback]. */
    suspend fun addToListFlow(item: ContentItem, action: ContextMenuAction, callback: ActionTarget) =
        runContextMenuAction(item, action, this, callback)

    /**
     * Declares no members; addToListFlow reports its result through ActionTarget rather than this
     * type.
     */
    interface ActionCallback
}

package com.quadevex.ps.ui.contextmenu

import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * watchStatusRepository has no val, so it is only reachable during construction and is not kept as
 * a property.
 */
@Singleton
class ContextMenuActionHandler @Inject constructor(
    private val traktSyncRepository: TraktSyncRepository,
    private val traktStatusProvider: TraktStatusProvider,
    watchStatusRepository: WatchStatusRepository,
    private val playbackStateManager: PlaybackStateManager,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val imageOverrideRepository: ContentImageOverrideRepository
) {
    /**
     * ActionCallback declares no members.
     */
    interface ActionCallback
}

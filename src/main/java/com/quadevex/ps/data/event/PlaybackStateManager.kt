package com.quadevex.ps.data.event

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PlaybackStateManager @Inject constructor() {
    /**
     * No replay, so later collectors never see earlier events; one buffer slot lets emit return
     * before a slow collector.
     */
    private val events = MutableSharedFlow<PlaybackEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val eventFlow: SharedFlow<PlaybackEvent> = events.asSharedFlow()

    suspend fun emitIdle() {
        events.emit(PlaybackEvent.Idle)
    }

}

/*
 * Relays playback events from emitters to collectors of eventFlow through one shared stream, with
 * one instance per injection scope.
 */
package com.quadevex.ps.data.event

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class PlaybackStateManager @Inject constructor() {
    /**
     * No replay, so late collectors miss past events, and an event emitted while nothing collects
     * is dropped; the one buffered slot lets an emitter continue while a collector is still busy.
     */
    private val events = MutableSharedFlow<PlaybackEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val eventFlow: SharedFlow<PlaybackEvent> = events.asSharedFlow()

    suspend fun emitIdle() {
        events.emit(PlaybackEvent.Idle)
    }

    /** Playback of [tmdbId] ended part way, at [progress] (0..1). */
    suspend fun emitStopped(tmdbId: Int, progress: Double) {
        events.emit(PlaybackEvent.Stopped(tmdbId, progress))
    }

    suspend fun emitCompleted(tmdbId: Int) {
        events.emit(PlaybackEvent.Completed(tmdbId))
    }

}

/*
 * Models playback outcomes: idle, finished, or stopped part way with progress.
 */
package com.quadevex.ps.data.event

sealed class PlaybackEvent {
    object Idle : PlaybackEvent()
    data class Completed(val tmdbId: Int) : PlaybackEvent()
    data class Stopped(val tmdbId: Int, val progress: Double) : PlaybackEvent()
}

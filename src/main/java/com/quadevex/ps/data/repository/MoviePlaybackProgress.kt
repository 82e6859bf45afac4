package com.quadevex.ps.data.repository

/**
 * Per-movie playback progress.
 *
 * @param playbackId playback resource ID, or null if none found.
 * @param progress Fraction of the runtime the user has watched.
 * @param pausedAt time playback was paused, or null if not available.
 */
data class MoviePlaybackProgress(
    val playbackId: Long?,
    val progress: Float,
    val pausedAt: String?
) {
    /** Returns the position in milliseconds given the known runtime in milliseconds. */
    fun getPositionMs(durationMs: Long): Long = (progress * durationMs).toLong()

    /** Returns a formatted "H:MM:SS" or "M:SS" position string. */
    fun formatPosition(durationMs: Long): String {
        // Integer division drops partial seconds; for example, progress 0.5 of 7,200,000 ms gives
        // 3600 seconds, formatted "1:00:00".
        val totalSeconds = getPositionMs(durationMs) / 1000
        val hours   = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // Under one hour the hours field is omitted, so 90 seconds gives "1:30".
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }
}

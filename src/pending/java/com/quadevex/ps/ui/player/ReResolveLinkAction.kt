/*
 * Fetches a fresh stream URL through the streaming service, swaps it into the player at the
 * requested position, and falls back to resuming the existing stream when resolving fails or times
 * out. Every path ends with isResolvingLink cleared.
 */
package com.quadevex.ps.ui.player

import androidx.media3.common.MediaItem
import com.quadevex.ps.QuadevexApp
import com.quadevex.ps.data.model.StreamInfo

/**
 * Re-resolve an expired debrid link and resume playback at [startPosition].
 */
internal suspend fun VideoPlayerActivity.reResolveLinkAction(streamInfo: StreamInfo, startPosition: Long) {
    try {
        val season = this.season.takeIf { it > 0 }
        val episode = this.episode.takeIf { it > 0 }
        // withTimeoutOrNull returns null after 20 s, which the check below treats like a failed
        // Result.
        val result = kotlinx.coroutines.withTimeoutOrNull(20_000L) {
            streamingService.resolveStreamForPlayback(streamInfo, season, episode)
        }
        if (result != null && result.isSuccess) {
            val freshUrl = result.getOrThrow()
            AppLog.logWarning("VideoPlayer", "Re-resolved debrid link successfully")

            // The proxy session keyed by the old URL is dropped before streamUrl is overwritten,
            // since afterwards that key is no longer held.
            QuadevexApp.proxyServer?.removeSession(streamUrl)
            streamUrl = freshUrl
            lastResolvedAt = System.currentTimeMillis()
            player?.let { p ->
                val newMediaItem = MediaItem.fromUri(buildStreamUri(freshUrl))
                val newSource = createMediaSource(newMediaItem, freshUrl)
                mediaSource = newSource
                playbackMediaSource = newSource
                // Replacing the source resets the position, so seekTo must follow setMediaSource
                // and come before prepare.
                p.setMediaSource(newSource)
                p.seekTo(startPosition)
                p.prepare()
                p.playWhenReady = true
            }
        } else {
            AppLog.logWarning("VideoPlayer", "Re-resolve failed, resuming with existing URL")
            player?.playWhenReady = true
        }
    } catch (e: Exception) {
        AppLog.logError("VideoPlayer", "Re-resolve error", e)
        player?.playWhenReady = true
    } finally {
        isResolvingLink = false
    }
}

/*
 * Builds subtitle tracks from the player's current tracks and the active stream, stores them,
 * clears the loading flag and passes them to onSubtitlesLoaded. If the subtitle dialog is showing,
 * its groups, adapters and selection are rebuilt from the new list.
 */
package com.quadevex.ps.ui.player

import androidx.media3.exoplayer.ExoPlayer

internal suspend fun VideoPlayerActivity.updateSubtitleTracks(player: ExoPlayer) {
    val tracks = player.currentTracks
    val activeStream = streams.getOrNull(currentStreamIndex)
    // Non-positive season or episode numbers and a blank info hash are passed as null, and an
    // out-of-range stream index leaves both stream fields null.
    val subtitleData = subtitleManager().loadSubtitleTracks(
        tracks = tracks,
        videoItem = contentItem,
        season = seasonNumber.takeIf { it > 0 },
        episode = episodeNumber.takeIf { it > 0 },
        activeFileName = activeStream?.fileName,
        infoHash = activeStream?.infoHash?.takeIf { it.isNotBlank() }
    )
    subtitleTracks = subtitleData.subtitles
    subtitlesLoading = false
    onSubtitlesLoaded(subtitleData.subtitles)

    subtitleDialog?.takeIf { it.isShowing }?.let { dialog ->
        dialog.subtitles = subtitleData.subtitles
        dialog.isLoading = false
        dialog.languageItems.clear()
        dialog.trackItems.clear()
        dialog.groupTracks()
        dialog.languageAdapter?.notifyDataSetChanged()
        dialog.trackAdapter?.notifyDataSetChanged()
        dialog.refreshSelection()
        dialog.languageList.post { dialog.languageList.requestFocus() }
    }
}

/*
 * Applies the activity's current offset to the downloaded subtitle, then splices it into playback
 * by merging a single-sample subtitle source with the current media source. A failed download ends
 * the call early with a toast whose text is chosen by matching substrings in the error message.
 * The raw downloaded file is also scanned for cue counts, and a count from 1 to 75 adds a
 * possibly-forced warning to the closing toast and log. The merged source is stored on the
 * activity before the player is switched to it, prepared and given a SubtitleTrackEnabler
 * listener.
 */
package com.quadevex.ps.ui.player

import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import com.quadevex.ps.data.subtitle.provider.request.SubtitleRequest
import kotlin.text.Charsets
import unnamed.SubtitleResult
import unnamed.SubtitleTrackEnabler

/**
 * Download and merge a single external subtitle into the current playback stream via [MergingMediaSource].
 */
internal suspend fun loadExternalSubtitleCoroutine(
    activity: VideoPlayerActivity,
    subtitleEntry: SubtitleResult,
    subtitleRequest: SubtitleRequest,
    dataSourceFactory: DefaultDataSource.Factory,
    mediaSource: MediaSource,
    player: ExoPlayer
) {
    // Shown before the suspending download starts.
    Toast.makeText(
        activity,
        "Loading subtitle...",
        Toast.LENGTH_SHORT
    ).show()

    val downloadResult = activity.subtitleManager
        .downloadSubtitle(subtitleEntry, subtitleRequest)
        .onFailure { error ->
            val message = when {
                // Branches are checked in order, so a message containing "503" or "Service" takes
                // this branch even if it also contains "429".
                error.message?.contains("503") == true ||
                error.message?.contains("Service") == true ->
                    "OpenSubtitles is temporarily unavailable. Please try again later."
                error.message?.contains("429") == true ->
                    "Too many requests. Please wait a moment and try again."
                else ->
                    "Failed to load subtitle: ${error.message}"
            }
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_LONG
            ).show()
            Log.e("VideoPlayerActivity", "Failed to apply subtitle", error)
            // Because onFailure is inline, this returns from the whole function, so neither the
            // activity nor the player is changed on failure.
            return
        }

    // Cannot throw here, since the failure case has already returned.
    val downloadedFile = downloadResult.getOrThrow()

    // Process the downloaded subtitle file with the current subtitle offset
    val processedSubtitle = activity.subtitleManager.parseSubtitleFile(
        downloadedFile,
        activity.subtitleOffsetMs
    )

    // Set to true only when the offset passed to parsing was nonzero.
    activity.subtitleOffsetApplied = activity.subtitleOffsetMs != 0L
    activity.subtitleManager

    // Analyze subtitle content to determine if it might be a forced/foreign subtitle track
    val subtitleContent = try {
        // Counts come from the raw downloaded file, not from the processed one.
        val content = downloadedFile.readText(Charsets.UTF_8)
        when {
            // Each "-->" marks one cue, so a file with 3 cues splits into 4 pieces and yields 3.
            content.contains("-->") -> {
                // SRT/VTT format - count entries
                content.split("-->").size - 1
            }
            content.contains("Dialogue:") -> {
                // ASS/SSA format - count dialogue lines
                content.lines().count { it.trim().startsWith("Dialogue:") }
            }
            else -> 0
        }
    } catch (e: Exception) {
        // A read failure yields 0, which lies outside 1..75, so the track is not flagged.
        Log.e("StremioSubtitleProvider", "Error analyzing subtitle file", e)
        0
    }

    // If the subtitle has very few entries, it might be a forced/foreign-only track
    val isLikelyForcedTrack = subtitleContent in 1..75
    activity.subtitleManager

    // Create a single subtitle configuration
    val subtitleUri = Uri.fromFile(processedSubtitle)

    // The format is taken from the processed file's extension, and any unrecognised extension is
    // treated as SubRip.
    val mimeType = when {
        processedSubtitle.name.endsWith(".srt", ignoreCase = true) -> MimeTypes.APPLICATION_SUBRIP
        processedSubtitle.name.endsWith(".vtt", ignoreCase = true) -> MimeTypes.TEXT_VTT
        processedSubtitle.name.endsWith(".ttml", ignoreCase = true) -> MimeTypes.APPLICATION_TTML
        processedSubtitle.name.endsWith(".xml", ignoreCase = true) -> MimeTypes.APPLICATION_TTML  // Treat .xml as TTML
        processedSubtitle.name.endsWith(".ass", ignoreCase = true) -> MimeTypes.TEXT_SSA
        processedSubtitle.name.endsWith(".ssa", ignoreCase = true) -> MimeTypes.TEXT_SSA
        else -> MimeTypes.APPLICATION_SUBRIP  // Default fallback
    }

    val subConfig = MediaItem.SubtitleConfiguration.Builder(subtitleUri)
        .setMimeType(mimeType)
        .setLanguage(subtitleEntry.languageCode)
        .setLabel("[EXT] ${subtitleEntry.language}")
        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
        .build()

    // Create a new media source with the single external subtitle
    val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory)
        .createMediaSource(subConfig, C.TIME_UNSET)

    // Merge with the main media source
    val mergedSource = MergingMediaSource(mediaSource, subtitleSource)

    // Replace the existing media source
    activity.currentMediaSource = mergedSource
    // Passing false keeps the current playback position instead of restarting, and prepare must
    // follow for the merged source to load.
    player.setMediaSource(mergedSource, false)
    player.prepare()

    // Each call adds another listener, and none is removed in this function.
    player.addListener(SubtitleTrackEnabler(player))

    // A file with 40 entries falls in 1..75, so the long toast with the warning is shown.
    val message = if (isLikelyForcedTrack) {
        "Subtitle loaded ($subtitleContent entries) - May be forced/foreign-only. Try another if dialogue is missing."
    } else {
        "Subtitle loaded ($subtitleContent entries)"
    }

    Toast.makeText(
        activity,
        message,
        if (isLikelyForcedTrack) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()

    Log.w("VideoPlayerActivity", "Applied external subtitle via MergingMediaSource: ${subtitleEntry.fileName} (" +
            "$subtitleContent entries, likelyForced=$isLikelyForcedTrack)")
}

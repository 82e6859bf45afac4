/*
 * Reacts to a Media3 ExoPlayer's callbacks on behalf of a VideoPlayerActivity, turning playing,
 * buffering, ready, ended and track events into UI and state updates on that activity. On the
 * first ready state it screens the loaded stream: any duration from 1 to 30,000 ms counts as a
 * placeholder, and the file name is checked against the requested season and episode. If either
 * test fails it moves to another source. Errors pass through an ordered chain of recovery
 * attempts: near-end failures become completion, the audio path is swapped or rebuilt,
 * discontinuities are reset, the player is rebuilt after out-of-memory, parser damage is
 * recovered, HTTP 416 and transient 5xx responses are retried, and finally the next source is
 * tried. Most of these paths are bounded by flags and counters kept on the activity, such as
 * attemptCount, stereoFallbackAttempted and httpRetryCount. Only when every path declines does it
 * stop the player and show a two-line message chosen from the error code.
 */
package com.quadevex.ps.ui.player

import android.media.MediaCodecList
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.quadevex.ps.R
import com.quadevex.ps.data.model.EpisodeFilter
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.DeferredCall
import unnamed.PlaybackEventListener
import unnamed.PlaybackRetryTask
import unnamed.PlaybackState
import unnamed.PlayerAnalyticsListener
import java.net.URLDecoder

/**
 * Holds both the activity and the player it was created for. The error handler reads position and
 * duration from this player field, while the rebuild paths replace activity.exoPlayer, so after a
 * rebuild the two can refer to different instances.
 */
class VideoPlayerListener(
    @JvmField val activity: VideoPlayerActivity,
    @JvmField val player: ExoPlayer
) : Player.Listener {

    /**
     * isPlaying is false both when the user pauses and while buffering or after the end, so the
     * pause branch also requires STATE_READY; only then does it report a pause and save progress.
     * A resume is reported only while the activity's pendingResume flag is set.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        with(activity) {
            setPlayingState(isPlaying)
            if (isPlaying) {
                // Whenever playback starts, the auto-hide timer is cancelled and the progress loop
                // is started, before the pause and resume handling below.
                cancelAutoHide()
                startProgressLoop()
            }
            if (!isPlaying && player.playbackState == Player.STATE_READY) {
                onPlaybackPaused()
                saveCurrentProgress()
            } else if (isPlaying && pendingResume) {
                onPlaybackResumed()
            }
        }
    }

    /**
     * Maps three playback states to UI work; STATE_IDLE has no branch and is ignored here.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                // The buffering spinner is shown only when the loading overlay is not already
                // visible, so the two indicators never appear together. The rotate animation is
                // reloaded and restarted on each buffering event.
                if (activity.loadingOverlay.visibility != View.VISIBLE) {
                    activity.bufferingIndicator.visibility = View.VISIBLE
                    activity.bufferingIndicator.startAnimation(
                        AnimationUtils.loadAnimation(activity, R.anim.rotate_spinner)
                    )
                }
            }

            // The spinner teardown, onBufferReady and cancelSeekRetry run on every ready event,
            // including one that goes on to start a source switch. The placeholder and episode
            // checks are guarded by flags this listener sets and never clears.
            Player.STATE_READY -> {
                activity.bufferingIndicator.clearAnimation()
                activity.bufferingIndicator.visibility = View.GONE
                activity.onBufferReady()
                activity.cancelSeekRetry()
                with(activity) {
                    // Skip-intro cues are fetched only for episodic content (season and episode
                    // both positive) when none are loaded yet. Any earlier load job is cancelled
                    // first, so at most one runs, and the new job lives in the activity's
                    // lifecycleScope.
                    if (settings.skipIntroEnabled
                        && season > 0 && episode > 0 && skipIntroCues.isEmpty()
                    ) {
                        skipIntroJob?.cancel()
                        skipIntroJob = lifecycleScope.launch {
                            SkipIntroLoader(activity).load()
                        }
                    }
                    if (!placeholderChecked) {
                        placeholderChecked = true
                        val dur = player.duration
                        // A known duration from 1 to 30,000 ms marks a placeholder: 12,000 ms is
                        // blocked while 30,001 ms passes. C.TIME_UNSET is negative and zero is
                        // excluded, so an unknown or empty duration never triggers it.
                        if (dur in 1..30_000) {
                            // Set before any source switch is attempted, so scrobbling and
                            // progress stay blocked for this stream even when no other source can
                            // be tried.
                            placeholderBlocked = true
                            AppLog.logWarning(
                                "VideoPlayer",
                                "Placeholder video detected (${dur}ms) — blocking scrobble/progress, trying next source"
                            )
                            // attemptCount is the same budget the error handler spends, so
                            // placeholder skips, episode mismatches and failed sources together
                            // get at most five switches. With a single source there is nowhere to
                            // go, so the error is shown directly.
                            if (attemptCount < 5 && sources.size > 1) {
                                attemptCount++
                                if (tryNextSource(0)) {
                                    // Source swap in progress
                                } else if (sourceIndex + 1 < sources.size) {
                                    // When tryNextSource declines but later indexes exist, the
                                    // next index is stored in the shared PlaybackState and the
                                    // activity closes, handing that index back to whatever reads
                                    // it.
                                    PlaybackState.currentIndex = sourceIndex + 1
                                    finish()
                                } else {
                                    showErrorMessage(
                                        "Content not cached\nThis torrent hasn't been downloaded by your debrid service yet." +
                                                " Try a different torrent or wait for it to finish caching."
                                    )
                                }
                            } else {
                                showErrorMessage(
                                    "Content not cached\nThis torrent hasn't been downloaded by your debrid service yet." +
                                            " Try a different torrent or wait for it to finish caching."
                                )
                            }
                            // Returning here skips the episode check, clearPendingState, subtitle
                            // defaults and the auto-advance timer for the placeholder stream.
                            return
                        }
                    }
                    // Verify the resolved file actually contains the requested episode
                    if (!episodeChecked && season > 0 && episode > 0) {
                        // Runs once per listener for episodic content. When sourceUrl is null, no
                        // file name is available and the check passes silently.
                        episodeChecked = true
                        val url = sourceUrl
                        val resolvedFilename = url?.let {
                            val raw = android.net.Uri.parse(it).lastPathSegment
                            // lastPathSegment is already decoded. Worked example:
                            // "Show%20S01E02.mkv" becomes "Show S01E02.mkv".
                            raw
                        }
                        if (resolvedFilename != null) {
                            // matchesEpisode returns a match flag and a reason text; the reason is
                            // used only in the log line.
                            val (matches, reason) =
                                EpisodeFilter.matchesEpisode(resolvedFilename, season, episode)
                            if (!matches) {
                                AppLog.logWarning(
                                    "VideoPlayer",
                                    "Episode mismatch: resolved '$resolvedFilename'" +
                                            " but expected S${season}E${episode} ($reason) — skipping"
                                )
                                Toast.makeText(
                                    activity, "Addon returned wrong episode — trying next source",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Unlike the placeholder path, this needs no second source to try.
                                // If the budget is spent or tryNextSource returns false, the
                                // mismatched file keeps playing and normal ready handling
                                // continues below.
                                if (attemptCount < 5) {
                                    attemptCount++
                                    if (tryNextSource(0)) {
                                        // Source swap in progress — bail out of this ready event
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when this ready event did not start a source switch. Pending
                    // state is cleared and auto-hide cancelled before subtitle defaults are
                    // considered.
                    clearPendingState()
                    cancelAutoHide()
                    // Defaults are applied only while subtitlesApplied is false, so later ready
                    // events, such as after a seek, skip this step once it has been set.
                    if (!subtitlesApplied) applyDefaultSubtitles()

                    // The auto-advance timer starts only when the player intends to play and no
                    // resume is pending.
                    if (player.playWhenReady && !pendingResume) startAutoAdvanceTimer()
                }
            }

            Player.STATE_ENDED -> {
                // Ending is delegated entirely to the activity; the error handler reuses the same
                // call for failures near the end of the content.
                activity.onPlaybackEnded()
            }
        }
    }

    /**
     * The activity is told about the new tracks before applyTrackSelection runs with the same
     * Tracks object.
     */
    override fun onTracksChanged(tracks: Tracks) {
        activity.onTracksUpdated(tracks)
        activity.applyTrackSelection(tracks)
    }

    /**
     * Tries recoveries in a fixed order and returns as soon as one is started. A case that
     * declines falls through to the next, so one error can pass several checks.
     * DECODER_INIT_FAILED, for example, first tries an alternative audio track, then the
     * audio-renderer rebuild, then a source switch, and finally becomes the Unsupported codec
     * message.
     */
    @Suppress("ReturnCount") // Error dispatch: many specific cases return early
    override fun onPlayerError(error: PlaybackException) {
        Log.e("VideoPlayerActivity", "Playback error: ${error.errorCodeName}", error)
        // Diagnostics are collected before any recovery. The URL is cut to its first 100
        // characters, and the content fields become null when no content item is set.
        val diagParams = mapOf(
            "errorCode" to error.errorCodeName,
            "errorMessage" to error.message,
            "title" to activity.contentItem?.title,
            "tmdbId" to activity.contentItem?.tmdbId,
            "type" to activity.contentItem?.itemType?.name,
            "url" to activity.currentUrl.take(100),
            "position" to player.currentPosition,
            "duration" to player.duration,
            "cause" to error.cause?.message
        )
        // Two log entries are written: a structured playback-state record with these fields and an
        // error entry carrying the throwable.
        AppLog.logPlaybackState("ERROR", diagParams)
        AppLog.logError("VideoPlayer", "Playback error: ${error.errorCodeName}", error)

        // Position and duration are re-read inside try blocks for the near-end test, falling back
        // to 0 and C.TIME_UNSET, both of which fail the checks below.
        val errorPos = try {
            player.currentPosition
        } catch (_: Exception) {
            0L
        }
        val errorDuration = try {
            player.duration
        } catch (_: Exception) {
            C.TIME_UNSET
        }
        // Any error within the last 5,000 ms counts as completion. With a duration of 3,600,000
        // ms, a failure at 3,596,000 ms passes because 3,596,000 >= 3,595,000, while one at
        // 3,590,000 ms goes on to the recovery chain.
        if (errorDuration > 0 && errorPos > 0 && errorPos >= errorDuration - 5000) {
            AppLog.logWarning(
                "VideoPlayer",
                "Error near end of content (${errorPos}ms / ${errorDuration}ms) — treating as completed"
            )
            activity.onPlaybackEnded()
            return
        }

        // Decoder init failure — try switching to another audio track the device can decode
        if (error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
            // Only a DecoderInitializationException cause carries the failing MIME type; any other
            // cause skips this recovery and moves on.
            val initException = error.cause as? MediaCodecRenderer.DecoderInitializationException
            if (initException != null) {
                val failedMime = initException.mimeType
                AppLog.logWarning(
                    "VideoPlayerActivity", "Decoder init failed for: $failedMime, attempting recovery"
                )

                // failedHostsLocal is the activity's failedAudioMimeTypes collection. Adding the
                // failed type before searching means a second failure with the same type only logs
                // and falls through instead of looping.
                val failedHostsLocal = activity.failedAudioMimeTypes
                val exoPlayer = activity.exoPlayer
                // Uses activity.exoPlayer rather than the listener's player field. Without a
                // DefaultTrackSelector no override can be set, so this recovery is skipped.
                val trackSelector = exoPlayer?.trackSelector as? DefaultTrackSelector

                if (exoPlayer != null && trackSelector != null) {
                    // Find an alternative audio track that doesn't use the failed codec
                    var recoveryAttempted = false
                    if (failedMime == null) {
                        Log.w("VideoPlayerActivity", "Cannot recover: unknown audio format")
                    } else if (failedMime !in failedHostsLocal) {
                        failedHostsLocal.add(failedMime)
                        AppLog.logWarning(
                            "VideoPlayerActivity", "Attempting recovery from unsupported audio: $failedMime"
                        )

                        val tracks = exoPlayer.currentTracks
                        // Scans audio groups in order and stops at the first track whose MIME type
                        // differs from the failed one, has not failed before, and has a matching
                        // decoder on the device.
                        for (group in tracks.groups) {
                            if (group.type != C.TRACK_TYPE_AUDIO) continue
                            for (i in 0 until group.length) {
                                val format = group.getTrackFormat(i)
                                val mimeType = format.sampleMimeType ?: continue
                                if (mimeType.equals(failedMime, ignoreCase = true)) continue
                                if (mimeType in failedHostsLocal) continue

                                // Check if device supports this alternative codec
                                val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                                val isSupported = codecInfos.any { info ->
                                    !info.isEncoder && info.supportedTypes.any { type ->
                                        type.equals(mimeType, ignoreCase = true)
                                    }
                                }

                                if (isSupported) {
                                    AppLog.logWarning(
                                        "VideoPlayerActivity",
                                        "Found alternative audio track: $mimeType"
                                    )
                                    val override = TrackSelectionOverride(
                                        group.mediaTrackGroup, i
                                    )
                                    // buildUponParameters keeps the existing selector settings and
                                    // only adds this override, which pins track i of that group.
                                    trackSelector.setParameters(
                                        trackSelector.buildUponParameters().addOverride(override).build()
                                    )
                                    recoveryAttempted = true
                                    // The inner break leaves the track loop, and the check after
                                    // it leaves the group loop, so at most one override is added.
                                    break
                                }
                            }
                            if (recoveryAttempted) break
                        }

                        if (recoveryAttempted) {
                            // Seek to current position to force re-evaluation
                            val currentPos = exoPlayer.currentPosition
                            // After an error the player is idle, so seeking to the same position
                            // and calling prepare() restarts loading with the new override in
                            // force.
                            exoPlayer.seekTo(currentPos)
                            exoPlayer.prepare()
                            return
                        } else {
                            // When no candidate is found, handling continues, and the same error
                            // may still reach the audio-renderer rebuild below.
                            Log.w("VideoPlayerActivity", "No compatible audio track found")
                        }
                    } else {
                        Log.w("VideoPlayerActivity", "Already attempted recovery for: $failedMime")
                    }
                }
            }
        }

        // Audio track init failure — rebuild the player once with a stereo-only audio sink
        // and resume from the saved position.
        if (error.errorCode == PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED) {
            // Runs only for an AudioSink.InitializationException cause; its format supplies the
            // MIME type and channel count for the log.
            val initException = error.cause as? AudioSink.InitializationException
            if (initException != null) {
                val failedMime = initException.format.sampleMimeType
                val channels = initException.format.channelCount
                AppLog.logWarning(
                    "VideoPlayerActivity",
                    "AudioTrack init failed for: $failedMime (channels: $channels), attempting passthrough recovery"
                )

                val exoPlayer = activity.exoPlayer
                // stereoFallbackAttempted makes this rebuild one-shot. A second failure logs and
                // falls through to the later checks, then a source switch or the Audio output
                // error message.
                if (exoPlayer != null && !activity.stereoFallbackAttempted) {
                    activity.stereoFallbackAttempted = true
                    AppLog.logWarning(
                        "VideoPlayerActivity",
                        "Attempting audio recovery - forcing stereo output at sink level"
                    )

                    // Save state before rebuild
                    if (failedMime != null) {
                        // The MIME type joins the same failedAudioMimeTypes collection the decoder
                        // path checks, so that path will not pick it as an alternative later.
                        activity.failedAudioMimeTypes.add(failedMime)
                    }
                    // Position is read from the old player before it is released; the new player
                    // seeks to this value.
                    val currentPosition = exoPlayer.currentPosition
                    AppLog.logWarning(
                        "VideoPlayerActivity",
                        "Saving position: ${currentPosition}ms for recovery"
                    )
                    // These flags are cleared so readiness and track loading are tracked again for
                    // the rebuilt player.
                    activity.resumeAfterRebuild = true
                    activity.tracksLoaded = false
                    activity.videoReady = false

                    // Rebuild player with stereo-only audio sink
                    AppLog.logWarning("VideoPlayerActivity", "Rebuilding player with stereo-only audio sink")
                    // The subtitle listener is detached before teardown because a new one is
                    // attached to the new player. Stop and clear sit in a separate try block from
                    // release, so a failure in the first still lets release run.
                    activity.exoPlayer?.let { oldPlayer ->
                        activity.subtitleListener?.let { oldPlayer.removeListener(it) }
                        try {
                            oldPlayer.stop()
                            oldPlayer.clearMediaItems()
                        } catch (e: Exception) {
                            Log.w("VideoPlayerActivity", "Error stopping player for recovery: ${e.message}")
                        }
                        try {
                            oldPlayer.release()
                        } catch (e: Exception) {
                            Log.w("VideoPlayerActivity", "Error releasing player for recovery: ${e.message}")
                        }
                    }
                    // The field stays null from here until the new player is assigned below.
                    activity.exoPlayer = null

                    // Factories are rebuilt from the activity, and mediaSourceFactory is replaced
                    // on the activity itself, because the builder reads it from there through a
                    // non-null assertion.
                    val recoveryRendererFactory = activity.createRenderersFactory()
                    val recoveryTrackSelector = activity.createTrackSelector()
                    val recoveryLoadControl = activity.createLoadControl()
                    activity.mediaSourceFactory = activity.createMediaSourceFactory()

                    // Audio attributes are set with handleAudioFocus false, so this player does
                    // not manage audio focus itself. WAKE_MODE_NETWORK holds wake and Wi-Fi locks
                    // while playing.
                    val newPlayer = ExoPlayer.Builder(activity)
                        .setRenderersFactory(recoveryRendererFactory)
                        .setTrackSelector(recoveryTrackSelector)
                        .setLoadControl(recoveryLoadControl)
                        .setMediaSourceFactory(activity.mediaSourceFactory!!)
                        .setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(C.USAGE_MEDIA)
                                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                                .build(), false
                        )
                        .setWakeMode(C.WAKE_MODE_NETWORK)
                        .build()

                    // The previous audio session id is reused only when one was recorded.
                    if (activity.audioSessionId != C.AUDIO_SESSION_ID_UNSET) {
                        newPlayer.setAudioSessionId(activity.audioSessionId)
                    }
                    // The view is pointed at the new player before activity.exoPlayer is set to
                    // it.
                    activity.playerView.player = newPlayer
                    activity.exoPlayer = newPlayer

                    // Speed is restored only when it differs from the default; 1.5f becomes
                    // PlaybackParameters(1.5f).
                    if (activity.playbackSpeed != 1.0f) {
                        newPlayer.playbackParameters =
                            PlaybackParameters(activity.playbackSpeed)
                    }

                    // A fresh SubtitleSyncListener, an inner class of the activity bound to
                    // customSubtitleView, replaces the one removed from the old player. The
                    // analytics and event listeners are re-added, but this VideoPlayerListener is
                    // not attached to the new player here.
                    activity.subtitleListener =
                        activity.SubtitleSyncListener(activity.customSubtitleView)
                    newPlayer.addListener(activity.subtitleListener!!)
                    newPlayer.addAnalyticsListener(PlayerAnalyticsListener(activity, newPlayer))
                    newPlayer.addListener(PlaybackEventListener(activity))

                    // The media item is rebuilt from currentUrl through resolveUri. Calling seekTo
                    // before prepare makes loading start at the saved position instead of the
                    // beginning.
                    val resumeUri = activity.resolveUri(activity.currentUrl)
                    val mediaItem = MediaItem.Builder().setUri(resumeUri).build()
                    newPlayer.setMediaItem(mediaItem)
                    newPlayer.seekTo(currentPosition)
                    newPlayer.prepare()
                    newPlayer.playWhenReady = true

                    AppLog.logWarning(
                        "VideoPlayerActivity",
                        "Stereo recovery complete, resuming from ${currentPosition}ms"
                    )
                    return
                } else if (exoPlayer != null) {
                    Log.w(
                        "VideoPlayerActivity",
                        "Already attempted passthrough recovery this session"
                    )
                }
            }
        }

        // Audio renderer failure — rebuild once with FFmpeg audio preferred
        if (error.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED
            || error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED
        ) {
            // Only renderer errors whose renderer name contains Audio qualify; a null name becomes
            // empty text and fails the test.
            val exoException = error as? ExoPlaybackException
            if (exoException != null && exoException.type == ExoPlaybackException.TYPE_RENDERER
                && (exoException.rendererName ?: "").contains("Audio", ignoreCase = true)
            ) {
                val currentPos = player.currentPosition
                // ffmpegAudioAttempted makes this rebuild one-shot, and preferFfmpegAudio is set
                // on the activity before the restart.
                if (!activity.ffmpegAudioAttempted) {
                    activity.ffmpegAudioAttempted = true
                    activity.preferFfmpegAudio = true
                    Log.w(
                        "VideoPlayerActivity",
                        "Audio renderer error at ${currentPos}ms — rebuilding with FFmpeg audio preferred"
                    )

                    // Teardown mirrors the stereo path but in one try block, with any exception
                    // ignored; restartPlayerAt then receives the position captured before
                    // teardown.
                    activity.exoPlayer?.let { oldPlayer ->
                        activity.subtitleListener?.let { oldPlayer.removeListener(it) }
                        try {
                            oldPlayer.stop(); oldPlayer.clearMediaItems(); oldPlayer.release()
                        } catch (_: Exception) { /* best-effort teardown */
                        }
                    }
                    activity.exoPlayer = null
                    activity.restartPlayerAt(currentPos)
                    return
                } else {
                    Log.w(
                        "VideoPlayerActivity",
                        "Already attempted FFmpeg audio recovery this session"
                    )
                }
            }
        }

        // Audio buffer discontinuity: seek to the current position to reset the audio pipeline.
        if (error.errorCode == PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED
            && VideoPlayerActivity.hasCauseOfType(error, AudioSink.UnexpectedDiscontinuityException::class.java)
        ) {
            // No flag guards this path, so every such discontinuity triggers a seek and prepare at
            // the current position; the position reads -1 when it cannot be obtained.
            val currentPos = try {
                player.currentPosition
            } catch (_: Exception) {
                -1L
            }
            AppLog.logWarning(
                "VideoPlayer",
                "Audio discontinuity at ${currentPos}ms — resetting audio pipeline"
            )
            try {
                player.seekTo(currentPos)
                player.prepare()
            } catch (_: Exception) {
                /* best-effort seek recovery */
            }
            return
        }

        // Out of memory — rebuild player with reduced buffers
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED
            && VideoPlayerActivity.hasCauseOfType(error, OutOfMemoryError::class.java)
        ) {
            // Only an IO_UNSPECIFIED error with an OutOfMemoryError in its cause chain lands here.
            // oomAttempted allows one rebuild, and reduceBuffers is set on the activity for it.
            val currentPos = player.currentPosition
            if (!activity.oomAttempted) {
                activity.oomAttempted = true
                activity.reduceBuffers = true
                Log.w(
                    "VideoPlayerActivity",
                    "OOM detected at ${currentPos}ms — rebuilding with reduced buffers"
                )

                activity.exoPlayer?.let { oldPlayer ->
                    activity.subtitleListener?.let { oldPlayer.removeListener(it) }
                    try {
                        oldPlayer.stop(); oldPlayer.clearMediaItems(); oldPlayer.release()
                    } catch (_: Exception) { /* best-effort teardown */
                    }
                }
                activity.exoPlayer = null
                // After teardown a garbage collection is requested, and a DeferredCall holding the
                // saved position is posted to the main handler 100 ms later instead of restarting
                // synchronously.
                System.gc()
                activity.mainHandler.postDelayed(
                    DeferredCall(activity, currentPos, 2), 100
                )
                return
            } else {
                Log.w("VideoPlayerActivity", "Already attempted OOM recovery this session")
            }
        }

        // Container parsing errors, and Matroska corruption reported as IO_UNSPECIFIED
        // (including ArrayIndexOutOfBoundsException thrown from extractor code).
        val isParserError = error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED
        // The OutOfMemoryError exclusion keeps a second OOM, refused above once oomAttempted is
        // set, from being treated as Matroska corruption.
        val isMatroskaCorruption = error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED
            && !VideoPlayerActivity.hasCauseOfType(error, OutOfMemoryError::class.java)
            && run {
                val msg = VideoPlayerActivity.errorMessageOf(error)
                // Any of these substrings in the combined error message marks corruption, matched
                // without case.
                if (msg.contains("varint", ignoreCase = true)
                    || msg.contains("Top bit not zero", ignoreCase = true)
                    || msg.contains("Invalid integer size", ignoreCase = true)
                    || msg.contains("CodecId missing", ignoreCase = true)
                    || msg.contains("TrackEntry", ignoreCase = true)
                ) return@run true
                // ArrayIndexOutOfBounds from extractor (src.length=..., dst.length=.../srcPos=...)
                if (VideoPlayerActivity.hasCauseOfType(error, ArrayIndexOutOfBoundsException::class.java)) {
                    if (msg.contains("src.length=") || msg.contains("dst.length=") || msg.contains("srcPos=")) {
                        return@run true
                    }
                    // Generic array-out-of-bounds — check stack trace for extractor/parser classes
                    for (t in generateSequence(error as Throwable?) { it.cause }) {
                        for (frame in t.stackTrace) {
                            if (frame.className.contains("extractor", ignoreCase = true)) return@run true
                            if (frame.className.contains("MatroskaExtractor", ignoreCase = true)) return@run true
                            if (frame.className.contains("DefaultExtractorInput", ignoreCase = true)) return@run true
                        }
                    }
                }
                false
            }
        if (isParserError || isMatroskaCorruption) {
            // The cause's message, or empty text when there is none, decides between a source
            // switch and parser recovery.
            val userMessage = error.cause?.message ?: ""

            // Unsupported compression or features in a malformed container are not retried in
            // place. The next source is tried at the current position, and a false return falls
            // through to the later checks.
            if ((userMessage.contains("ContentCompAlgo") || userMessage.contains("not supported")) && isParserError) {
                AppLog.logWarning(
                    "VideoPlayer", "Unsupported container format: $userMessage — trying next source"
                )
                if (activity.tryNextSource(player.currentPosition)) return
                // Fall through to showErrorMessage
            } else {
                if (isMatroskaCorruption) {
                    AppLog.logWarning(
                        "VideoPlayer", "Matroska parsing error via IO_UNSPECIFIED — attempting parser recovery"
                    )
                }
                // All other parser and corruption cases go to tryParserRecovery with the current
                // position; a false return continues to the HTTP checks and the source switch.
                if (activity.tryParserRecovery(player.currentPosition)) return
                // Recovery failed or already attempted — fall through
            }
        }

        // HTTP 416 Range Not Satisfiable — retry once from position 0.
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            val httpException = error.cause as? HttpDataSource.InvalidResponseCodeException
            // Only a 416 response with range416Retried unset is retried here; the flag makes the
            // retry one-shot.
            if (httpException != null && httpException.responseCode == 416 && !activity.range416Retried) {
                activity.range416Retried = true
                AppLog.logWarning(
                    "VideoPlayer", "HTTP 416 Range Not Satisfiable — retrying from position 0"
                )
                // The retry runs on the listener's player field. The media source is rebuilt from
                // currentUrl, and playback restarts from 0 because the requested range was
                // refused. A failure is logged, and the method still returns.
                try {
                    player.stop()
                    player.clearMediaItems()
                    val mediaItem = MediaItem.Builder().setUri(activity.resolveUri(activity.currentUrl))
                        .build()
                    player.setMediaSource(activity.createMediaSource(mediaItem, activity.currentUrl))
                    player.seekTo(0)
                    player.prepare()
                    player.playWhenReady = true
                } catch (e: Exception) {
                    AppLog.logError("VideoPlayer", "416 retry failed", e)
                }
                return
            }
        }

        // Transient 5xx server errors — retry the same URL with a growing delay
        // before falling through to the next source.
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            // Reached for any bad-HTTP error the 416 branch did not take. A missing response code
            // reads as 0, which is not transient.
            val httpExForRetry =
                error.cause as? HttpDataSource.InvalidResponseCodeException
            val code = httpExForRetry?.responseCode ?: 0
            // Codes 500–504 and 520–522 count as transient. Each retry waits 1,500 ms times the
            // new count, so the first waits 1,500 ms and the second 3,000 ms, up to
            // maxHttpRetries.
            val isTransient = code in 500..504 || code in 520..522
            if (isTransient && activity.httpRetryCount < activity.maxHttpRetries) {
                activity.httpRetryCount++
                val delayMs = 1_500L * activity.httpRetryCount
                AppLog.logWarning(
                    "VideoPlayer",
                    "HTTP $code — app-level retry #${activity.httpRetryCount} in ${delayMs}ms (same source)"
                )
                // The current position, or 0 when it cannot be read, is snapshotted and handed to
                // PlaybackRetryTask, which the main handler runs after the delay.
                val posSnapshot = try {
                    player.currentPosition
                } catch (_: Exception) {
                    0L
                }
                activity.mainHandler.postDelayed(
                    PlaybackRetryTask(
                        player,
                        activity,
                        posSnapshot,
                        0
                    ), delayMs
                )
                return
            }
        }

        // Source switching needs more than one source and shares the five-attempt budget with the
        // ready-state checks; each error that gets here spends one attempt before trying.
        if (activity.attemptCount < 5 && activity.sources.size > 1) {
            val pos = try {
                player.currentPosition
            } catch (_: Exception) {
                0L
            }
            activity.attemptCount++

            // Record the failed host, except for rate limits (429) and transient 5xx responses.
            val failedHost = try {
                // A URL whose host cannot be parsed yields null, and nothing is recorded for it.
                android.net.Uri.parse(activity.currentUrl).host
            } catch (_: Exception) {
                null
            }
            val httpCode =
                (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
            // Rate limits (429) and the transient 5xx ranges stay off failedHosts. Other
            // bad-status, out-of-range and connection-failed errors record the host, so a 404 is
            // recorded and a 503 is not.
            val isTransientHttpCode = httpCode == 429
                    || (httpCode != null && (httpCode in 500..504 || httpCode in 520..522))
            val shouldBlacklist = !isTransientHttpCode
                    && (error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE
                    || error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)
            // The warning is logged only when add reports the host as newly recorded.
            if (failedHost != null && shouldBlacklist && activity.failedHosts.add(failedHost)) {
                AppLog.logWarning(
                    "VideoPlayer",
                    "Blacklisted host: $failedHost (failedHosts=${activity.failedHosts.size})"
                )
            }

            // Unlike the ready-state switch, this one passes the captured playback position to
            // tryNextSource.
            if (activity.tryNextSource(pos)) {
                return
            } else if (activity.sourceIndex + 1 < activity.sources.size) {
                // No direct sources left to retry — hand the next index back and close the player.
                PlaybackState.currentIndex = activity.sourceIndex + 1
                AppLog.logWarning(
                    "VideoPlayer",
                    "No direct sources left — requesting SourcesActivity retry from index ${activity.sourceIndex + 1}"
                )
                activity.finish()
                return
            }
            // No more sources to try — fall through to showErrorMessage
        }

        // Stop player to release the codec before showing error overlay.
        try {
            player.stop()
            player.clearMediaItems()
        } catch (e: Exception) {
            Log.w("VideoPlayerActivity", "Error stopping player after error: ${e.message}")
        }
        // Reached only when every recovery above declined or was already spent. Each message is a
        // heading line, a newline, and a detail line.
        val userMessage = when (error.errorCode) {
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                val msg = error.cause?.message ?: ""
                // Cause text picks among three timeout messages; a missing cause gives empty text
                // and the generic connection timeout.
                if (msg.contains("release timed out", ignoreCase = true)) {
                    "Player timed out\nThe player failed to initialize. Try selecting this source again."
                } else if (msg.contains("Stuck", ignoreCase = true)) {
                    "Playback stalled\nThe stream stopped responding. Try a different source."
                } else {
                    "Connection timed out\nThe source didn't respond. Check your network or try a different source."
                }
            }

            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> {
                "Stream seek error\nCouldn't resume at this position. Try restarting playback."
            }

            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> {
                "Audio output error\nCouldn't initialize audio. Check your audio output settings."
            }

            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                val cause = error.cause as? HttpDataSource.InvalidResponseCodeException
                val code = cause?.responseCode ?: 0
                // Response codes are matched in order: 401 and 403 read as an expired link, and
                // any 5xx left after the retries reads as Server error. A missing code shows as
                // Source unavailable (0).
                when {
                    code == 401 || code == 403 -> "Link expired ($code)\nThe debrid link is no longer valid. Go back and select a new source."
                    code == 404 -> "Source not found (404)\nThis file was removed or the link expired. Try a different source."
                    code == 429 -> "Rate limited (429)\nToo many requests to this source. Wait a moment and try again."
                    code in 500..599 -> "Server error ($code)\nThe source server is having issues. Try a different source or provider."
                    else -> "Source unavailable ($code)\nThis link may have expired. Try a different source."
                }
            }

            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                "Source not found\nThis link has expired or the file was removed. Try a different source."
            }

            PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> {
                // Out of memory is tested first. The corruption markers here match
                // case-sensitively and add srcPos=- to the list used by the detection above.
                val msg = VideoPlayerActivity.errorMessageOf(error)
                when {
                    VideoPlayerActivity.hasCauseOfType(error, OutOfMemoryError::class.java) ->
                        "Out of memory\nThis stream requires too much memory. Try a lower quality source."

                    msg.contains("varint") || msg.contains("Top bit not zero") || msg.contains("Invalid integer size") || msg.contains(
                        "srcPos=-"
                    ) -> "Corrupted stream\nThe video data is damaged. Try a different source."

                    msg.contains("timeout", ignoreCase = true) ->
                        "Stream timed out\nThe connection to the source was lost. Try again or pick a different source."

                    else -> "Stream error\nThe source stopped working mid-playback. Try a different source."
                }
            }

            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                val msg = VideoPlayerActivity.errorMessageOf(error)
                when {
                    // Checked in order against the combined message, so text containing both a
                    // timeout and Connection reset reports the timeout.
                    msg.contains("Unable to resolve host", ignoreCase = true) ->
                        "DNS lookup failed\nCouldn't reach the server. Check your internet connection."

                    msg.contains("SocketTimeout", ignoreCase = true) || msg.contains("timeout", ignoreCase = true) ->
                        "Connection timed out\nThe source server is slow or unreachable. Try a different source."

                    msg.contains("Connection refused", ignoreCase = true) ->
                        "Connection refused\nThe source server is down. Try a different source."

                    msg.contains("Connection reset", ignoreCase = true) ->
                        "Connection dropped\nThe server closed the connection. Try a different source."

                    else -> "Network error\nCheck your connection or try a different source."
                }
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                "Corrupted file\nThis video file is damaged or incomplete. Try a different source."
            }

            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> {
                "Invalid manifest\nThe stream metadata is corrupt. Try a different source."
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> {
                "Unsupported format\nThis video container format isn't supported. Try a different source."
            }

            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                "Unsupported codec\nYour device can't decode this video format. Try a different source."
            }

            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> {
                "Decoder error\nYour device couldn't initialize the video decoder. Try restarting the app."
            }

            PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                "Decoding failed\nThe video decoder crashed. Try a different source or lower quality."
            }

            else -> "Playback failed (${error.errorCodeName})\nTry a different source."
        }
        // The message is shown after the player has been stopped and cleared above, whichever
        // branch chose the text.
        activity.showErrorMessage(userMessage)
    }
}

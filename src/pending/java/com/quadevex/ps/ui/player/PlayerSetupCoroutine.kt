/*
 * Builds and starts a fresh ExoPlayer for videoUrl. It loads player settings and resets the
 * clocks, the audio delay and the retry and fallback state, then builds renderers, the track
 * selector, load control and the media source from the activity's helpers. The player is attached
 * to the view and to the subtitle, analytics and playback listeners, given the source and resume
 * position, and prepared. Audio focus then decides whether it plays. Last, any old MediaSession is
 * replaced and the player is stored. A blank URL shows an error after the resets and builds
 * nothing.
 */
package com.quadevex.ps.ui.player

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.PlayerAnalyticsListener
import unnamed.RuntimeParser

internal suspend fun VideoPlayerActivity.setupPlayer() {
        val settingsRepo = playerSettingsRepository()
        playerSettings = settingsRepo.getSettings()
        subtitleSizePercent = playerSettings.subtitleSizePercent
        subtitleOffsetPercent = playerSettings.subtitleOffsetPercent

        // Clock and audio delay are zeroed before the player exists so values from an earlier
        // stream do not carry over.
        playbackClockStart = 0L
        playbackClockElapsed = 0L
        audioDelayBuffer.delayUs = 0L
        audioDelayBuffer.resizeBuffer()
        resetPlaybackTracking()

        if (RuntimeParser.isBlank(videoUrl)) {
            showPlaybackError("No video URL provided")
            return
        }
        val mediaUrl = resolveStreamUrl(videoUrl)

        if (playerSettings.autoFramerateEnabled) {
            detectedFrameRate = -1f
            // The frame-rate probe runs on the IO dispatcher in lifecycleScope, so it is cancelled
            // with the activity. Its result replaces the -1 marker.
            frameRateProbeJob = lifecycleScope.launch(Dispatchers.IO) {
                detectFrameRate(mediaUrl)
            }
        }

        val renderersFactory = createRenderersFactory()
        centerBoostProcessor.boost = currentAudioSettings().centerChannelBoost
        nightModeProcessor.setLevel(currentAudioSettings().nightModeLevel)
        val newTrackSelector = createTrackSelector()
        val newLoadControl = createLoadControl()
        val newMediaSourceFactory = createMediaSourceFactory()
        mediaSourceFactory = newMediaSourceFactory
        // The same session id is handed to setupAudioEffects and then set on the player after
        // build.
        audioSessionId = audioManager.generateAudioSessionId()
        setupAudioEffects()
        // Recovery and first-frame flags are cleared so retries and fallbacks from an earlier
        // setup do not apply here.
        failedSourceUrls.clear()
        hasRetriedPlayback = false
        isRecoveringFromError = false
        retryCount = 0
        audioFallbackApplied = false
        decoderFallbackApplied = false
        decoderErrorCount = 0
        hasReportedStart = false
        firstFrameRendered = false
        tracksInitialized = false

        val exoPlayer = ExoPlayer.Builder(this)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(newTrackSelector)
            .setLoadControl(newLoadControl)
            .setMediaSourceFactory(newMediaSourceFactory)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                false
            )
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()

        // Use the audio session ID generated above for this player.
        exoPlayer.setAudioSessionId(audioSessionId)
        playerView.setPlayer(exoPlayer)

        subtitleListener = SubtitleSyncListener(customSubtitleView)
        exoPlayer.addListener(subtitleListener)

        exoPlayer.addAnalyticsListener(PlayerAnalyticsListener(this, exoPlayer))

        // Build media item from the resolved stream URL
        val baseMediaItem = MediaItem.Builder().setUri(resolveStreamUrl(videoUrl)).build()

        val clipped = createMediaSource(
            baseMediaItem, videoUrl
        )
        // One source is kept as both the current and the base source.
        currentMediaSource = clipped
        baseMediaSource = clipped
        exoPlayer.setMediaSource(clipped)

        // Set resume position before prepare() so the first load starts there
        if (resumePositionMs > 0) {
            // Seeking before prepare() makes the first load start at the resume point.
            exoPlayer.seekTo(resumePositionMs)
            AppLog.info("VideoPlayer", "Set resume position to ${resumePositionMs}ms before prepare()")
        }

        // VideoPlayerListener is added only after the source and seek are in place, just before
        // prepare().
        exoPlayer.addListener(VideoPlayerListener(this, exoPlayer))
        exoPlayer.prepare()

        AppLog.logPlaybackState("START", mapOf(
            "title" to contentItem?.title, "tmdbId" to contentItem?.tmdbId,
            "type" to contentItem?.itemType?.name, "url" to RuntimeParser.truncate(100, videoUrl)
        ))

        val audioAttrs = android.media.AudioAttributes.Builder()
            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
            .build()
        focusRequest = AudioFocusRequest.Builder(
            AudioManager.AUDIOFOCUS_GAIN
        )
            .setAudioAttributes(audioAttrs)
            .setOnAudioFocusChangeListener(audioFocusChangeListener, mainHandler)
            .setWillPauseWhenDucked(false)
            .build()
        val granted = audioManager.requestAudioFocus(focusRequest!!)
        // Without focus the player stays prepared but paused.
        if (granted == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.playWhenReady = false
            Log.w("VideoPlayerActivity", "Could not obtain audio focus")
        }

        // A session from a previous setup is released before the new one is built. The identity
        // hash makes its id unique to this activity instance.
        mediaSession?.release()
        mediaSession = MediaSession.Builder(this, exoPlayer)
            .setId("QuadevexMediaSession_${System.identityHashCode(this)}")
            .build()
        player = exoPlayer
}

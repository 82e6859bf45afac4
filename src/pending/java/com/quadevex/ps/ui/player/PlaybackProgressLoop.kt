/*
 * Each iteration reads the activity's player, writes the seek bar, time and end-time views, and
 * decides from activity flags whether to queue the next episode or retry a pending seek. It then
 * compares the position with activity.lastPosition to correct jumps and stalls, switches the skip
 * prompt when the active interval changes, sets picture-in-picture params once, and calls
 * periodicRefresh every 30 iterations. Most of these decisions rest on activity state kept between
 * ticks, such as lastPosition, stuckTicks, nextEpisodeQueued and currentSkipInterval, so each tick
 * builds on what the previous one left there.
 */
package com.quadevex.ps.ui.player

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.EpisodeQueue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Once-per-second loop that updates the playback UI, queues the next episode,
 * recovers from position jumps and stuck playback, and shows skip-intro prompts.
 */
internal class PlaybackProgressLoop(
    private val scope: CoroutineScope,
    private val activity: VideoPlayerActivity,
) {
    /**
     * Counts iterations since the last periodicRefresh call and goes back to zero when it reaches
     * 30.
     */
    private var tickCount = 0

    suspend fun run() {
        while (scope.isActive) {
            if (!activity.isReleased) {
                val player = activity.player
                if (player != null) {
                    val pos = player.currentPosition
                    val dur = player.duration
                    val buf = player.bufferedPosition
                    // A duration that is not positive skips every view update in this block, which
                    // also keeps the divisions below from dividing by zero.
                    if (dur > 0) {
                        activity.timeCurrent.text = VideoPlayerActivity.formatTime(pos)
                        // Scales to 0..1000, so 30 minutes into a 60 minute video gives 500; the
                        // secondary progress puts the buffered position on the same scale.
                        activity.seekBar.progress = (pos * SEEKBAR_MAX / dur).toInt()
                        activity.seekBar.secondaryProgress = (buf * SEEKBAR_MAX / dur).toInt()

                        // End time (local device time)
                        val remaining = dur - pos
                        if (remaining <= 0L) {
                            activity.endTime.visibility = View.GONE
                        } else {
                            // Adds the remaining media milliseconds directly to the wall clock, so
                            // with 25 minutes left at 9:10 PM the label reads 9:35 PM.
                            val endWallClock = System.currentTimeMillis() + remaining
                            val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                            activity.endTime.text = "Ends: ${sdf.format(Date(endWallClock))}"
                            activity.endTime.visibility = View.VISIBLE
                        }

                        // Next episode: fire early so it is ready before the current episode ends.
                        if (activity.contentItem?.itemType == ContentItem.ItemType.TV_SHOW
                            && activity.seasonNumber > 0 && activity.episodeNumber > 0
                            && !activity.nextEpisodeQueued
                            && !activity.isPopupSuppressed
                            && dur >= 5 * 60 * 1000L
                            && pos >= 2 * 60 * 1000L
                        ) {
                            // nextEpisodePopupTime is in seconds; a value of 30 gives 30000 ms, so
                            // the block fires once remaining falls between 1 and 30000 ms, and
                            // only when autoplay or shuffle is on.
                            val earlyMs = activity.playerSettings().nextEpisodePopupTime * 1000L
                            if (earlyMs > 0 && (activity.playerSettings().autoplayNextEpisode || activity.isShuffleEnabled) && remaining in 1L..earlyMs) {
                                // Set before any lookup, so later ticks skip this block even when
                                // the shuffle queue has no entry after the current one.
                                activity.nextEpisodeQueued = true
                                val item = activity.contentItem
                                if (item != null) {
                                    val tmdbId = item.tmdbId
                                    if (activity.isShuffleEnabled) {
                                        // In shuffle mode the next entry is the queue item at
                                        // index + 1; it is null when the queue is inactive or the
                                        // current entry is the last, and then nothing is queued.
                                        val nextEp = if (EpisodeQueue.active) EpisodeQueue.episodes.getOrNull(EpisodeQueue.index + 1) else null
                                        if (nextEp != null) {
                                            activity.pendingNextEpisode = VideoPlayerActivity.NextEpisodeInfo(
                                                tmdbId, nextEp.season, nextEp.episode, nextEp.title, nextEp.stillUrl, null,
                                            )
                                            activity.onNextEpisodeReady()
                                        }
                                    } else {
                                        val s = activity.seasonNumber
                                        val ep = activity.episodeNumber
                                        if (s > 0 && ep > 0) {
                                            // Outside shuffle the lookup runs as FetchNextEpisode
                                            // in the activity's lifecycleScope, so this loop does
                                            // not wait for it.
                                            activity.lifecycleScope.launch { FetchNextEpisode(activity, tmdbId, s, ep).run() }
                                        }
                                    }
                                }
                            }
                        }

                        // Re-issue duration-based seek once durationMs becomes available
                        if (activity.lastSeekRequest != activity.durationSync && activity.needsDurationSeek()) {
                            val pl = activity.player
                            if (pl != null) {
                                val d = pl.duration
                                if (d > 0) {
                                    // Recording durationSync before launching means at most one
                                    // SeekRetryLoop starts per durationSync value, even while
                                    // needsDurationSeek keeps returning true.
                                    activity.lastSeekRequest = activity.durationSync
                                    val seek = activity.pendingSeek()
                                    if (seek != null) {
                                        activity.lifecycleScope.launch {
                                            // The retry loop receives the duration read just
                                            // above, which has been checked to be positive.
                                            SeekRetryLoop(seek, activity, d).run()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Detect position jumps and stuck playback (position unchanged while isPlaying=true).
            val currentPlayer = activity.player
            if (currentPlayer != null) {
                // Jump and stall checks run only while the player reports isPlaying; otherwise
                // both counters are cleared so a later resume is not compared with an old
                // position.
                if (currentPlayer.isPlaying && !activity.isReleased) {
                    val pos = currentPlayer.currentPosition
                    val lastPos = activity.lastPosition
                    // A negative lastPosition means there is no baseline yet, so this tick only
                    // records one.
                    if (lastPos >= 0) {
                        val delta = pos - lastPos
                        // A forward jump of more than 10s and more than three seconds of playback
                        // at the current speed is corrected by seeking back to lastPos + 1000ms.
                        var jumped = false
                        if (delta > 10_000L) {
                            val speed = activity.playbackSpeed.coerceAtLeast(1f)
                            // Speed is floored at 1, so the threshold is 3000 ms per unit of speed
                            // and only goes past the 10 s check above for speeds over about 3.33;
                            // at 4x it is 12000 ms and an 11 s jump is left alone.
                            val jumpThreshold = (1000L * speed * 3).toLong()
                            if (delta > jumpThreshold) {
                                AppLog.w(
                                    "VideoPlayer",
                                    "Position jump detected: ${lastPos}ms -> ${pos}ms" +
                                        " (+${delta}ms / +${delta / 1000}s)" +
                                        " \u2014 seeking back to ${lastPos + 1000L}ms",
                                )
                                // The baseline moves one second past the old position and the
                                // player is sent there, so the next tick measures from the
                                // corrected point.
                                activity.lastPosition += 1000L
                                activity.stuckTicks = 0
                                currentPlayer.seekTo(activity.lastPosition)
                                jumped = true
                            }
                        }
                        if (!jumped) {
                            // Less than 500 ms of movement over a one-second tick counts as a
                            // stall; five stalls in a row, about five seconds, trigger a seek to
                            // the same position.
                            if (abs(delta) < 500) {
                                activity.stuckTicks++
                                if (activity.stuckTicks >= 5) {
                                    Log.w(TAG, "Stuck playback detected: position=$pos unchanged for ${activity.stuckTicks}s while isPlaying=true, seeking to reset pipeline")
                                    activity.stuckTicks = 0
                                    // Clearing the baseline makes the next tick only record a
                                    // position instead of comparing it with the one from before
                                    // the seek.
                                    activity.lastPosition = -1L
                                    currentPlayer.seekTo(pos)
                                } else {
                                    activity.lastPosition = pos
                                }
                            } else {
                                activity.stuckTicks = 0
                                activity.lastPosition = pos
                            }
                        }
                    } else {
                        activity.lastPosition = pos
                    }
                } else {
                    activity.stuckTicks = 0
                    activity.lastPosition = -1L
                }
            }

            // Check skip intro intervals
            if (activity.skipIntervals.isNotEmpty() && activity.playerSettings().skipIntroEnabled) {
                val cn = activity.player
                if (cn != null) {
                    val posSec = cn.currentPosition / 1000.0
                    // An interval counts as active from startTime until half a second before
                    // endTime, so one running from 60 to 90 s is active from 60.0 up to 89.5 s;
                    // the first match in list order wins.
                    val active = activity.skipIntervals.firstOrNull { posSec >= it.startTime && posSec < it.endTime - 0.5 }
                    // Only a change of the active interval touches the UI, so the prompt is not
                    // animated again on every tick.
                    if (active != activity.currentSkipInterval) {
                        activity.currentSkipInterval = active
                        // With the popup suppressed the interval is still stored as current, so
                        // the prompt stays hidden for that whole interval instead of appearing on
                        // a later tick.
                        if (active != null && !activity.isPopupSuppressed) {
                            val label = when (active.type.lowercase()) {
                                "mixed-ed", "ed", "outro" -> "Skip Ending"
                                "mixed-op", "op", "intro" -> "Skip Intro"
                                "recap" -> "Skip Recap"
                                else -> "Skip"
                            }
                            activity.btnSkipIntro.text = label
                            // Black text when the button is focused, white otherwise.
                            val sl = ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
                                intArrayOf(Color.BLACK, Color.WHITE),
                            )
                            activity.btnSkipIntro.setTextColor(sl)
                            activity.skipIntroContainer.visibility = View.VISIBLE
                            activity.skipIntroContainer.alpha = 0f
                            activity.skipIntroContainer.animate().alpha(1f).setDuration(300L).start()
                            activity.skipIntroVisible = true
                            if (!activity.skipFocusRequested) activity.btnSkipIntro.requestFocus()
                            // Any earlier countdown job is cancelled and the bar reset to 1000
                            // before a new SkipIntroProgressLoop starts for this interval.
                            activity.skipIntroJob?.cancel()
                            activity.skipIntroProgress.progress = 1000
                            activity.skipIntroJob = activity.lifecycleScope.launch { SkipIntroProgressLoop(activity).run() }
                        } else if (active == null) {
                            activity.hideSkipIntro()
                        }
                    }
                }
            }

            // Once the video size is known, update the picture-in-picture params.
            if (!activity.pipEntered && activity.isPipSupported()) {
                val vs = activity.player?.videoSize
                if (vs != null && vs.width > 0 && vs.height > 0) {
                    // pipEntered is set as soon as a nonzero video size is seen, so the params are
                    // built only once, even when setPictureInPictureParams throws.
                    activity.pipEntered = true
                    if (activity.isPipSupported()) {
                        try { activity.setPictureInPictureParams(activity.buildPipParams()) } catch (e: Exception) {
                            Log.e(TAG, "Failed to set PiP params: ${e.message}")
                        }
                    }
                }
            }

            // Every 30 ticks
            tickCount++
            if (tickCount >= 30) {
                // With the one-second delay this comes about every 30 seconds, or later when the
                // work in a tick takes time.
                activity.periodicRefresh(false)
                tickCount = 0
            }

            // delay is cancellable, so cancelling the scope ends the loop here as well as at the
            // isActive check.
            delay(1000L)
        }
    }

    companion object {
        private const val TAG = "VideoPlayerActivity"
        private const val SEEKBAR_MAX = 1000L
    }
}

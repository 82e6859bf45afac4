package com.quadevex.ps.ui.player

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.TraktScrobbleRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tracks external player sessions for progress and scrobble management.
 *
 * Usage:
 * 1. Call startTracking(...) before launching external player
 * 2. Call saveProgress() when user returns from external player
 * 3. Call onPlayerStopped() when player is explicitly stopped by user
 */
@Singleton
class ExternalPlayerTracker @Inject constructor(
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val traktScrobbleRepository: TraktScrobbleRepository,
    private val traktSyncRepository: TraktSyncRepository
) {

    /**
     * SupervisorJob keeps one failed repository call from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Tracking state
    private var startTimeMs: Long = 0
    private var currentItem: ContentItem? = null
    private var durationMs: Long = 0
    private var season: Int? = null
    private var episode: Int? = null
    private var startPositionMs: Long = 0
    private var displayTitle: String? = null
    var isTracking: Boolean = false
        private set

    /**
     * Start tracking an external player session.
     * Call this BEFORE launching the external player.
     */
    fun startTracking(
        item: ContentItem,
        durationMinutes: Int?,
        season: Int?,
        episode: Int?,
        startPositionMs: Long,
        title: String? = null
    ) {
        startTimeMs = System.currentTimeMillis()
        currentItem = item
        this.season = season
        this.episode = episode
        this.startPositionMs = startPositionMs
        this.displayTitle = title ?: item.title
        this.isTracking = true

        // Use provided duration if available, otherwise default based on type
        durationMs = if (durationMinutes != null && durationMinutes > 0) {
            // Minutes are converted to ms, e.g. 42 min gives 42 * 60 * 1000 = 2,520,000 ms. A null
            // or non-positive value falls back to the type default, so durationMs is never zero
            // while tracking.
            durationMinutes * 60 * 1000L
        } else if (item.itemType == ContentItem.ItemType.TV_SHOW) {
            DEFAULT_TV_EPISODE_DURATION_MS
        } else {
            DEFAULT_MOVIE_DURATION_MS
        }

        // Add item to continue watching and start the scrobble
        scope.launch {
            // Season and episode are passed in as captured values, not read back from the tracker
            // fields.
            startScrobble(this@ExternalPlayerTracker, item, season, episode)
        }
    }

    /**
     * Called when the external player is explicitly stopped by the user.
     */
    fun onPlayerStopped() {
        // Further calls after a reset do nothing.
        if (!isTracking) return

        // Cancel the scrobble; the item is taken now, before resetState clears it.
        val item = currentItem
        scope.launch {
            cancelScrobble(this@ExternalPlayerTracker, item)
        }

        resetState()
    }

    /**
     * Save progress after returning from external player.
     * Uses calculated position from elapsed time.
     */
    fun saveProgress(): Long {
        // -1 means no session was active; every other return is the elapsed session time in ms.
        if (!isTracking) return -1L

        val item = currentItem ?: run {
            Log.w("ExternalPlayerTracker", "No content item set, skipping progress save")
            resetState()
            return -1L
        }

        val sessionDurationMs = System.currentTimeMillis() - startTimeMs
        Log.w("ExternalPlayerTracker", "Returned from external player after ${sessionDurationMs / 1000}s")

        // Ignore short sessions
        if (sessionDurationMs < MIN_WATCH_TIME_MS) {
            Log.w("ExternalPlayerTracker", "Watch time too short (${sessionDurationMs}ms < ${MIN_WATCH_TIME_MS}ms), discarding")
            scope.launch {
                cancelScrobble(this@ExternalPlayerTracker, item)
            }
            resetState()
            return sessionDurationMs
        }

        // The position is estimated from wall-clock time as if playback ran without pause. For
        // example, a start of 600,000 ms plus a 1,200,000 ms session gives 1,800,000 ms, which is
        // 0.67 of a 45-min default, and anything past the end is clamped to durationMs.
        val finalPositionMs = (startPositionMs + sessionDurationMs).coerceAtMost(durationMs)
        val progressPercent = finalPositionMs.toFloat() / durationMs

        Log.d("ExternalPlayerTracker", "Saving progress: position=${finalPositionMs / 1000}s / ${durationMs / 1000}s, progress=${(progressPercent * 100).toInt()}%")

        // Values are captured here because resetState below clears the fields before the launched
        // coroutine runs.
        val capturedItem = item
        val capturedPositionMs = finalPositionMs
        val capturedProgressPercent = progressPercent
        val session = Session(durationMs, season, episode)

        scope.launch {
            persistProgress(this@ExternalPlayerTracker, capturedItem, capturedPositionMs, capturedProgressPercent, session)
        }

        resetState()
        return sessionDurationMs
    }

    private fun resetState() {
        isTracking = false
        startTimeMs = 0
        currentItem = null
        durationMs = 0
        season = null
        episode = null
        startPositionMs = 0
        displayTitle = null
    }

    /** The session's duration and episode, kept for the save that runs after the reset. */
    private class Session(val durationMs: Long, val season: Int?, val episode: Int?)

    companion object {
        private const val MIN_WATCH_TIME_MS = 30_000L
        private const val WATCHED_THRESHOLD = 0.85f
        // TV shows typically shorter, movies typically longer for progress tracking
        private const val DEFAULT_TV_EPISODE_DURATION_MS = 45L * 60 * 1000  // 45 min
        private const val DEFAULT_MOVIE_DURATION_MS = 90L * 60 * 1000       // 90 min

        /**
         * Mark content as fully watched on Trakt (when >= 85% watched).
         */
        private suspend fun markWatched(tracker: ExternalPlayerTracker, item: ContentItem, session: Session) {
            try {
                val completed = when (item.itemType) {
                    ContentItem.ItemType.MOVIE -> tracker.traktSyncRepository.markMovieWatched(item.tmdbId)
                    ContentItem.ItemType.TV_SHOW -> {
                        // An episode can only be marked when both season and episode are known;
                        // otherwise nothing is sent and completed is false.
                        if (session.season != null && session.episode != null) {
                            tracker.traktSyncRepository.markEpisodeWatched(item.tmdbId, session.season, session.episode)
                        } else {
                            Log.w("ExternalPlayerTracker", "Cannot mark TV show watched without season/episode")
                            false
                        }
                    }
                    else -> false
                }
                if (completed) {
                    Log.d("ExternalPlayerTracker", "Marked ${item.title} as watched on Trakt")
                }
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to mark as watched on Trakt", e)
            }
        }

        /**
         * Add the item to continue watching and start the scrobble session.
         */
        private suspend fun startScrobble(tracker: ExternalPlayerTracker, item: ContentItem, season: Int?, episode: Int?) {
            try {
                tracker.playbackProgressRepository.saveProgress(
                    contentItem = item,
                    position = tracker.startPositionMs,
                    duration = tracker.durationMs,
                    season = season,
                    episode = episode
                )
                tracker.traktScrobbleRepository.startWatching(item, season, episode)
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to start Trakt scrobble", e)
            }
        }

        /**
         * Cancel active scrobble session.
         */
        private suspend fun cancelScrobble(tracker: ExternalPlayerTracker, item: ContentItem?) {
            try {
                // With no item, the function returns without calling the repository.
                tracker.traktScrobbleRepository.cancelWatching(item ?: return)
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to cancel Trakt scrobble", e)
            }
        }

        /**
         * Stop scrobble with the watched position.
         */
        private suspend fun stopScrobble(tracker: ExternalPlayerTracker, item: ContentItem, positionMs: Long, session: Session) {
            try {
                tracker.traktScrobbleRepository.stopWatching(
                    item,
                    positionMs,
                    session.durationMs,
                    session.season,
                    session.episode
                )
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to stop scrobble with progress", e)
            }
        }

        /**
         * Persist watch progress to local repository and Trakt if applicable.
         */
        private suspend fun persistProgress(tracker: ExternalPlayerTracker, item: ContentItem, positionMs: Long, progressPercent: Float, session: Session) {
            try {
                tracker.playbackProgressRepository.saveProgress(
                    contentItem = item,
                    position = positionMs,
                    duration = session.durationMs,
                    season = session.season,
                    episode = session.episode
                )

                // At 85% or more the item is marked watched and its saved progress is cleared
                // instead of stopping the scrobble; for a 45-min default that is 38.25 min.
                if (progressPercent >= WATCHED_THRESHOLD) {
                    markWatched(tracker, item, session)
                    tracker.playbackProgressRepository.clearProgress(item, session.season, session.episode)
                    Log.w("ExternalPlayerTracker", "Marked as watched (completed)")
                } else {
                    // Below the threshold, the scrobble is stopped at the estimated position so it
                    // stays in progress.
                    stopScrobble(tracker, item, positionMs, session)
                    Log.w("ExternalPlayerTracker", "Saved in-progress watch")
                }
            } catch (e: Exception) {
                Log.e("ExternalPlayerTracker", "Failed to persist progress", e)
            }
        }
    }
}

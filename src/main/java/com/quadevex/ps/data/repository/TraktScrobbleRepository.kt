/*
 * Reports playback to Trakt's scrobble endpoints for the active profile. Every report goes through
 * one helper that refreshes the token, builds a movie or episode body and runs the given call.
 * Progress is position over duration as a percentage, clamped to 0..100. Only stopWatching has
 * local side effects. At 80% or more it marks the title watched locally, refreshes Trakt history
 * if Trakt accepted the stop, and emits completion; below that it emits a stopped fraction. In
 * both cases it drops Continue Watching's cache. Each scrobble Trakt accepts invalidates the
 * cached Trakt activity times.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktIds
import com.quadevex.ps.data.model.trakt.TraktScrobbleEpisode
import com.quadevex.ps.data.model.trakt.TraktScrobbleRequest
import com.quadevex.ps.data.model.trakt.TraktSyncItem
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Tells Trakt what is playing (scrobble start, pause, stop). A stop at [WATCHED_PERCENT] or more
 * counts as watched on Trakt; this side then marks it watched locally, refreshes the history and
 * Continue Watching, and announces the end of playback.
 */
@Singleton
class TraktScrobbleRepository @Inject constructor(
    private val traktApiService: TraktApiService,
    private val accountRepository: TraktAccountRepository,
    private val episodeWatchStatusDao: EpisodeWatchStatusDao,
    private val traktStatusProvider: TraktStatusProvider,
    private val traktSyncRepository: Lazy<TraktSyncRepository>,
    private val continueWatchingRepository: Lazy<ContinueWatchingRepository>,
    private val playbackStateManager: PlaybackStateManager,
    private val activitiesCache: TraktActivitiesCache,
) {
    /**
     * Start is always sent at 0% progress, whatever the player position.
     */
    suspend fun startWatching(contentItem: ContentItem, season: Int?, episode: Int?): Boolean =
        scrobble(contentItem, season, episode, 0.0) { auth, body -> traktApiService.scrobbleStart(auth, body) }

    /** Sent periodically by the player: start while playing, pause while paused. */
    suspend fun updateProgress(
        contentItem: ContentItem,
        position: Long,
        duration: Long,
        isPlaying: Boolean,
        season: Int?,
        episode: Int?,
    ): Boolean = scrobble(contentItem, season, episode, percent(position, duration)) { auth, body ->
        if (isPlaying) traktApiService.scrobbleStart(auth, body) else traktApiService.scrobblePause(auth, body)
    }

    suspend fun stopWatching(contentItem: ContentItem, positionMs: Long, durationMs: Long, season: Int?, episode: Int?): Boolean {
        // For example, 45 minutes of a 50-minute run gives 90.0, which is at least 80, so the
        // title counts as watched.
        val progress = percent(positionMs, durationMs)
        val sent = scrobble(contentItem, season, episode, progress) { auth, body -> traktApiService.scrobbleStop(auth, body) }
        if (progress >= WATCHED_PERCENT) {
            // Local marking happens whether or not Trakt accepted the stop, so a stop that failed
            // to send still shows as watched on this device.
            markWatchedLocally(contentItem, season, episode)
            // History is pulled only when Trakt took the stop, since otherwise Trakt has no new
            // watch to return.
            if (sent) traktSyncRepository.get().syncHistoryOnly()
            playbackStateManager.emitCompleted(contentItem.tmdbId)
        } else {
            // The percentage is turned into a fraction here, so 45.0 is emitted as 0.45.
            playbackStateManager.emitStopped(contentItem.tmdbId, progress / 100)
        }
        // Continue Watching is invalidated on both branches, so a finished title leaves it and a
        // paused one shows its new position.
        continueWatchingRepository.get().invalidateCache()
        return sent
    }

    /** Ends the session without a watch: Trakt ignores a stop at 0%. */
    suspend fun cancelWatching(contentItem: ContentItem): Boolean =
        scrobble(contentItem, contentItem.continueWatchingSeason, contentItem.continueWatchingEpisode, 0.0) { auth, body ->
            traktApiService.scrobbleStop(auth, body)
        }

    /**
     * Movies are marked only in TraktStatusProvider's in-memory sets. Episodes get a stored
     * EpisodeWatchStatus row.
     */
    private suspend fun markWatchedLocally(contentItem: ContentItem, season: Int?, episode: Int?) {
        if (contentItem.isMovie) {
            traktStatusProvider.markWatched(contentItem.tmdbId, isMovie = true)
            return
        }
        // An episode stop without a season or episode number records nothing locally.
        if (season == null || episode == null) return
        val now = System.currentTimeMillis()
        val existing = episodeWatchStatusDao.getEpisodeStatus(contentItem.tmdbId, season, episode)
        // An existing row is copied so its other fields stay, with plays raised by one (for
        // example 2 becomes 3); a new row starts at 1 play.
        episodeWatchStatusDao.upsert(
            (existing ?: EpisodeWatchStatus(showTmdbId = contentItem.tmdbId, season = season, episode = episode))
                .copy(watched = true, plays = (existing?.plays ?: 0) + 1, watchedAt = now, updatedAt = now)
        )
    }

    private suspend fun scrobble(
        contentItem: ContentItem,
        season: Int?,
        episode: Int?,
        progress: Double,
        call: suspend (authHeader: String, body: TraktScrobbleRequest) -> Response<Unit>,
    ): Boolean {
        // An episode report needs both numbers; returning false here means the !! calls below
        // never meet null.
        if (!contentItem.isMovie && (season == null || episode == null)) return false
        // No active account, or a refresh that failed, ends the report with false and no network
        // call.
        val account = accountRepository.refreshTokenIfNeeded() ?: return false
        // The IMDb id is only attached for movies; a show is identified by its TMDB id, and the
        // episode by season and number.
        val ids = TraktSyncItem(TraktIds(tmdb = contentItem.tmdbId, imdb = contentItem.imdbId.takeIf { contentItem.isMovie }))
        val body = if (!contentItem.isMovie) {
            TraktScrobbleRequest(progress, show = ids, episode = TraktScrobbleEpisode(season!!, episode!!))
        } else {
            TraktScrobbleRequest(progress, movie = ids)
        }
        return try {
            // A non-2xx answer returns false without a log. Only an accepted report invalidates
            // the activities cache.
            call(accountRepository.buildAuthHeader(account.accessToken), body).isSuccessful.also { if (it) activitiesCache.invalidate() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Thrown errors, such as network failures, are logged and reported as false, so
            // playback never fails because of Trakt.
            Log.w(TAG, "Scrobble failed for ${contentItem.tmdbId}: ${e.message}")
            false
        }
    }

    /**
     * A zero or negative duration gives 0.0. A position past the end is capped, so 3000 of 2000 ms
     * gives 150, then 100.
     */
    private fun percent(position: Long, duration: Long): Double =
        if (duration > 0) (position * 100.0 / duration).coerceIn(0.0, 100.0) else 0.0

    companion object {
        private const val TAG = "TraktScrobble"
        private const val WATCHED_PERCENT = 80.0
    }
}

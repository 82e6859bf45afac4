package com.quadevex.ps.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quadevex.ps.data.local.dao.PendingTraktActionDao
import com.quadevex.ps.data.local.entity.PendingTraktAction
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages offline queue for Trakt actions.
 */
@Singleton
class TraktOfflineQueueRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pendingActionDao: PendingTraktActionDao
) {
    companion object {
        private const val TAG = "TraktOfflineQueue"
    }

    /**
     * Observe the count of pending actions.
     */
    fun observePendingCount(): Flow<Int> {
        return pendingActionDao.observePendingCount()
    }

    /**
     * Get all pending actions that haven't exceeded retry limit.
     */
    suspend fun getPendingActions(): List<PendingTraktAction> {
        // The retry limit is decided by the DAO query, not here; cleanupFailedActions relies on
        // the same limit.
        return pendingActionDao.getPendingWithRetriesLeft()
    }

    /**
     * Check if there are any pending actions.
     */
    suspend fun hasPendingActions(): Boolean {
        return pendingActionDao.hasPendingActions()
    }

    /**
     * Queue a mark movie watched action.
     */
    suspend fun queueMarkMovieWatched(tmdbId: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_MOVIE_WATCHED,
            tmdbId = tmdbId,
            contentType = "MOVIE"
        )
        // Each call builds a new action and passes it to insert; this class does not merge or drop
        // repeated calls for the same title.
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark movie unwatched action.
     */
    suspend fun queueMarkMovieUnwatched(tmdbId: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_MOVIE_UNWATCHED,
            tmdbId = tmdbId,
            contentType = "MOVIE"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark episode watched action.
     */
    suspend fun queueMarkEpisodeWatched(tmdbId: Int, season: Int, episode: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_EPISODE_WATCHED,
            tmdbId = tmdbId,
            contentType = "TV_SHOW",
            season = season,
            episode = episode
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark episode unwatched action.
     */
    suspend fun queueMarkEpisodeUnwatched(tmdbId: Int, season: Int, episode: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_EPISODE_UNWATCHED,
            tmdbId = tmdbId,
            contentType = "TV_SHOW",
            season = season,
            episode = episode
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark season watched action.
     */
    suspend fun queueMarkSeasonWatched(tmdbId: Int, season: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_SEASON_WATCHED,
            tmdbId = tmdbId,
            contentType = "TV_SHOW",
            season = season
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark show watched action.
     */
    suspend fun queueMarkShowWatched(tmdbId: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_SHOW_WATCHED,
            tmdbId = tmdbId,
            contentType = "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a mark show unwatched action.
     */
    suspend fun queueMarkShowUnwatched(tmdbId: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.MARK_SHOW_UNWATCHED,
            tmdbId = tmdbId,
            contentType = "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue an add rating action.
     */
    suspend fun queueAddRating(tmdbId: Int, isMovie: Boolean, rating: Int) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.ADD_RATING,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW",
            rating = rating
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a remove rating action.
     */
    suspend fun queueRemoveRating(tmdbId: Int, isMovie: Boolean) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.REMOVE_RATING,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue an add to watchlist action.
     */
    suspend fun queueAddToWatchlist(tmdbId: Int, isMovie: Boolean) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.ADD_TO_WATCHLIST,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a remove from watchlist action.
     */
    suspend fun queueRemoveFromWatchlist(tmdbId: Int, isMovie: Boolean) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.REMOVE_FROM_WATCHLIST,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue an add to collection action.
     */
    suspend fun queueAddToCollection(tmdbId: Int, isMovie: Boolean) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.ADD_TO_COLLECTION,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Queue a remove from collection action.
     */
    suspend fun queueRemoveFromCollection(tmdbId: Int, isMovie: Boolean) {
        val action = PendingTraktAction(
            actionType = PendingTraktAction.ActionType.REMOVE_FROM_COLLECTION,
            tmdbId = tmdbId,
            contentType = if (isMovie) "MOVIE" else "TV_SHOW"
        )
        pendingActionDao.insert(action)
    }

    /**
     * Remove a pending action after successful execution.
     */
    suspend fun markCompleted(actionId: Long) {
        // Call this only after the action has succeeded, because the row is deleted and cannot be
        // replayed.
        pendingActionDao.delete(actionId)
    }

    /**
     * Mark an action as failed (increment retry count).
     */
    suspend fun markFailed(actionId: Long, error: String?) {
        // The error may be null; the retry count still goes up.
        pendingActionDao.incrementRetry(actionId, error = error)
    }

    /**
     * Remove actions that have failed too many times.
     */
    suspend fun cleanupFailedActions() {
        // Actions removed here are dropped without ever being replayed.
        pendingActionDao.deleteFailedActions()
    }

    /**
     * Clear all pending actions.
     */
    suspend fun clearAll() {
        pendingActionDao.deleteAll()
    }

    /**
     * Check if the device has network connectivity.
     */
    fun isOnline(): Boolean {
        // The application context is used so this singleton never holds on to an activity.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both mean offline rather than an error.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the INTERNET capability is checked, not NET_CAPABILITY_VALIDATED, so a network that
        // claims internet access counts as online even before the system has confirmed it.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

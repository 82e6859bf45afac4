/*
 * Replays Trakt actions that were queued while offline, running as a WorkManager coroutine job.
 * doWork gets the repositories from the Hilt singleton graph through an entry point and reads the
 * pending actions. It sends each action, half a second apart, through dispatchAction to the
 * matching TraktSyncRepository call. Each outcome is written back to the queue as completed or
 * failed, and failed rows then go through cleanup. The worker asks WorkManager for a retry
 * whenever any action in the run failed.
 */
package com.quadevex.ps.background

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.local.entity.PendingTraktAction
import com.quadevex.ps.data.repository.TraktOfflineQueueRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.delay

/**
 * The constructor takes only the context and params, so dependencies are looked up inside doWork
 * through the entry point below.
 */
class TraktOfflineQueueWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    
    /**
     * Lets this worker, which Hilt does not inject, reach singleton-scoped bindings; doWork reads
     * it from the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerEntryPoint {
        fun traktOfflineQueueRepository(): TraktOfflineQueueRepository
        fun traktSyncRepository(): TraktSyncRepository
        fun traktErrorNotifier(): TraktErrorNotifier
    }
    
    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            WorkerEntryPoint::class.java
        )
        val queueRepo = entryPoint.traktOfflineQueueRepository()
        val syncRepo = entryPoint.traktSyncRepository()
        
        // An empty queue counts as success, so no notifier lookup or cleanup runs.
        if (!queueRepo.hasPendingActions()) {
            return Result.success()
        }
        
        val actions = queueRepo.getPendingActions()
        var successCount = 0
        var failureCount = 0
        
        for (action in actions) {
            // Space out requests to the Trakt API
            delay(500)
            
            // Exceptions are caught per action, so one failing call does not stop the loop; the
            // exception message, possibly null, is stored as the failure reason.
            try {
                val success = dispatchAction(action, syncRepo)
                
                if (success) {
                    queueRepo.markCompleted(action.id)
                    successCount++
                } else {
                    queueRepo.markFailed(action.id, "Action returned false")
                    failureCount++
                }
            } catch (e: Exception) {
                Log.e("TraktOfflineQueueWorker", "Error processing action ${action.id}: ${action.actionType}", e)
                queueRepo.markFailed(action.id, e.message)
                failureCount++
            }
        }
        
        // Notify only when nothing succeeded, e.g. 0 successes and 3 failures; a mix such as 2
        // successes and 1 failure stays silent but still retries.
        if (failureCount > 0 && successCount == 0) {
            entryPoint.traktErrorNotifier().report(
                TraktErrorNotifier.Source.USER_ACTION,
                "Trakt is unavailable. Queued actions will retry later."
            )
        }
        
        // Runs after every action has been marked, so failures from this run are included.
        queueRepo.cleanupFailedActions()
        
        // A single failure among many successes still returns retry, so WorkManager reruns the job
        // later.
        return if (failureCount == 0) Result.success() else Result.retry()
    }
    
    companion object {
        private suspend fun dispatchAction(
            action: com.quadevex.ps.data.local.entity.PendingTraktAction,
            repo: TraktSyncRepository
        ): Boolean {
            // Any contentType other than exactly "MOVIE", case included, is sent as a non-movie to
            // the collection, watchlist and rating calls.
            val isMovie = action.contentType == "MOVIE"
            
            // Used as an expression with no else branch, so a new ActionType value will not
            // compile until a branch is added here.
            return when (action.actionType) {
                PendingTraktAction.ActionType.MARK_MOVIE_WATCHED -> 
                    repo.markMovieWatched(action.tmdbId)
                
                PendingTraktAction.ActionType.MARK_MOVIE_UNWATCHED -> 
                    repo.markMovieUnwatched(action.tmdbId)
                
                PendingTraktAction.ActionType.MARK_SHOW_WATCHED -> 
                    repo.markShowWatched(action.tmdbId)
                
                PendingTraktAction.ActionType.MARK_SHOW_UNWATCHED -> 
                    repo.markShowUnwatched(action.tmdbId)
                
                // When the season number is missing, the branch yields false, which doWork records
                // as failed with "Action returned false" and does not throw.
                PendingTraktAction.ActionType.MARK_SEASON_WATCHED -> {
                    action.season?.let { season ->
                        repo.markSeasonWatched(action.tmdbId, season)
                    } ?: false
                }
                
                // Both season and episode must be present; if either is null, the action is
                // reported as a failure.
                PendingTraktAction.ActionType.MARK_EPISODE_WATCHED -> {
                    if (action.season != null && action.episode != null) {
                        repo.markEpisodeWatched(action.tmdbId, action.season, action.episode)
                    } else false
                }
                
                PendingTraktAction.ActionType.MARK_EPISODE_UNWATCHED -> {
                    if (action.season != null && action.episode != null) {
                        repo.markEpisodeUnwatched(action.tmdbId, action.season, action.episode)
                    } else false
                }
                
                PendingTraktAction.ActionType.ADD_TO_COLLECTION -> 
                    repo.addToCollection(action.tmdbId, isMovie)
                
                PendingTraktAction.ActionType.REMOVE_FROM_COLLECTION -> 
                    repo.removeFromCollection(action.tmdbId, isMovie)
                
                PendingTraktAction.ActionType.ADD_TO_WATCHLIST -> 
                    repo.addToWatchlist(action.tmdbId, isMovie)
                
                PendingTraktAction.ActionType.REMOVE_FROM_WATCHLIST -> 
                    repo.removeFromWatchlist(action.tmdbId, isMovie)
                
                // A missing rating also yields false rather than sending a request without a
                // value.
                PendingTraktAction.ActionType.ADD_RATING -> {
                    action.rating?.let { rating ->
                        repo.addRating(action.tmdbId, isMovie, rating)
                    } ?: false
                }
                
                PendingTraktAction.ActionType.REMOVE_RATING -> 
                    repo.removeRating(action.tmdbId, isMovie)
            }
        }
    }
}

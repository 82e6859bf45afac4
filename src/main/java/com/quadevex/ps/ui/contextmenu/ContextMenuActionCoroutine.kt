/*
 * Carries out one context-menu action for a content item and reports the result to a callback on
 * the main thread. Each sync-backed branch first makes one repository call that returns a Boolean.
 * Only when that call succeeds does it update the local caches in `traktStatusProvider` and
 * `continueWatchingRepository`, start a targeted sync and emit an idle playback state. The branch
 * then switches to `Dispatchers.Main` to call `callback(success, action)` and returns. Actions
 * with no sync work skip all of this and reach the success callback at the end, so every path that
 * completes normally calls the callback exactly once.
 */
package com.quadevex.ps.ui.contextmenu

import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine. The repository calls run on the caller's dispatcher; only the
 * callback is moved to the main thread. If a repository call throws, the exception propagates and
 * the callback is never called.
 */
internal suspend fun runContextMenuAction(
    item: ContentItem,
    action: ContextMenuAction,
    handler: ContextMenuActionHandler,
    callback: ActionTarget,
) {
    // Any item type other than MOVIE is treated as a show. For example, an episode-type item goes
    // through `markShowWatched`, not `markMovieWatched`.
    val isMovie = item.itemType == ContentItem.ItemType.MOVIE
    // The first group of actions does nothing here and falls through to the final success
    // callback. Every other branch calls the callback itself and returns.
    when (action) {
        is ContextMenuAction.Play,
        is ContextMenuAction.ShufflePlay,
        is ContextMenuAction.Download,
        is ContextMenuAction.RemoveDownload,
        is ContextMenuAction.AddToList,
        is ContextMenuAction.RemoveFromList,
        is ContextMenuAction.RateItem,
        is ContextMenuAction.OpenInGrid,
        is ContextMenuAction.ChangeImage,
        is ContextMenuAction.ResetImage -> Unit

        is ContextMenuAction.MarkWatched -> {
            // The remote endpoint is chosen by item type, and its Boolean result decides both the
            // local updates and the result reported to the callback.
            val traktSuccess = if (isMovie) {
                handler.traktSyncRepository.markMovieWatched(item.tmdbId)
            } else {
                handler.traktSyncRepository.markShowWatched(item.tmdbId)
            }
            // Local state changes only after the remote call succeeds. On failure nothing local is
            // touched, and the callback receives false.
            if (traktSuccess) {
                handler.traktStatusProvider.markWatched(item.tmdbId, isMovie)
                // A watched item is also dropped from the watchlist, both in the status provider
                // and in the repository's local copy, so the two stay consistent.
                handler.traktStatusProvider.removeFromWatchlist(item.tmdbId, isMovie)
                handler.traktSyncRepository.removeFromWatchlistLocally(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncHistoryOnly()
                // Emits an idle playback state after the local changes, so anything observing it
                // sees the updated state.
                handler.playbackStateManager.emitIdle()
            }
            // The `return` after this call is required; without it, execution would continue to
            // the final callback and report a second, always-true result.
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.MarkUnwatched -> {
            val traktSuccess = if (isMovie) {
                handler.traktSyncRepository.markMovieUnwatched(item.tmdbId)
            } else {
                handler.traktSyncRepository.markShowUnwatched(item.tmdbId)
            }
            if (traktSuccess) {
                handler.traktStatusProvider.markUnwatched(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncHistoryOnly()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.AddToCollection -> {
            // For collection and watchlist changes, `isMovie` is passed straight to the repository
            // instead of choosing a method, and only the matching sync-only pass runs afterwards.
            val traktSuccess = handler.traktSyncRepository.addToCollection(item.tmdbId, isMovie)
            if (traktSuccess) {
                handler.traktStatusProvider.addToCollection(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncCollectionOnly()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.RemoveFromCollection -> {
            val traktSuccess = handler.traktSyncRepository.removeFromCollection(item.tmdbId, isMovie)
            if (traktSuccess) {
                handler.traktStatusProvider.removeFromCollection(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncCollectionOnly()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.AddToWatchlist -> {
            val traktSuccess = handler.traktSyncRepository.addToWatchlist(item.tmdbId, isMovie)
            if (traktSuccess) {
                handler.traktStatusProvider.addToWatchlist(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncWatchlistOnly()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.RemoveFromWatchlist -> {
            val traktSuccess = handler.traktSyncRepository.removeFromWatchlist(item.tmdbId, isMovie)
            if (traktSuccess) {
                handler.traktStatusProvider.removeFromWatchlist(item.tmdbId, isMovie)
                handler.traktSyncRepository.syncWatchlistOnly()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }
        is ContextMenuAction.RemoveFromContinueWatching -> {
            // Removing an item needs the continue-watching playback id. If it is null, nothing is
            // called remotely: a warning is logged and failure is reported.
            val playbackId = item.continueWatchingPlaybackId
            if (playbackId != null) {
                val traktSuccess = handler.continueWatchingRepository.removePlayback(playbackId)
                if (traktSuccess) {
                    handler.continueWatchingRepository.invalidateCache()
                    handler.playbackStateManager.emitIdle()
                }
                withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            } else {
                Log.w("ContextMenuAction", "No playbackId for '${item.title}', cannot remove")
                withContext(Dispatchers.Main) { callback(false, action) }
            }
            return
        }

        is ContextMenuAction.MarkEpisodeWatched -> {
            // Season and episode must both be non-null. If either is missing, failure is reported
            // and the branch returns before `removePlayback` is reached.
            val traktSuccess = if (item.continueWatchingSeason != null && item.continueWatchingEpisode != null) {
                handler.traktSyncRepository.markEpisodeWatched(
                    tmdbId = item.tmdbId,
                    season = item.continueWatchingSeason,
                    episode = item.continueWatchingEpisode
                )
            } else {
                withContext(Dispatchers.Main) { callback(false, action) }
                return
            }
            // The playback entry is removed whether or not the episode mark succeeded. The result
            // of `removePlayback` is ignored, so the callback reflects only the episode call.
            item.continueWatchingPlaybackId?.let { playbackId ->
                handler.continueWatchingRepository.removePlayback(playbackId)
            }
            if (traktSuccess) {
                // Hard-coded `isMovie = false`, because episodes always belong to a show.
                handler.traktStatusProvider.removeFromWatchlist(item.tmdbId, isMovie = false)
                handler.traktSyncRepository.removeFromWatchlistLocally(item.tmdbId, isMovie = false)
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        is ContextMenuAction.MarkEpisodeUnwatched -> {
            // Mirrors the watched-episode branch, but on success it only invalidates the cache and
            // emits idle; watchlist state is not changed.
            val traktSuccess = if (item.continueWatchingSeason != null && item.continueWatchingEpisode != null) {
                handler.traktSyncRepository.markEpisodeUnwatched(
                    tmdbId = item.tmdbId,
                    season = item.continueWatchingSeason,
                    episode = item.continueWatchingEpisode
                )
            } else {
                withContext(Dispatchers.Main) { callback(false, action) }
                return
            }
            item.continueWatchingPlaybackId?.let { playbackId ->
                handler.continueWatchingRepository.removePlayback(playbackId)
            }
            if (traktSuccess) {
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        is ContextMenuAction.MarkAllEpisodesWatched -> {
            // Marking all episodes reuses the show-level mark. On success the show is also hidden
            // from continue watching and removed from the watchlist.
            val traktSuccess = handler.traktSyncRepository.markShowWatched(item.tmdbId)
            item.continueWatchingPlaybackId?.let { playbackId ->
                handler.continueWatchingRepository.removePlayback(playbackId)
            }
            if (traktSuccess) {
                handler.continueWatchingRepository.hideShow(item.tmdbId)
                handler.traktStatusProvider.removeFromWatchlist(item.tmdbId, isMovie = false)
                handler.traktSyncRepository.removeFromWatchlistLocally(item.tmdbId, isMovie = false)
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        is ContextMenuAction.MarkAllEpisodesUnwatched -> {
            // Reverses the branch above: the show-level unmark is followed by `unhideShow`, so the
            // show can appear in continue watching again.
            val traktSuccess = handler.traktSyncRepository.markShowUnwatched(item.tmdbId)
            item.continueWatchingPlaybackId?.let { playbackId ->
                handler.continueWatchingRepository.removePlayback(playbackId)
            }
            if (traktSuccess) {
                handler.continueWatchingRepository.unhideShow(item.tmdbId)
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        is ContextMenuAction.DropShow -> {
            // Dropping a show removes its playback entry regardless of the result. The cache is
            // invalidated and idle is emitted only when `addToDropped` succeeds.
            val traktSuccess = handler.traktSyncRepository.addToDropped(item.tmdbId)
            item.continueWatchingPlaybackId?.let { playbackId ->
                handler.continueWatchingRepository.removePlayback(playbackId)
            }
            if (traktSuccess) {
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        is ContextMenuAction.UndropShow -> {
            // Undropping unhides the show but does not restore any playback entry removed when it
            // was dropped.
            val traktSuccess = handler.traktSyncRepository.removeFromDropped(item.tmdbId)
            if (traktSuccess) {
                handler.continueWatchingRepository.unhideShow(item.tmdbId)
                handler.continueWatchingRepository.invalidateCache()
                handler.playbackStateManager.emitIdle()
            }
            withContext(Dispatchers.Main) { callback(traktSuccess, action) }
            return
        }

        // Nothing to sync for these actions; report success
        is ContextMenuAction.ResetProgress,
        is ContextMenuAction.RateEpisode,
        is ContextMenuAction.RatingValue,
        is ContextMenuAction.SelectionItem,
        is ContextMenuAction.SortRow,
        is ContextMenuAction.SortOptionItem,
        is ContextMenuAction.RemoveShowFromContinueWatching -> {
            withContext(Dispatchers.Main) { callback(true, action) }
            // Returning here keeps these actions from also reaching the final callback.
            return
        }
    }
    // Reached only by the first group of actions, which always report success because no work was
    // attempted.
    withContext(Dispatchers.Main) { callback(true, action) }
}

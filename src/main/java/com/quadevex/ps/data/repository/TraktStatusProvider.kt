package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.model.ContentItem
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Answers whether a title is watched, collected or on the watchlist of the active Trakt profile,
 * from the lists the sync stored. The answers are cached in memory; the context menu updates the
 * cache right after a successful Trakt call, and [clearCache] drops it (after a sync or a
 * profile switch).
 */
@Singleton
class TraktStatusProvider @Inject constructor(
    private val userItemDao: TraktUserItemDao,
    private val accountRepository: TraktAccountRepository,
    private val watchStatusRepository: WatchStatusRepository,
) {
    data class ItemStatus(val isWatched: Boolean, val isInCollection: Boolean, val isInWatchlist: Boolean)

    // Keyed by tmdb id and isMovie: a movie and a show may share a tmdb id.
    private val watched = Collections.synchronizedSet(HashSet<Pair<Int, Boolean>>())
    private val collection = Collections.synchronizedSet(HashSet<Pair<Int, Boolean>>())
    private val watchlist = Collections.synchronizedSet(HashSet<Pair<Int, Boolean>>())
    @Volatile private var loaded = false
    private val loadMutex = Mutex()

    suspend fun isAuthenticated(): Boolean = accountRepository.getActiveAccount() != null

    suspend fun getItemStatus(tmdbId: Int, itemType: ContentItem.ItemType): ItemStatus {
        ensureLoaded()
        val progressWatched = (watchStatusRepository.getProgress(tmdbId, itemType) ?: 0.0) >= WATCHED_PROGRESS
        // Every item type other than MOVIE is a show on Trakt.
        val key = tmdbId to (itemType == ContentItem.ItemType.MOVIE)
        return ItemStatus(
            isWatched = key in watched || progressWatched,
            isInCollection = key in collection,
            isInWatchlist = key in watchlist,
        )
    }

    fun markWatched(tmdbId: Int, isMovie: Boolean) { watched.add(tmdbId to isMovie) }
    fun markUnwatched(tmdbId: Int, isMovie: Boolean) { watched.remove(tmdbId to isMovie) }
    fun addToCollection(tmdbId: Int, isMovie: Boolean) { collection.add(tmdbId to isMovie) }
    fun removeFromCollection(tmdbId: Int, isMovie: Boolean) { collection.remove(tmdbId to isMovie) }
    fun addToWatchlist(tmdbId: Int, isMovie: Boolean) { watchlist.add(tmdbId to isMovie) }
    fun removeFromWatchlist(tmdbId: Int, isMovie: Boolean) { watchlist.remove(tmdbId to isMovie) }

    fun clearCache() {
        loaded = false
        watched.clear()
        collection.clear()
        watchlist.clear()
    }

    private suspend fun ensureLoaded() {
        if (loaded) return
        loadMutex.withLock {
            if (loaded) return
            val userSlug = accountRepository.getActiveAccount()?.userSlug ?: return
            for ((isMovie, type) in listOf(true to TraktSyncRepository.ITEM_MOVIE, false to TraktSyncRepository.ITEM_SHOW)) {
                watched.addAll(userItemDao.getTmdbIdsByListAndType(TraktSyncRepository.LIST_HISTORY, type, userSlug).map { it to isMovie })
                collection.addAll(userItemDao.getTmdbIdsByListAndType(TraktSyncRepository.LIST_COLLECTION, type, userSlug).map { it to isMovie })
                watchlist.addAll(userItemDao.getTmdbIdsByListAndType(TraktSyncRepository.LIST_WATCHLIST, type, userSlug).map { it to isMovie })
            }
            loaded = true
        }
    }

    companion object {
        private const val WATCHED_PROGRESS = 0.9
    }
}

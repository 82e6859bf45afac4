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

    private val watched = Collections.synchronizedSet(HashSet<Int>())
    private val collection = Collections.synchronizedSet(HashSet<Int>())
    private val watchlist = Collections.synchronizedSet(HashSet<Int>())
    @Volatile private var loaded = false
    private val loadMutex = Mutex()

    suspend fun isAuthenticated(): Boolean = accountRepository.getActiveAccount() != null

    suspend fun getItemStatus(tmdbId: Int, itemType: ContentItem.ItemType): ItemStatus {
        ensureLoaded()
        val progressWatched = (watchStatusRepository.getProgress(tmdbId, itemType) ?: 0.0) >= WATCHED_PROGRESS
        return ItemStatus(
            isWatched = tmdbId in watched || progressWatched,
            isInCollection = tmdbId in collection,
            isInWatchlist = tmdbId in watchlist,
        )
    }

    fun markWatched(tmdbId: Int) { watched.add(tmdbId) }
    fun markUnwatched(tmdbId: Int) { watched.remove(tmdbId) }
    fun addToCollection(tmdbId: Int) { collection.add(tmdbId) }
    fun removeFromCollection(tmdbId: Int) { collection.remove(tmdbId) }
    fun addToWatchlist(tmdbId: Int) { watchlist.add(tmdbId) }
    fun removeFromWatchlist(tmdbId: Int) { watchlist.remove(tmdbId) }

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
            watched.addAll(userItemDao.getAllTmdbIdsInList(TraktSyncRepository.LIST_HISTORY, userSlug))
            collection.addAll(userItemDao.getAllTmdbIdsInList(TraktSyncRepository.LIST_COLLECTION, userSlug))
            watchlist.addAll(userItemDao.getAllTmdbIdsInList(TraktSyncRepository.LIST_WATCHLIST, userSlug))
            loaded = true
        }
    }

    companion object {
        private const val WATCHED_PROGRESS = 0.9
    }
}

/*
 * Keeps watch progress per item in a ConcurrentHashMap keyed by type name and TMDB id, and mirrors
 * every change into WatchStatusDao rows whose key also carries the profile's user slug. preload or
 * reloadForUser fills the map from the database for one profile and records that slug in
 * loadedFor, and later writes are stored under it. Reads come from memory only and never suspend.
 * The non-suspending setters update memory at once and queue the database write on a background
 * scope, one at a time under writeMutex.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.WatchStatusDao
import com.quadevex.ps.data.local.entity.WatchStatusEntity
import com.quadevex.ps.data.model.ContentItem
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.WatchProgressStore

/**
 * Watch progress (0..1, 1 = watched) of movies and shows for the active Trakt profile, held in
 * memory for the posters and stored per profile in the database. The Trakt sync fills it.
 */
@Singleton
class WatchStatusRepository @Inject constructor(
    private val watchStatusDao: WatchStatusDao,
    private val traktAccountRepository: TraktAccountRepository,
) : WatchProgressStore {

    /** One change to store: [progress] null clears the entry. */
    data class ProgressUpdate(val tmdbId: Int, val type: ContentItem.ItemType, val progress: Double?, val lastWatched: Long?)

    /**
     * Keys are "TYPE:tmdbId" as built by memoryKey; only non-null progress values are held.
     */
    private val progress = ConcurrentHashMap<String, Double>()
    /**
     * Slug whose rows the map holds; null until the first load, and while null upsertAll falls
     * back to the active account.
     */
    @Volatile private var loadedFor: String? = null
    private val loadMutex = Mutex()
    private val writeMutex = Mutex()
    /**
     * SupervisorJob keeps one failed write from cancelling the scope for the writes after it.
     */
    private val writeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Loads the active profile's progress once; later calls return at once. */
    suspend fun preload() {
        val userSlug = currentSlug()
        // Reloads only when the active profile differs from the loaded one, so a profile switch
        // replaces the map.
        if (loadedFor != userSlug) reloadForUser(userSlug)
    }

    suspend fun reloadForUser(userSlug: String) = loadMutex.withLock {
        val rows = watchStatusDao.getAllForUser(userSlug)
        // Cleared before refilling so entries of the previous profile do not linger; rows with
        // null progress are skipped, so cleared items stay absent.
        progress.clear()
        rows.forEach { row -> row.progress?.let { progress[memoryKey(row.tmdbId, row.type)] = it } }
        // Set last, so preload counts the profile as loaded only once the map is filled.
        loadedFor = userSlug
    }

    override fun getProgress(tmdbId: Int, type: ContentItem.ItemType): Double? = progress[memoryKey(tmdbId, type.name)]

    override fun setProgressSync(tmdbId: Int, type: ContentItem.ItemType, progress: Double) {
        this.progress[memoryKey(tmdbId, type.name)] = progress
        // UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension, so it
        // joins the fair writeMutex queue at once and writes reach the database in call order.
        writeScope.launch(start = CoroutineStart.UNDISPATCHED) { writeMutex.withLock { upsertAll(listOf(ProgressUpdate(tmdbId, type, progress, System.currentTimeMillis()))) } }
    }

    override fun removeProgressSync(tmdbId: Int, type: ContentItem.ItemType) {
        progress.remove(memoryKey(tmdbId, type.name))
        // Removal stores a row with null progress and null lastWatched rather than deleting it.
        writeScope.launch(start = CoroutineStart.UNDISPATCHED) { writeMutex.withLock { upsertAll(listOf(ProgressUpdate(tmdbId, type, null, null))) } }
    }

    override suspend fun upsert(tmdbId: Int, type: ContentItem.ItemType, progress: Double?, timestamp: Long): Any? {
        upsertAll(listOf(ProgressUpdate(tmdbId, type, progress, timestamp)))
        return Unit
    }

    suspend fun upsertAll(updates: List<ProgressUpdate>) {
        if (updates.isEmpty()) return
        // Uses the loaded profile instead of re-reading the active account, so database rows match
        // the profile the map was loaded for.
        val userSlug = loadedFor ?: currentSlug()
        updates.forEach { u ->
            val key = memoryKey(u.tmdbId, u.type.name)
            // Memory changes before the DAO call, so the new value is visible to getProgress even
            // if the write then fails.
            if (u.progress == null) progress.remove(key) else progress[key] = u.progress
        }
        watchStatusDao.upsertAll(updates.map { u ->
            WatchStatusEntity(
                key = "$userSlug:${u.type.name}:${u.tmdbId}",
                userSlug = userSlug,
                tmdbId = u.tmdbId,
                type = u.type.name,
                progress = u.progress,
                lastWatched = u.lastWatched,
            )
        })
    }

    private suspend fun currentSlug(): String = traktAccountRepository.getActiveAccount()?.userSlug ?: ""

    private fun memoryKey(tmdbId: Int, type: String) = "$type:$tmdbId"
}

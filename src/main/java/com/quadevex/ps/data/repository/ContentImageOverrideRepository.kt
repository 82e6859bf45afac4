/*
 * Keeps an in-memory map of per-title image URL overrides, filled from the database by loadAll and
 * read synchronously by the poster and backdrop getters. Each write or reset first changes the
 * database through the DAO, then updates the map, then signals overrideChanged so observers can
 * re-read the URLs. Call loadAll before reading, or every getter falls back to its default.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.dao.ContentImageOverrideDao
import com.quadevex.ps.data.local.entity.ContentImageOverrideEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class ContentImageOverrideRepository @Inject constructor(
    private val dao: ContentImageOverrideDao,
) {
    /**
     * Keys come from ContentImageOverrideEntity.generateKey(tmdbId, imageType), and values are the
     * override URLs.
     */
    private val overrides = ConcurrentHashMap<String, String>() // key -> image URL

    /**
     * Holds no replay and one buffered slot that drops the oldest, so tryEmit never fails and a
     * burst of changes reaches a slow collector as one signal. Collectors that subscribe later
     * miss earlier signals.
     */
    private val _overrideChanged = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val overrideChanged: SharedFlow<Unit> = _overrideChanged.asSharedFlow()

    suspend fun loadAll() {
        try {
            val all = dao.getAll()
            // Runs only after getAll returns, so a failed query leaves the previous map intact. A
            // successful load with no rows empties it.
            overrides.clear()
            all.forEach { entity ->
                overrides[entity.key] = entity.overrideUrl
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation is not logged and swallowed like a load
            // error.
            throw e
        } catch (e: Exception) {
            Log.e("ImageOverrideRepo", "Failed to load image overrides", e)
        }
    }

    /**
     * Ids of zero or below skip the lookup; otherwise the stored override wins, and the caller's
     * default, possibly null, is returned.
     */
    fun getPosterUrl(tmdbId: Int, defaultUrl: String?): String? {
        if (tmdbId <= 0) return defaultUrl
        val key = ContentImageOverrideEntity.generateKey(tmdbId, "poster")
        return overrides[key] ?: defaultUrl
    }

    fun getBackdropUrl(tmdbId: Int, defaultUrl: String?): String? {
        if (tmdbId <= 0) return defaultUrl
        val key = ContentImageOverrideEntity.generateKey(tmdbId, "backdrop")
        return overrides[key] ?: defaultUrl
    }

    suspend fun setOverride(tmdbId: Int, imageType: String, url: String) {
        try {
            val entity = ContentImageOverrideEntity(
                key = ContentImageOverrideEntity.generateKey(tmdbId, imageType),
                tmdbId = tmdbId,
                imageType = imageType,
                overrideUrl = url,
            )
            // Persisting before touching the map means a DAO failure leaves memory unchanged and
            // rethrows to the caller.
            dao.upsert(entity)
            overrides[entity.key] = url
            _overrideChanged.tryEmit(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ImageOverrideRepo", "Failed to set override", e)
            throw e
        }
    }

    suspend fun resetOverride(tmdbId: Int, imageType: String) {
        try {
            dao.delete(tmdbId, imageType)
            val key = ContentImageOverrideEntity.generateKey(tmdbId, imageType)
            overrides.remove(key)
            _overrideChanged.tryEmit(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ImageOverrideRepo", "Failed to reset override", e)
            throw e
        }
    }

    /**
     * Removes only the poster and backdrop keys from the map after the DAO deletes every row for
     * the title.
     */
    suspend fun resetAllOverrides(tmdbId: Int) {
        try {
            dao.deleteAllForItem(tmdbId)
            overrides.remove(ContentImageOverrideEntity.generateKey(tmdbId, "poster"))
            overrides.remove(ContentImageOverrideEntity.generateKey(tmdbId, "backdrop"))
            _overrideChanged.tryEmit(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ImageOverrideRepo", "Failed to reset all overrides", e)
            throw e
        }
    }

    fun hasPosterOverride(tmdbId: Int): Boolean {
        if (tmdbId <= 0) return false
        val key = ContentImageOverrideEntity.generateKey(tmdbId, "poster")
        return overrides.containsKey(key)
    }

    fun hasBackdropOverride(tmdbId: Int): Boolean {
        if (tmdbId <= 0) return false
        val key = ContentImageOverrideEntity.generateKey(tmdbId, "backdrop")
        return overrides.containsKey(key)
    }

    /**
     * Short-circuits, so the backdrop key is checked only when no poster override exists.
     */
    fun hasAnyOverride(tmdbId: Int): Boolean {
        return hasPosterOverride(tmdbId) || hasBackdropOverride(tmdbId)
    }
}

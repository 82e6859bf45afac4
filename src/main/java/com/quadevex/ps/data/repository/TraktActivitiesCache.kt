/*
 * Keeps the latest Trakt last-activities response in memory for 60 seconds. getActivities returns
 * a fresh cached value without locking; otherwise it takes the mutex, re-checks, refreshes the
 * account token if needed and fetches, storing the result with its time. invalidate clears the
 * entry. A missing account or failed fetch returns null and keeps the old entry.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.model.trakt.TraktLastActivities
import com.quadevex.ps.data.remote.api.TraktApiService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches the Trakt last activities with a 60-second TTL.
 */
@Singleton
class TraktActivitiesCache @Inject constructor(
    private val traktApiService: TraktApiService,
    private val accountRepository: TraktAccountRepository,
) {
    private val mutex = Mutex()

    @Volatile private var cached: TraktLastActivities? = null
    @Volatile private var cachedAtMs: Long = 0L

    suspend fun getActivities(): TraktLastActivities? {
        // Fast path without lock
        val c = cached
        if (c != null && System.currentTimeMillis() - cachedAtMs < CACHE_TTL_MS) return c

        return mutex.withLock {
            // Re-check inside the lock
            val c2 = cached
            // Callers that waited on the lock reuse the value the previous holder just fetched,
            // instead of each calling the API.
            if (c2 != null && System.currentTimeMillis() - cachedAtMs < CACHE_TTL_MS) return@withLock c2

            val account = accountRepository.refreshTokenIfNeeded() ?: return@withLock null
            val authHeader = accountRepository.buildAuthHeader(account.accessToken)
            try {
                val activities = traktApiService.getLastActivities(authHeader)
                cached = activities
                cachedAtMs = System.currentTimeMillis()
                activities
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not logged and swallowed as a fetch
                // failure.
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Failed to fetch activities: ${e.message}")
                null
            }
        }
    }

    fun invalidate() {
        // The time is zeroed first, so a reader that still sees the old value finds it expired.
        cachedAtMs = 0L
        cached = null
    }

    companion object {
        private const val TAG = "TraktActivitiesCache"
        private const val CACHE_TTL_MS = 60_000L
    }
}

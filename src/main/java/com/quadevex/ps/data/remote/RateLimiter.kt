/*
 * Token bucket shared as a singleton: it starts full at 50 tokens, refills at 50 per second up to
 * that cap, and acquire suspends until it can take one token.
 */
package com.quadevex.ps.data.remote

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class RateLimiter @Inject constructor() {
    private var tokens: Double = MAX_TOKENS
    private var lastRefillTime: Long = System.currentTimeMillis()
    private val mutex = Mutex()

    companion object {
        private const val PERMITS_PER_SECOND: Double = 50.0
        private const val MAX_TOKENS: Double = 50.0
        private const val LOCK_RETRY_MS: Long = 20L
    }

    suspend fun acquire() {
        while (true) {
            val acquired = mutex.withLock {
                val now = System.currentTimeMillis()
                val elapsed = now - lastRefillTime
                // Refill is proportional to elapsed wall time, so 40 ms adds 2 tokens; if the
                // clock stalls or goes back, nothing is added and the refill time stays put.
                if (elapsed > 0) {
                    val newTokens = (elapsed.toDouble() / 1000.0) * PERMITS_PER_SECOND
                    tokens = (tokens + newTokens).coerceAtMost(MAX_TOKENS)
                    lastRefillTime = now
                }
                if (tokens >= 1.0) {
                    tokens -= 1.0
                    true
                } else {
                    false
                }
            }
            if (acquired) {
                return
            }
            // The wait happens outside the lock, so other callers can still check while this one
            // retries every 20 ms.
            delay(LOCK_RETRY_MS)
        }
    }
}

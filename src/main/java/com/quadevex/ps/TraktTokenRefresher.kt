/*
 * Refreshes the Trakt token when needed and swallows every exception.
 */
package com.quadevex.ps

internal suspend fun QuadevexApp.refreshTraktToken() {
    try { traktAccountRepository.refreshTokenIfNeeded() } catch (e: Exception) { /* Token refresh failed */ }
}

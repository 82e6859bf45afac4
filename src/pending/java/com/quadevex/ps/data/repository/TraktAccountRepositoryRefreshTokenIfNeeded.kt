package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.model.trakt.TraktTokenResponse
import com.quadevex.ps.data.remote.api.TraktApiService
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Refresh OAuth tokens if they're expired or about to expire.
 * Serialized via [refreshMutex] so concurrent callers don't all refresh
 * simultaneously. Later callers read the already-updated DB row and
 * return immediately.
 */
internal suspend fun TraktAccountRepository.refreshTokenIfNeeded(): TraktAccount? {
    refreshMutex.withLock {
        val account = getActiveAccount() ?: return null

        // Check if token is still valid (with 5 minute buffer)
        if (account.expiresAt - 300000 > System.currentTimeMillis()) {
            return account
        }

        // Before attempting Trakt refresh (which may rotate & kill old tokens),
        // check the cloud for newer tokens — another instance may have already refreshed successfully.
        val cloudRecovered = tryRecoverTokensFromCloud(account)
        if (cloudRecovered != null) {
            resetCircuit() // We have fresh tokens again
            return cloudRecovered
        }

        // Without a refresh token, the expired account is returned unchanged.
        val refreshToken = account.refreshToken ?: return account // can't help without a refresh token

        return try {
            val response: TraktTokenResponse = traktApiService.refreshToken(
                clientId = "YOUR_TRAKT_CLIENT_ID",
                clientSecret = "YOUR_TRAKT_CLIENT_SECRET",
                refreshToken = refreshToken,
                redirectUri = "urn:ietf:wg:oauth:2.0:oob"
            )

            val expiresAt = computeExpiry(response)

            accountDao.updateTokens(
                userSlug = account.userSlug,
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                expiresAt = expiresAt,
                tokenType = response.tokenType,
                scope = response.scope
            )

            // The cache must be dropped before the re-read below, or getActiveAccount could return
            // the old row.
            invalidateAccountCache()
            // Successful refresh: reset circuit breaker
            resetCircuit()
            _authEvents.tryEmit(TraktAuthEvent.Authenticated(account.userSlug))
            // Push new tokens to cloud so other instances get them
            triggerCloudSync()

            // The result is read back from the DB rather than built from the response, so the
            // caller gets the stored row.
            getActiveAccount()
        } catch (ce: CancellationException) {
            // Rethrown before the generic Exception catch so that cancellation neither trips the
            // circuit nor is reported as a transient failure.
            throw ce
        } catch (e: HttpException) {
            Log.e("TraktAccountRepository", "Token refresh failed with HTTP ${e.code()}: ${e.message()}", e)

            // 401 or 400 = Trakt rejected the refresh token.
            // But another device sharing this account may have
            // already rotated the tokens on Trakt AND pushed them to
            // the cloud. Wait briefly (in case the cloud sync is
            // in-flight), then check local DB and cloud one more time.
            if (e.code() == 401 || e.code() == 400) {
                Log.w("TraktAccountRepository", "Refresh token rejected (${e.code()}), retrying cloud recovery after delay...")
                // This runs inside refreshMutex, so every other caller waits through this delay
                // too.
                delay(2000)

                // Re-check local DB
                val retried = getActiveAccount()
                // After the wait, another caller or a cloud sync may have stored fresh tokens.
                // Only a row past the same 5-minute buffer is accepted.
                if (retried != null && retried.expiresAt - 300000 > System.currentTimeMillis()) {
                    return retried
                }

                // Try cloud recovery again
                val cloudRecoveredAfterRetry = tryRecoverTokensFromCloud(account)
                if (cloudRecoveredAfterRetry != null) {
                    return cloudRecoveredAfterRetry
                }

                tripCircuit("auth permanently failed (HTTP ${e.code()})")
                val message = when (e.code()) {
                    401 -> "Your Trakt session has expired. Please log in again."
                    400 -> "Your Trakt authorization was revoked. Please log in again."
                    else -> "Trakt authentication failed. Please log in again."
                }
                Log.w("TraktAccountRepository", "Trakt re-authentication required: $message")
                _authEvents.tryEmit(TraktAuthEvent.ReauthRequired(message, account.userSlug))
                // The row is deleted after ReauthRequired is emitted and before AccountCleared, so
                // AccountCleared always follows the removal.
                accountDao.deleteAccount(account.userSlug)
                invalidateAccountCache()
                _authEvents.tryEmit(TraktAuthEvent.AccountCleared(account.userSlug))

                // Fall back to another stored account whose token is still valid
                val accounts = accountDao.getAllAccountsSync()
                val now = System.currentTimeMillis()
                // The failed account was deleted above, so it can never be picked here.
                val fallback = accounts.firstOrNull { it.expiresAt - 300000 > now }
                if (fallback == null) {
                    Log.w("TraktAccountRepository", "No remaining accounts with valid tokens, deactivating Trakt")
                    preferencesRepository.setActiveTraktAccountSlug(null)
                } else {
                    Log.w(
                        "TraktAccountRepository",
                        "AUTO-ACTIVATING account '${fallback.userSlug}' after token refresh failure for '${account.userSlug}'"
                    )
                    preferencesRepository.setActiveTraktAccountSlug(fallback.userSlug)
                    // The preference and the DAO flag are both set so they name the same active
                    // account.
                    accountDao.setActiveAccount(fallback.userSlug)
                }
            }
            // HTTP codes other than 400 and 401 end here with the account kept.
            null
        } catch (e: Exception) {
            // Do NOT call resetCircuit() here. Only a successful response proves Trakt
            // is healthy. Resetting on any exception defeats the circuit breaker entirely.
            tripCircuit("network/transient error: ${e.javaClass.simpleName}")
            // Transient failure - don't delete account, just return null
            Log.e("TraktAccountRepository", "Token refresh failed due to error", e)
            null
        }
    }
}

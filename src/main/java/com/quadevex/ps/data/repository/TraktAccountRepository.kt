package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.model.trakt.TraktTokenResponse
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.di.ApplicationScope
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * The signed-in Trakt accounts (profiles): which one is active, its OAuth tokens and their
 * refresh, and the auth events the app reacts to. Tokens are mirrored to the cloud through
 * [SettingsSyncManager] so other devices of the same user can pick them up.
 */
@Singleton
class TraktAccountRepository @Inject constructor(
    internal val traktApiService: TraktApiService,
    internal val accountDao: TraktAccountDao,
    private val settingsSyncManagerLazy: Lazy<SettingsSyncManager>,
    private val deviceManagerLazy: Lazy<DeviceManager>,
    internal val preferencesRepository: PreferencesRepository,
    @ApplicationScope private val appScope: CoroutineScope,
) {
    internal val refreshMutex = Mutex()

    internal val _authEvents = MutableSharedFlow<TraktAuthEvent>(extraBufferCapacity = 8)
    val authEvents: SharedFlow<TraktAuthEvent> = _authEvents.asSharedFlow()

    @Volatile private var cachedAccount: TraktAccount? = null
    @Volatile private var cacheValid = false

    /** Until this time (epoch ms) Trakt is treated as unreachable after repeated refresh failures. */
    @Volatile private var circuitOpenUntil = 0L

    suspend fun getActiveAccount(): TraktAccount? {
        if (cacheValid) return cachedAccount
        val account = accountDao.getActiveAccount()
        cachedAccount = account
        cacheValid = true
        return account
    }

    internal fun invalidateAccountCache() {
        cacheValid = false
        cachedAccount = null
    }

    suspend fun getAllAccountsSync(): List<TraktAccount> = accountDao.getAllAccountsSync()

    suspend fun canAddAccount(): Boolean = accountDao.getAccountCount() < MAX_ACCOUNTS

    /** Makes [userSlug] the active profile; a change of profile is announced as AccountSwitched. */
    suspend fun setActiveAccount(userSlug: String) {
        val previous = getActiveAccount()?.userSlug
        accountDao.setActiveAccount(userSlug)
        preferencesRepository.activeTraktAccountSlug = userSlug
        invalidateAccountCache()
        if (previous != userSlug) _authEvents.tryEmit(TraktAuthEvent.AccountSwitched(userSlug))
    }

    suspend fun updateAvatar(userSlug: String, avatarResourceId: Int) {
        accountDao.updateAvatar(userSlug, avatarResourceId)
        invalidateAccountCache()
        triggerCloudSync()
    }

    /**
     * Stores the account the device-code [token] belongs to (read from the user's settings) and
     * makes it the active one. Re-linking an existing account keeps its avatar and sync state.
     */
    suspend fun saveAccount(token: TraktTokenResponse): TraktAccount {
        val user = traktApiService.getUserSettings(buildAuthHeader(token.accessToken)).user
        val userSlug = user?.ids?.slug ?: user?.username ?: throw IllegalStateException("Trakt returned no user")
        val account = (accountDao.getAccountBySlug(userSlug) ?: TraktAccount(userSlug = userSlug, accessToken = token.accessToken, expiresAt = 0L))
            .copy(
                userName = user?.name ?: user?.username,
                accessToken = token.accessToken,
                refreshToken = token.refreshToken,
                tokenType = token.tokenType,
                scope = token.scope,
                expiresAt = computeExpiry(token),
            )
        accountDao.upsert(account)
        accountDao.setActiveAccount(userSlug)
        preferencesRepository.activeTraktAccountSlug = userSlug
        invalidateAccountCache()
        resetCircuit()
        _authEvents.tryEmit(TraktAuthEvent.Authenticated(userSlug))
        triggerCloudSync()
        return getActiveAccount() ?: account
    }

    fun buildAuthHeader(accessToken: String): String = "Bearer $accessToken"

    /** Epoch ms at which the token stops working: Trakt's created_at (seconds) plus expires_in. */
    internal fun computeExpiry(response: TraktTokenResponse): Long =
        ((response.createdAt ?: (System.currentTimeMillis() / 1000)) + response.expiresIn) * 1000

    fun isCircuitOpen(): Boolean = System.currentTimeMillis() < circuitOpenUntil

    internal fun tripCircuit(reason: String) {
        circuitOpenUntil = System.currentTimeMillis() + CIRCUIT_OPEN_MS
        Log.w(TAG, "Trakt circuit open for ${CIRCUIT_OPEN_MS / 1000}s: $reason")
    }

    internal fun resetCircuit() {
        circuitOpenUntil = 0L
    }

    /**
     * Takes over the tokens another device of this user stored in the cloud for [account], if
     * this device is linked and Trakt accepts them. Returns the updated active account, or null.
     */
    internal suspend fun tryRecoverTokensFromCloud(account: TraktAccount): TraktAccount? {
        val deviceManager = deviceManagerLazy.get()
        if (!deviceManager.isRegistered()) return null
        val userId = deviceManager.getUserId() ?: return null
        val tokens = settingsSyncManagerLazy.get().pullTraktTokens(userId, account.userSlug) ?: return null
        if (tokens.accessToken == account.accessToken) return null
        runCatching { traktApiService.getUserSettings(buildAuthHeader(tokens.accessToken)) }.getOrNull() ?: return null
        accountDao.updateTokens(
            account.userSlug, tokens.accessToken, tokens.refreshToken ?: account.refreshToken, account.expiresAt, account.tokenType, account.scope
        )
        invalidateAccountCache()
        return getActiveAccount()
    }

    /** Pushes the accounts (with their tokens) to the cloud in the background, if this device is linked. */
    internal fun triggerCloudSync() {
        appScope.launch {
            try {
                if (deviceManagerLazy.get().isRegistered()) settingsSyncManagerLazy.get().pushSettings()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Cloud push of Trakt accounts failed: ${e.message}")
            }
        }
    }

    /**
     * Refresh OAuth tokens if they're expired or about to expire.
     * Serialized via [refreshMutex] so concurrent callers don't all refresh
     * simultaneously. Later callers read the already-updated DB row and
     * return immediately.
     */
    suspend fun refreshTokenIfNeeded(): TraktAccount? {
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
                        preferencesRepository.activeTraktAccountSlug = null
                    } else {
                        Log.w(
                            "TraktAccountRepository",
                            "AUTO-ACTIVATING account '${fallback.userSlug}' after token refresh failure for '${account.userSlug}'"
                        )
                        preferencesRepository.activeTraktAccountSlug = fallback.userSlug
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

    companion object {
        private const val TAG = "TraktAccountRepository"
        private const val MAX_ACCOUNTS = 5
        private const val CIRCUIT_OPEN_MS = 5 * 60 * 1000L
    }
}

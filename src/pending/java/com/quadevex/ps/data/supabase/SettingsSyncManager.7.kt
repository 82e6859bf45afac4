package com.quadevex.ps.data.supabase

import android.content.Context
import android.util.Log
import com.quadevex.ps.data.local.dao.AddonConfigDao
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.dao.InstalledAddonDao
import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.dao.TraktAccountDao
import com.quadevex.ps.data.local.dao.UserCollectionDao
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.TorBoxAccount
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.security.CredentialEncryption
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppLogger
import unnamed.BackendClient
import unnamed.ClassMarker
import unnamed.JsonCodec
import unnamed.LazyValue
import unnamed.OmdbSyncData
import unnamed.PremiumizeSyncData
import unnamed.RealDebridSyncData
import unnamed.RpdbSyncData
import unnamed.SyncState
import unnamed.TorBoxSyncData
import unnamed.ValueHolder3
import unnamed.authOf

@Singleton
@ClassMarker
class SettingsSyncManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcher: BackendClient,
    private val credentialEncryption: CredentialEncryption,
    private val traktAccountDao: TraktAccountDao,
    private val installedAddonDao: InstalledAddonDao,
    private val addonConfigDao: AddonConfigDao,
    private val rowConfigDao: RowConfigDao,
    private val premiumizeAccountDao: PremiumizeAccountDao,
    private val realDebridAccountDao: RealDebridAccountDao,
    private val torBoxAccountDao: TorBoxAccountDao,
    private val easyDebridAccountDao: EasyDebridAccountDao,
    private val rpdbRepository: RpdbRepository,
    private val omdbRepository: OmdbRepository,
    private val userCollectionDao: UserCollectionDao,
    private val supabaseClient: LazyValue,
    private val json: JsonCodec,
    private val syncState: SyncState,
    private val sessionStore: ValueHolder3
) {
    fun restoreOmdbSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val jsonStr = json.decodeFromString(OmdbSyncData.serializer(), decrypted)
            val apiKey = jsonStr.apiKey
            // isNullOrBlank also rejects whitespace-only keys, leaving the saved key untouched.
            if (apiKey.isNullOrBlank()) {
                Log.w(TAG, "OMDb sync data has no API key, skipping restore")
                return
            }
            omdbRepository.saveApiKey(apiKey)
        } catch (e: Exception) {
            // Every failure, including decryption and parsing, is logged and swallowed, so callers
            // cannot tell a skipped restore from a successful one.
            Log.e(TAG, "Failed to restore OMDb settings", e)
        }
    }

    suspend fun restorePremiumizeSettings(
        providerType: String,
        encryptedData: ByteArray
    ) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val premiumize = json.decodeFromString(PremiumizeSyncData.serializer(), decrypted)

            val effectiveType = premiumize.authType
            // With "apikey" auth the key may arrive in the snake-case token field. Otherwise, and
            // when that field is null, apiKey is used.
            val apiKey = premiumize.accessTokenSnake.takeIf { effectiveType == "apikey" }
                ?: premiumize.apiKey
            // An API-key account keeps no OAuth token. Any other auth type prefers the snake-case
            // token over the camel-case one.
            val oauthAccessToken = when (effectiveType) {
                "apikey" -> null
                else -> premiumize.accessTokenSnake ?: premiumize.accessToken
            }
            val customerIdValue = premiumize.customerIdSnake ?: premiumize.customerId
            // premiumUntil is in seconds and is scaled to milliseconds, e.g. 1_000 becomes
            // 1_000_000. The millisecond expiresAt field is used only when premiumUntil is absent.
            val expiresAtValue = premiumize.premiumUntil?.let { it.toLong() * 1000 } ?: premiumize.expiresAt
            AppLogger.w(
                TAG,
                "Premiumize sync data: type=$effectiveType, " +
                    "hasApiKey=${apiKey != null}, " +
                    "hasAccessToken=${oauthAccessToken != null}"
            )
            // An explicit status wins. Otherwise the account counts as "premium" only while the
            // expiry is still in the future; past or missing expiry leaves it null.
            val effectiveStatus = premiumize.accountStatus
                ?: if (expiresAtValue != null && expiresAtValue > System.currentTimeMillis()) "premium" else null
            val account = PremiumizeAccount(
                apiKey = apiKey,
                accessToken = oauthAccessToken,
                customerId = customerIdValue,
                username = premiumize.username,
                email = null,
                premiumType = effectiveStatus,
                expiresAt = expiresAtValue,
                updatedAt = System.currentTimeMillis()
            )
            // upsert replaces any stored Premiumize account with the restored values.
            premiumizeAccountDao.upsert(account)
            AppLogger.w(TAG,
                "Restored Premiumize account (status=${premiumize.accountStatus}, " +
                    "expiresAt=$expiresAtValue)"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore Premiumize", e)
        }
    }

    suspend fun restoreRealDebridSettings(
        providerType: String,
        encryptedData: ByteArray
    ) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val realDebrid = json.decodeFromString(RealDebridSyncData.serializer(), decrypted)
            val accessTokenAlt = realDebrid.accessTokenSnake ?: realDebrid.accessToken
            // Without a token nothing is upserted, so any stored account stays as it was.
            if (accessTokenAlt == null) {
                Log.w(TAG, "RealDebrid sync data has no access token, skipping restore")
                return
            }

            val isApiKeyAuth = realDebrid.authType == "apikey"
            AppLogger.w(
                TAG,
                "RealDebrid sync data: isApiKeyAuth=$isApiKeyAuth, " +
                    "hasToken=true"
            )
            // A numeric expiresAt wins. Otherwise an ISO-8601 string is parsed, and an unparseable
            // one becomes null instead of failing the whole restore.
            val expiresAt = realDebrid.expiresAt ?: realDebrid.expiration?.let { expirationStr ->
                try {
                    Instant.parse(expirationStr).toEpochMilli()
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to parse RealDebrid expiration date: $expirationStr")
                    null
                }
            }

            // Integer division truncates, e.g. 36 hours left gives 1 day. A past expiry gives a
            // negative count.
            val premiumDays = realDebrid.premiumDaysRemaining
                ?: expiresAt?.let { ((it - System.currentTimeMillis()) / 86_400_000).toInt() }

            // Missing client credentials are stored as empty strings, not null.
            val clientId = realDebrid.clientId ?: ""
            val clientSecret = realDebrid.clientSecret ?: ""

            // The numeric premium flag is consulted only when accountType is absent.
            val effectiveAccountType = realDebrid.accountType ?: if (realDebrid.premium == 1) "premium" else null

            val account = RealDebridAccount(
                accessToken = accessTokenAlt,
                refreshToken = realDebrid.refreshToken,
                clientId = clientId,
                clientSecret = clientSecret,
                tokenExpiresAt = realDebrid.tokenExpiresAt,
                username = realDebrid.username ?: realDebrid.email,
                email = realDebrid.email,
                accountType = effectiveAccountType,
                premiumDaysRemaining = premiumDays,
                expiration = expiresAt,
                updatedAt = System.currentTimeMillis()
            )
            realDebridAccountDao.upsert(account)
            AppLogger.w(TAG,
                "Restored RealDebrid account (isApiKeyAuth=$isApiKeyAuth, " +
                    "type=${realDebrid.accountType})"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore RealDebrid", e)
        }
    }

    fun restoreRpdbSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val jsonStr = json.decodeFromString(RpdbSyncData.serializer(), decrypted)
            // The access token field takes precedence over apiKey.
            val apiKey = jsonStr.accessToken ?: jsonStr.apiKey
            if (apiKey == null) {
                Log.w(TAG, "RPDB sync data has no API key, skipping restore")
                return
            }
            rpdbRepository.saveApiKey(apiKey)
            // The poster type is applied only after a key was saved; with no key neither is
            // stored.
            rpdbRepository.setPosterType(jsonStr.posterType)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore RPDB settings", e)
        }
    }

    suspend fun restoreTorBoxSettings(providerType: String, encryptedData: ByteArray) {
        try {
            val decrypted = CredentialEncryption.decrypt(providerType, encryptedData)
            val torBox = json.decodeFromString(TorBoxSyncData.serializer(), decrypted)

            val apiKey = torBox.accessToken ?: torBox.apiKey
            if (apiKey == null) {
                Log.w(TAG, "TorBox sync data has no API key, skipping restore")
                return
            }
            val planValue = torBox.plan
            // An explicit premium flag wins. Otherwise any plan above 0 counts as premium, so plan
            // 0 means not premium.
            val isPremiumValue = torBox.premium ?: (planValue > 0)
            AppLogger.w(
                TAG,
                "TorBox sync data: hasApiKey=true, plan=$planValue, isPremium=$isPremiumValue"
            )
            val account = TorBoxAccount(
                apiKey = apiKey,
                email = torBox.email,
                plan = planValue,
                planName = torBox.planName,
                expiresAt = torBox.expiresAt,
                isPremium = isPremiumValue,
                totalDownloaded = torBox.totalDownloaded,
                updatedAt = System.currentTimeMillis()
            )
            torBoxAccountDao.upsert(account)
            val planLabel = torBox.planName ?: torBox.plan.toString()
            AppLogger.w(TAG,
                "Restored TorBox account (plan=$planLabel, expiresAt=${torBox.expiresAt})"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore TorBox", e)
        }
    }

    // Runs the block; if any error in the cause chain reports an expired JWT,
    // refreshes the session once and runs the block again.
    suspend fun <T> withSessionRefresh(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Walks the whole cause chain, because the auth error may arrive wrapped in another
            // exception. The message match ignores case.
            val isUnauthorized = generateSequence<Throwable>(e) { t -> t.cause }
                .any {
                    val msg = it.message?.lowercase() ?: ""
                    msg.contains("jwt expired") || msg.contains("token is expired")
                }

            // Any other failure is rethrown unchanged and the block is not retried.
            if (!isUnauthorized) throw e

            Log.w(TAG, "JWT expired, refreshing session and retrying...")
            try {
                dispatcher.authOf().refreshSession()
            } catch (refreshErr: CancellationException) {
                throw refreshErr
            } catch (refreshErr: Exception) {
                Log.e(TAG, "Session refresh failed, rethrowing original error", refreshErr)
                // The caller sees the original expired-token error, not the refresh failure.
                throw e
            }

            // This is the only retry. If the second run fails, its exception propagates with no
            // further refresh.
            block()
        }
    }

    sealed class SyncOutcome {
        object Success : SyncOutcome()
        object Idle : SyncOutcome()
        object Failed : SyncOutcome()
    }

    companion object {
        private const val TAG = "SettingsSyncManager"
    }
}

/*
 * Links a Premiumize account by device login or API key, stores the verified account locally under
 * PROVIDER_ID and pushes it through the sync helpers. Every network block is wrapped in call,
 * which hands it to debridCall with the provider and tag. Most operations first load the stored
 * account and fail with NoAccount when there is none. For each request, header and key decide how
 * that account authenticates. Streams resolve a magnet to one file's link through pickFile, and
 * the library methods list, rename and delete cloud folders and items.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.PremiumizeAccountDao
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridService
import com.quadevex.ps.data.model.debrid.FolderBreadcrumb
import com.quadevex.ps.data.model.debrid.VideoExtensions
import com.quadevex.ps.data.remote.api.PremiumizeApiService
import com.quadevex.ps.data.remote.api.PremiumizeAuthService
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeStatusResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeTokenResponse
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import unnamed.AppLog

/**
 * Repository for Premiumize (PM): device login or API key, the stored account, direct links for
 * cached torrents, the cache check and the cloud folders (browse, rename, delete).
 */
@Singleton
class PremiumizeRepository @Inject constructor(
    private val premiumizeApiService: PremiumizeApiService,
    private val premiumizeAuthService: PremiumizeAuthService,
    private val accountDao: PremiumizeAccountDao,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    private val linkFilterPreferences: LinkFilterPreferences,
) : IDebridLibraryProvider {

    override val provider = DebridProvider.PREMIUMIZE
    override val serviceName = PROVIDER_ID

    companion object {
        private const val TAG = "PremiumizeRepository"
        private const val PROVIDER_ID = "premiumize"
        const val CLIENT_ID = "YOUR_PREMIUMIZE_CLIENT_ID"
    }

    suspend fun getAccount(): PremiumizeAccount? = accountDao.getAccount(PROVIDER_ID)

    override suspend fun hasAccount(): Boolean = getAccount() != null

    /**
     * Returns the API key when one is set, otherwise the OAuth token, and null with no account.
     */
    override suspend fun getApiKey(): String? = getAccount()?.let { it.apiKey ?: it.accessToken }

    override suspend fun clearAccount() {
        accountDao.deleteAccount(PROVIDER_ID)
        // The row is deleted locally and marked pending deletion before pushDebridAccount runs.
        settingsSyncManager.get().markPendingDeletion(PROVIDER_ID)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
    }

    /** An OAuth login goes in the Authorization header, an API key in the apikey parameter. */
    private fun header(account: PremiumizeAccount) = account.accessToken?.let { "Bearer $it" }
    /**
     * With a token this is null and header carries the token; with only an API key it returns the
     * key and header is null; an account with neither sends both as null.
     */
    private fun key(account: PremiumizeAccount) = if (account.accessToken == null) account.apiKey else null

    // ---- Login ----

    suspend fun requestDeviceCode(): Result<PremiumizeDeviceCodeResponse> = call {
        premiumizeAuthService.getDeviceCode(CLIENT_ID)
    }

    /** The token once the user approved the code; success with null while still pending. */
    suspend fun pollForToken(deviceCode: String): Result<PremiumizeTokenResponse?> = call {
        // The service is polled with CLIENT_ID and the device code; call receives whatever this
        // block returns or throws.
        val response = premiumizeAuthService.getToken(CLIENT_ID, deviceCode)
        val body = response.body()
        when {
            response.isSuccessful && body?.accessToken != null -> body
            // The error body is read as text and scanned for either marker. A null body becomes an
            // empty string, matches neither and falls through to the throw, as does a successful
            // response without an accessToken.
            response.errorBody()?.string().orEmpty().let { "authorization_pending" in it || "slow_down" in it } -> null
            else -> throw HttpException(response)
        }
    }

    /**
     * Only the token is set here; verifyAndSave fills the customer and premium fields from the
     * account info before storing.
     */
    suspend fun saveOAuthToken(accessToken: String): Result<PremiumizeAccount> =
        verifyAndSave(PremiumizeAccount(accessToken = accessToken))

    suspend fun verifyAndSaveApiKey(apiKey: String): Result<PremiumizeAccount> =
        verifyAndSave(PremiumizeAccount(apiKey = apiKey))

    /** Reloads the account info (premium time, usage) for the stored login. */
    suspend fun refreshAccountInfo(): Result<PremiumizeAccount> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return verifyAndSave(account.copy(lastVerifiedAt = System.currentTimeMillis()))
    }

    private suspend fun verifyAndSave(login: PremiumizeAccount): Result<PremiumizeAccount> = call {
        val info = premiumizeApiService.getAccountInfo(header(login), key(login))
        // Any status other than success fails as AuthenticationFailed, so nothing is stored or
        // pushed.
        if (info.status != "success") throw DebridError.AuthenticationFailed(provider, Exception(info.message))
        // premiumUntil is in seconds, so 86400 becomes 86400000 ms. A null value stays null, and
        // accountStatus then reads free.
        val expiresAt = info.premiumUntil?.let { it * 1000 }
        // The login fields of the passed account are kept; only the info fields and lastVerifiedAt
        // are replaced.
        val account = login.copy(
            customerId = info.customerId,
            accountStatus = if (expiresAt != null && expiresAt > System.currentTimeMillis()) "premium" else "free",
            expiresAt = expiresAt,
            pointsUsed = info.limitUsed,
            spaceUsedBytes = info.spaceUsed?.toLong(),
            lastVerifiedAt = System.currentTimeMillis(),
        )
        // Upserted before the push, so a push that throws still leaves the new row stored.
        accountDao.upsert(account)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
        account
    }

    /** expiresAt is in epoch milliseconds. */
    override suspend fun getAccountExpirationStatus(): Int? = daysLapsed(getAccount()?.expiresAt)

    // ---- Streams ----

    override suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // An empty list returns an empty map without calling the service.
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return call {
            // Answers follow the order of the items sent.
            val response = premiumizeApiService.checkCache(header(account), key(account), hashes).response.orEmpty()
            // Answers are matched by position and keys are lowercased: for [A, b] and a response
            // of [true], the map is a→true and b→false. Hashes equal apart from case collapse into
            // one key.
            hashes.mapIndexed { i, hash -> hash.lowercase() to (response.getOrNull(i) == true) }.toMap()
        }
    }

    override suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int?,
        season: Int?,
        episode: Int?,
        airDate: String?
    ): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // Checked before any network call; a non-null result from expiredFailure is returned as
        // the failure.
        expiredFailure(TAG)?.let { return Result.failure(it) }
        val magnet = magnetOf(magnetOrHash)
        return call {
            val response = premiumizeApiService.directDownload(header(account), key(account), magnet)
            val files = response.content.orEmpty()
            // A non-success status and an empty file list both count as not cached.
            if (response.status != "success" || files.isEmpty()) throw DebridError.NotCached(provider)
            // Null paths become empty strings and null sizes become 0, so both lists stay aligned
            // with files for pickFile's index.
            val index = pickFile(files.map { it.path.orEmpty() }, files.map { it.size ?: 0L }, fileIdx, season, episode, airDate)
            val file = index?.let { files[it] } ?: throw DebridError.NotCached(provider)
            // streamLink is preferred over link; a chosen file with neither fails as not cached.
            file.streamLink ?: file.link ?: throw DebridError.NotCached(provider)
        }
    }

    // ---- Library ----

    override suspend fun getLibraryItems(): Result<List<DebridFileItem>> = getLibraryItems(null)

    /** The content of a cloud folder (the root when [folderId] is null). */
    suspend fun getLibraryItems(folderId: String?): Result<List<DebridFileItem>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            val listing = premiumizeApiService.listFolder(header(account), key(account), folderId)
            if (listing.status != "success") throw DebridError.Unknown(provider, listing.message)
            // Any type other than folder is mapped as a file. parentId is the requested folderId,
            // which is null at the root.
            listing.content.orEmpty().map { item ->
                if (item.type == "folder") {
                    DebridFileItem.Folder(item.id, item.name, serviceName, DebridService.getDisplayName(serviceName), parentId = folderId)
                } else {
                    DebridFileItem.File(
                        id = item.id,
                        name = item.name,
                        serviceName = serviceName,
                        serviceDisplayName = DebridService.getDisplayName(serviceName),
                        size = item.size ?: 0L,
                        mimeType = item.mimeType,
                        streamUrl = item.streamLink ?: item.link,
                        parentId = folderId,
                        isVideo = VideoExtensions.isVideoFile(item.name),
                        isDirectStream = true,
                    )
                }
            }
        }
    }

    /**
     * Needs no account or request: it returns the link stored when the folder was listed, and a
     * null or blank link is a failure.
     */
    override suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> =
        file.streamUrl?.takeIf { it.isNotBlank() }?.let { Result.success(it) }
            ?: Result.failure(DebridError.Unknown(provider, "File has no link"))

    /** The path from the root to [folderId]; the root reads "Library". */
    suspend fun getFolderBreadcrumbs(folderId: String?): Result<List<FolderBreadcrumb>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // The root answer is built locally, after the account check but without a request.
        if (folderId == null) return Result.success(listOf(FolderBreadcrumb(null, "Library")))
        return call {
            val crumbs = premiumizeApiService.listFolder(header(account), key(account), folderId).breadcrumbs.orEmpty()
            // The local Library crumb always comes first. Service entries lacking an id or
            // parentId are dropped, and a missing name becomes an empty string.
            listOf(FolderBreadcrumb(null, "Library")) +
                crumbs.filter { it.parentId != null && it.id != null }.map { FolderBreadcrumb(it.id, it.name.orEmpty()) }
        }
    }

    /**
     * Each of these four sends one request through statusCall, which fails when the returned
     * status is not success.
     */
    suspend fun deleteFolder(id: String): Result<Unit> = statusCall { a -> premiumizeApiService.deleteFolder(header(a), key(a), id) }
    suspend fun deleteItem(id: String): Result<Unit> = statusCall { a -> premiumizeApiService.deleteItem(header(a), key(a), id) }
    suspend fun renameFolder(id: String, name: String): Result<Unit> = statusCall { a -> premiumizeApiService.renameFolder(header(a), key(a), id, name) }
    suspend fun renameItem(id: String, name: String): Result<Unit> = statusCall { a -> premiumizeApiService.renameItem(header(a), key(a), id, name) }

    /**
     * Deletes the newest root folder created since [resolveTimestamp] (a minute's leeway),
     * preferring one named like [targetFileName]; false when none qualifies.
     */
    suspend fun deleteMostRecent(resolveTimestamp: Long, targetFileName: String?): Result<Boolean> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // createdAt is in seconds and is compared in milliseconds with a 60000 ms leeway: with
            // resolveTimestamp 1000000, a folder qualifies when createdAt is at least 940. A
            // missing createdAt counts as 0, and only root folders are listed.
            val recent = premiumizeApiService.listFolder(header(account), key(account), null).content.orEmpty()
                .filter { it.type == "folder" && (it.createdAt ?: 0L) * 1000 >= resolveTimestamp - 60_000 }
                .sortedByDescending { it.createdAt ?: 0L }
            // newestMatching receives the folders sorted newest first and reads each one's name.
            val target = newestMatching(recent, targetFileName) { it.name }
            if (target == null) false else {
                // getOrThrow rethrows a failed delete inside call, so the outcome is a failure
                // rather than false; deleteFolder loads the account again.
                deleteFolder(target.id).getOrThrow()
                true
            }
        }
    }

    private suspend fun statusCall(block: suspend (PremiumizeAccount) -> PremiumizeStatusResponse): Result<Unit> {
        // The account is loaded once and handed to block, so the caller builds header and key from
        // the same login.
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            val status = block(account)
            if (status.status != "success") throw DebridError.Unknown(provider, status.message)
        }
    }

    private suspend fun <T> call(block: suspend () -> T): Result<T> = debridCall(provider, TAG, block)
}

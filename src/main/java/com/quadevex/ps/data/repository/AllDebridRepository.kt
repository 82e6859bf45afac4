/*
 * Connects the AllDebrid API to the app's debrid layer. Network methods read the single stored
 * account first and fail with NoAccount when it is absent, then run their API calls inside call;
 * each answer passes through unwrap, which turns error codes into DebridError types. Account
 * changes are written to accountDao and then pushed with pushDebridAccount. Resolving a stream
 * uploads the magnet, reads its status, picks a file and unlocks its link; listing and deletion
 * share the magnets helper.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.AllDebridAccountDao
import com.quadevex.ps.data.local.entity.AllDebridAccount
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridService
import com.quadevex.ps.data.model.debrid.VideoExtensions
import com.quadevex.ps.data.remote.api.AllDebridApiService
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridMagnetDetail
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridResponse
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppLog

/**
 * Repository for AllDebrid (AD): PIN login or API key, the stored account, magnets resolved to
 * unlocked links, the cache check and the magnet library.
 */
@Singleton
class AllDebridRepository @Inject constructor(
    private val allDebridApiService: AllDebridApiService,
    private val accountDao: AllDebridAccountDao,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    private val linkFilterPreferences: LinkFilterPreferences,
) : IDebridLibraryProvider {

    override val provider = DebridProvider.ALL_DEBRID
    override val serviceName = PROVIDER_ID

    companion object {
        private const val TAG = "AllDebridRepository"
        /**
         * Used both as the account's key in accountDao and as serviceName.
         */
        private const val PROVIDER_ID = "alldebrid"
    }

    suspend fun getAccount(): AllDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    override suspend fun hasAccount(): Boolean = getAccount() != null

    override suspend fun getApiKey(): String? = getAccount()?.apiKey

    override suspend fun clearAccount() {
        accountDao.deleteAccount(PROVIDER_ID)
        // The deletion is marked pending with SettingsSyncManager after the local row is removed
        // and before the push.
        settingsSyncManager.get().markPendingDeletion(PROVIDER_ID)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
    }

    /** The data of a successful answer; an error answer fails with the service's message. */
    private fun <T> AllDebridResponse<T>.unwrap(): T {
        // An answer fails unless status is exactly "success"; with no error object the code is
        // empty, so it becomes Unknown with an empty message.
        if (!isSuccess) {
            val code = error?.code.orEmpty()
            throw when {
                code.startsWith("AUTH_") -> DebridError.AuthenticationFailed(provider, Exception(error?.message))
                code == "MUST_BE_PREMIUM" -> DebridError.AccountExpired(provider)
                else -> DebridError.Unknown(provider, error?.message ?: code)
            }
        }
        // A success with null data still fails, so callers of unwrap never get null.
        return data ?: throw DebridError.Unknown(provider, "Empty answer")
    }

    // ---- Login ----

    /** A PIN for the user to enter at alldebrid.com/pin, and the check code to poll with. */
    suspend fun requestPinCode(): Result<AllDebridPinData> = call { allDebridApiService.getPin().unwrap() }

    /** The API key once the PIN is entered; success with null while it is not. */
    suspend fun pollForApiKey(check: String, pin: String): Result<String?> = call {
        val data = allDebridApiService.checkPin(check, pin).unwrap()
        // The key is returned only when activated is true; a key sent with activated false still
        // gives null.
        data.apikey?.takeIf { data.activated }
    }

    /** Checks the key against the user endpoint and stores the account. */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<AllDebridAccount> = call {
        // An invalid key fails in unwrap here, before anything is stored.
        val user = allDebridApiService.getUser(apiKey).unwrap().user
        // createdAt keeps the stored account's value on re-verification; only a first save uses
        // the current time.
        val account = AllDebridAccount(
            apiKey = apiKey,
            username = user.username,
            email = user.email,
            isPremium = user.isPremium,
            isSubscribed = user.isSubscribed,
            isTrial = user.isTrial,
            premiumUntil = user.premiumUntil,
            fidelityPoints = user.fidelityPoints,
            createdAt = getAccount()?.createdAt ?: System.currentTimeMillis(),
        )
        accountDao.upsert(account)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
        account
    }

    suspend fun refreshAccountInfo(): Result<AllDebridAccount> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // Reuses the stored key, so the row is rewritten with fresh user fields by
        // verifyAndSaveApiKey.
        return verifyAndSaveApiKey(account.apiKey)
    }

    /** premiumUntil is in epoch seconds; whole days since it passed, or null while it lasts. */
    override suspend fun getAccountExpirationStatus(): Int? {
        val account = getAccount() ?: return null
        // A missing or zero premiumUntil gives 0 days unless isPremium is still true, in which
        // case null.
        val until = account.premiumUntil?.takeIf { it > 0 } ?: return if (account.isPremium) null else 0
        // Seconds become milliseconds for daysLapsed: 1,700,000,000 s is passed as
        // 1,700,000,000,000 ms.
        return daysLapsed(until * 1000)
    }

    // ---- Streams ----

    override suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // An empty list returns at once without an API call.
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return call {
            // Answers are keyed by lower-cased hash, falling back to the magnet string, so the
            // lookup below ignores case.
            val instant = allDebridApiService.checkInstant(account.apiKey, hashes).unwrap().magnets.orEmpty()
                .associate { (it.hash ?: it.magnet).orEmpty().lowercase() to it.instant }
            // Every requested hash gets an entry; one the service did not report maps to false,
            // e.g. ABC absent from the answer yields abc to false.
            hashes.associate { it.lowercase() to (instant[it.lowercase()] == true) }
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
        // A non-null result from expiredFailure ends the call before any upload.
        expiredFailure(TAG)?.let { return Result.failure(it) }
        val magnet = magnetOf(magnetOrHash)
        return call {
            // Only the first entry of the upload answer is used, since one magnet is sent.
            val uploaded = allDebridApiService.uploadMagnets(account.apiKey, listOf(magnet)).unwrap().magnets?.firstOrNull()
                ?: throw DebridError.Unknown(provider, "Magnet not accepted")
            uploaded.error?.let { throw DebridError.Unknown(provider, it.message ?: it.code) }
            val id = uploaded.id ?: throw DebridError.Unknown(provider, "Magnet not accepted")
            val magnetStatus = allDebridApiService.getMagnetStatus(account.apiKey, id).unwrap().magnets?.firstOrNull()
            val links = magnetStatus?.links.orEmpty()
            // Anything short of status Ready with at least one link counts as not cached; nothing
            // waits for the magnet to finish.
            if (magnetStatus?.status != "Ready" || links.isEmpty()) throw DebridError.NotCached(provider)
            // pickFile gets names and sizes in link order, with missing values as empty text and
            // 0, and returns an index into links; null means no file fits.
            val index = pickFile(links.map { it.filename.orEmpty() }, links.map { it.size ?: 0L }, fileIdx, season, episode, airDate)
                ?: throw DebridError.NotCached(provider)
            allDebridApiService.unlockLink(account.apiKey, links[index].link).unwrap().link
        }
    }

    // ---- Library ----

    private suspend fun magnets(account: AllDebridAccount): List<AllDebridMagnetDetail> =
        allDebridApiService.getMagnetStatus(account.apiKey).unwrap().magnets.orEmpty().sortedWith(UploadDateComparator())

    /** The ready magnets, newest first. */
    override suspend fun getLibraryItems(): Result<List<DebridFileItem>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // Only Ready magnets are listed, in the order magnets sorts them with
            // UploadDateComparator.
            magnets(account).filter { it.status == "Ready" }.map {
                // The magnet id serves as folder id, torrentId and fallback name.
                DebridFileItem.Folder(it.id.toString(), it.filename ?: it.id.toString(), serviceName,
                    DebridService.getDisplayName(serviceName), itemCount = it.links?.size, torrentId = it.id.toString())
            }
        }
    }

    /** The files of one magnet; each plays by unlocking its link. */
    suspend fun getMagnetFilesForLibrary(magnetId: Long): Result<List<DebridFileItem>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            val detail = allDebridApiService.getMagnetStatus(account.apiKey, magnetId).unwrap().magnets?.firstOrNull()
            // A missing magnet or one without links yields an empty list, not a failure.
            detail?.links.orEmpty().mapIndexed { index, link ->
                val name = link.filename ?: link.link.substringAfterLast('/')
                // The id joins magnet id and position, e.g. 42:0; streamUrl holds the still-locked
                // link that resolveLibraryFile unlocks.
                DebridFileItem.File(
                    id = "$magnetId:$index",
                    name = name,
                    serviceName = serviceName,
                    serviceDisplayName = DebridService.getDisplayName(serviceName),
                    size = link.size ?: 0L,
                    streamUrl = link.link,
                    parentId = magnetId.toString(),
                    torrentId = magnetId.toString(),
                    fileIndex = index,
                    isVideo = VideoExtensions.isVideoFile(name),
                )
            }
        }
    }

    override suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // streamUrl is the locked link set by getMagnetFilesForLibrary, so it is unlocked anew on
        // each play.
        val link = file.streamUrl ?: return Result.failure(DebridError.Unknown(provider, "File has no link"))
        return call { allDebridApiService.unlockLink(account.apiKey, link).unwrap().link }
    }

    suspend fun deleteMagnet(magnetId: Long): Result<Unit> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // The answer's data is discarded; only success or failure matters.
        return call { allDebridApiService.deleteMagnet(account.apiKey, magnetId).unwrap(); Unit }
    }

    /** Deletes the magnet with this info hash; false when none is there. */
    suspend fun deleteByHash(infoHash: String): Result<Boolean> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // Hashes compare ignoring case; a magnet with a null hash never matches.
            val match = magnets(account).firstOrNull { it.hash.equals(infoHash, ignoreCase = true) }
            // getOrThrow makes a failed deletion fail this call too; no match gives false.
            match != null && deleteMagnet(match.id).getOrThrow() == Unit
        }
    }

    /**
     * Deletes the newest magnet uploaded since [resolveTimestamp] (a minute's leeway), preferring
     * one named like [targetFileName]; false when none qualifies.
     */
    suspend fun deleteMostRecent(resolveTimestamp: Long, targetFileName: String?): Result<Boolean> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // uploadDate is seconds, so it is scaled to ms and compared with resolveTimestamp
            // minus 60,000: a resolve at 1,000,000 ms keeps magnets uploaded from 940 s on. A
            // missing uploadDate counts as 0 and stays only when resolveTimestamp is under 60,000.
            val recent = magnets(account).filter { (it.uploadDate ?: 0L) * 1000 >= resolveTimestamp - 60_000 }
            // newestMatching chooses among the recent magnets using each one's filename.
            val target = newestMatching(recent, targetFileName) { it.filename }
            target != null && deleteMagnet(target.id).getOrThrow() == Unit
        }
    }

    /**
     * Every block runs through debridCall with this provider and log tag, which returns its
     * outcome as a Result.
     */
    private suspend fun <T> call(block: suspend () -> T): Result<T> = debridCall(provider, TAG, block)
}

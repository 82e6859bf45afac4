/*
 * Links a TorBox account and turns torrents into playable links and library entries. Each public
 * operation loads the stored account under the provider id and returns a NoAccount failure when
 * there is none. Network work runs inside call, which hands the block to debridCall so results
 * come back as Result. Every API envelope passes through unwrap, which turns an unsuccessful or
 * empty answer into a DebridError. Saving or removing the account is followed by pushDebridAccount
 * with the lazy sync and device managers.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.TorBoxAccountDao
import com.quadevex.ps.data.local.entity.TorBoxAccount
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridService
import com.quadevex.ps.data.model.debrid.VideoExtensions
import com.quadevex.ps.data.remote.api.TorBoxApiService
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceCodeData
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceTokenRequest
import com.quadevex.ps.data.remote.model.torbox.TorBoxResponse
import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentInfo
import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentOperation
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import unnamed.AppLog

/**
 * Repository for TorBox (TB): device login or API key, the stored account, torrents resolved to
 * download links, the cache check and the torrent library.
 */
@Singleton
class TorBoxRepository @Inject constructor(
    private val torBoxApiService: TorBoxApiService,
    private val accountDao: TorBoxAccountDao,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    private val linkFilterPreferences: LinkFilterPreferences,
) : IDebridLibraryProvider {

    override val provider = DebridProvider.TORBOX
    /**
     * serviceName is the same id the account row is stored under, and it also labels every library
     * item.
     */
    override val serviceName = PROVIDER_ID

    companion object {
        private const val TAG = "TorBoxRepository"
        private const val PROVIDER_ID = "torbox"
    }

    /**
     * Reads the account stored under the provider id afresh on each call; nothing is kept in
     * memory.
     */
    suspend fun getAccount(): TorBoxAccount? = accountDao.getAccount(PROVIDER_ID)

    override suspend fun hasAccount(): Boolean = getAccount() != null

    override suspend fun getApiKey(): String? = getAccount()?.apiKey

    /**
     * The local row is removed first, and the id is marked pending deletion before
     * pushDebridAccount runs.
     */
    override suspend fun clearAccount() {
        accountDao.deleteAccount(PROVIDER_ID)
        settingsSyncManager.get().markPendingDeletion(PROVIDER_ID)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
    }

    /**
     * An unsuccessful answer fails with its detail, falling back to its error text. A successful
     * answer without data fails as "Empty answer".
     */
    private fun <T> TorBoxResponse<T>.unwrap(): T {
        if (!success) throw DebridError.Unknown(provider, detail ?: error)
        return data ?: throw DebridError.Unknown(provider, "Empty answer")
    }

    // ---- Login ----

    suspend fun requestDeviceCode(): Result<TorBoxDeviceCodeData> = call { torBoxApiService.requestDeviceCode().unwrap() }

    /** The API token once the user approved the code; success with null while still pending. */
    suspend fun pollForDeviceToken(deviceCode: String): Result<String?> = call {
        // Only the pending answer becomes a null success. Any other HTTP error, or a DebridError
        // thrown by unwrap, still fails the call.
        try {
            torBoxApiService.pollForDeviceToken(TorBoxDeviceTokenRequest(deviceCode)).unwrap().apiToken
        } catch (e: HttpException) {
            // The pending state is recognised by the text AUTHORIZATION_PENDING anywhere in the
            // error body. An absent body reads as empty, so the exception is rethrown.
            if ("AUTHORIZATION_PENDING" in e.response()?.errorBody()?.string().orEmpty()) null else throw e
        }
    }

    /**
     * A token from device login is stored just as a pasted API key would be, after the same user
     * check.
     */
    suspend fun saveDeviceToken(token: String): Result<TorBoxAccount> = verifyAndSaveApiKey(token)

    /** Checks the key against the user endpoint and stores the account. */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<TorBoxAccount> = call {
        // The key is sent as a Bearer header. A rejected key ends the call here, before anything
        // is stored.
        val user = torBoxApiService.getUser("Bearer $apiKey").unwrap()
        val now = System.currentTimeMillis()
        // expiresAt prefers premiumExpiresAt over expiration, and a null subscription flag counts
        // as false. createdAt keeps the first stored date, so re-verifying only moves
        // lastVerifiedAt.
        val account = TorBoxAccount(
            apiKey = apiKey,
            email = user.email,
            plan = user.plan,
            planName = user.planName,
            expiresAt = user.premiumExpiresAt ?: user.expiration,
            isSubscribed = user.isSubscribed == true,
            totalDownloaded = user.totalDownloaded,
            userId = user.id,
            lastVerifiedAt = now,
            createdAt = getAccount()?.createdAt ?: now,
        )
        // Upsert replaces any earlier account, and the change is then pushed. The saved account is
        // the call's value.
        accountDao.upsert(account)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
        account
    }

    /**
     * Re-runs verification with the stored key, refreshing the plan and expiry fields from the
     * user endpoint.
     */
    suspend fun refreshAccountInfo(): Result<TorBoxAccount> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return verifyAndSaveApiKey(account.apiKey)
    }

    /** Whole days since the plan ran out, or null while it lasts (or has no date). */
    override suspend fun getAccountExpirationStatus(): Int? {
        val account = getAccount() ?: return null
        // An expiry string that Instant.parse rejects is treated like a missing one, so null is
        // passed to daysLapsed.
        return daysLapsed(account.expiresAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() })
    }

    // ---- Streams ----

    override suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // An empty list answers at once with an empty map, without contacting the API.
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return call {
            // All hashes go in one comma-joined request. Returned hashes are lowercased so the
            // comparison ignores case.
            val cached = torBoxApiService.checkCached(account.authHeader, hashes.joinToString(",")).unwrap()
                .map { it.hash.lowercase() }.toSet()
            // Keys are the lowercased input hashes. For example, inputs ABC and def with only ABC
            // cached give {abc=true, def=false}. Two inputs that differ only in case collapse to
            // one key.
            hashes.associate { it.lowercase() to (it.lowercase() in cached) }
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
        // An expired plan fails before any torrent is created.
        expiredFailure(TAG)?.let { return Result.failure(it) }
        val magnet = magnetOf(magnetOrHash)
        return call {
            // Resolving first adds the torrent to the account. A successful answer without a
            // torrent id is reported as Unknown.
            val torrentId = torBoxApiService.createTorrent(account.authHeader, magnet).unwrap().torrentId
                ?: throw DebridError.Unknown(provider, "Torrent not created")
            // The new torrent is read back with bypassCache set, and its file list drives the
            // choice of file.
            val info = torBoxApiService.getTorrent(account.authHeader, torrentId, bypassCache = true).unwrap()
            val files = info.files.orEmpty()
            // Nothing waits for a download. A torrent that is not yet fully present, or that has
            // no files, is reported as NotCached at once.
            if (info.downloadPresent != true || files.isEmpty()) throw DebridError.NotCached(provider)
            // pickFile receives parallel name and size lists plus the episode hints, and its
            // answer indexes files. No pick also means NotCached.
            val index = pickFile(files.map { it.name }, files.map { it.size }, fileIdx, season, episode, airDate)
                ?: throw DebridError.NotCached(provider)
            // The download request uses the chosen file's own id, not its list position, and the
            // unwrapped answer is the link.
            torBoxApiService.requestDownload(account.authHeader, account.apiKey, torrentId, files[index].id).unwrap()
        }
    }

    // ---- Library ----

    private suspend fun torrents(account: TorBoxAccount): List<TorBoxTorrentInfo> =
        torBoxApiService.getTorrentList(account.authHeader, bypassCache = true).unwrap().sortedWith(TorBoxCreatedAtComparator())

    /** The finished torrents, newest first. */
    override suspend fun getLibraryItems(): Result<List<DebridFileItem>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // Only torrents whose downloadPresent is true become folders, in the order set by
            // TorBoxCreatedAtComparator in torrents.
            torrents(account).filter { it.downloadPresent == true }.map {
                // The numeric id serves as folder id and torrentId, and it names the folder when
                // the torrent has no name. itemCount stays null when files is null.
                DebridFileItem.Folder(it.id.toString(), it.name ?: it.id.toString(), serviceName,
                    DebridService.getDisplayName(serviceName), itemCount = it.files?.size, torrentId = it.id.toString())
            }
        }
    }

    suspend fun getTorrentFilesForLibrary(torrentId: Int): Result<List<DebridFileItem>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // Unlike the resolve path, this read leaves bypassCache at its default.
            torBoxApiService.getTorrent(account.authHeader, torrentId).unwrap().files.orEmpty().map { file ->
                val name = file.shortName ?: file.name.substringAfterLast('/')
                // Ids join torrent and file id as "torrentId:fileId". The name prefers shortName,
                // otherwise the part of the path after the last slash, and isVideo is judged from
                // that name.
                DebridFileItem.File(
                    id = "$torrentId:${file.id}",
                    name = name,
                    serviceName = serviceName,
                    serviceDisplayName = DebridService.getDisplayName(serviceName),
                    size = file.size,
                    mimeType = file.mimetype,
                    parentId = torrentId.toString(),
                    torrentId = torrentId.toString(),
                    fileIndex = file.id,
                    isVideo = VideoExtensions.isVideoFile(name),
                )
            }
        }
    }

    override suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        // The torrent id is parsed back from the string stored on the file. A non-numeric id fails
        // before any request, and a missing fileIndex falls back to 0.
        val torrentId = file.torrentId?.toIntOrNull() ?: return Result.failure(DebridError.Unknown(provider, "File has no torrent"))
        return call { torBoxApiService.requestDownload(account.authHeader, account.apiKey, torrentId, file.fileIndex ?: 0).unwrap() }
    }

    suspend fun deleteTorrent(torrentId: Int): Result<Unit> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // The answer is checked by hand rather than through unwrap, so a successful answer
            // without data still counts as deleted.
            val answer = torBoxApiService.controlTorrent(account.authHeader, torrentId, TorBoxTorrentOperation.DELETE.value)
            if (!answer.success) throw DebridError.Unknown(provider, answer.detail ?: answer.error)
        }
    }

    /** Deletes the torrent with this info hash; false when none is there. */
    suspend fun deleteByHash(infoHash: String): Result<Boolean> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // The hash match ignores case.
            val match = torrents(account).firstOrNull { it.hash.equals(infoHash, ignoreCase = true) }
            // getOrThrow rethrows a failed delete inside call. Once it returns, the comparison
            // with Unit is true, so the value is true only when a match was found and deleted.
            match != null && deleteTorrent(match.id).getOrThrow() == Unit
        }
    }

    /**
     * Deletes the newest torrent created since [resolveTimestamp] (a minute's leeway), preferring
     * one named like [targetFileName]; false when none qualifies.
     */
    suspend fun deleteMostRecent(resolveTimestamp: Long, targetFileName: String?): Result<Boolean> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return call {
            // Torrents whose createdAt is missing or unparsable never qualify. The rest may be at
            // most a minute older than resolveTimestamp: with resolveTimestamp 1_000_000, a
            // torrent created at 950_000 qualifies and one at 930_000 does not.
            val recent = torrents(account).filter { t ->
                val created = t.createdAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: return@filter false
                created >= resolveTimestamp - 60_000
            }
            // The candidates keep the order from torrents when newestMatching chooses among them
            // by name against targetFileName.
            val target = newestMatching(recent, targetFileName) { it.name }
            // As in deleteByHash, a failed delete is rethrown; otherwise the value is true only
            // when a target was found.
            target != null && deleteTorrent(target.id).getOrThrow() == Unit
        }
    }

    /**
     * Every network block runs through debridCall with this provider and tag.
     */
    private suspend fun <T> call(block: suspend () -> T): Result<T> = debridCall(provider, TAG, block)
}

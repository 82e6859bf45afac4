package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.RealDebridAccountDao
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridService
import com.quadevex.ps.data.model.debrid.VideoExtensions
import com.quadevex.ps.data.remote.api.RealDebridApiService
import com.quadevex.ps.data.remote.api.RealDebridAuthService
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDeviceCodeResponse
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTorrentInfo
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTorrentListItem
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridUser
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException
import unnamed.AppLog
import unnamed.EpisodeFileMatcher

/**
 * Repository for Real-Debrid (RD): the device login of open-source apps (or a private API token),
 * the stored account, resolving magnets to direct links, the cache check and the cloud library
 * (torrents and downloads).
 */
@Singleton
class RealDebridRepository @Inject constructor(
    private val realDebridApiService: RealDebridApiService,
    private val realDebridAuthService: RealDebridAuthService,
    private val accountDao: RealDebridAccountDao,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>,
    private val linkFilterPreferences: LinkFilterPreferences,
) : IDebridLibraryProvider {

    override val provider = DebridProvider.REAL_DEBRID
    override val serviceName = PROVIDER_ID

    companion object {
        private const val TAG = "RealDebridRepository"
        private const val PROVIDER_ID = "realdebrid"

        /** Real-Debrid's public client id for open-source apps; the device flow hands out the user's own. */
        const val OPEN_SOURCE_CLIENT_ID = "X245A4XAIBGVM"

        /** The library folder that lists the account's downloads instead of one torrent's files. */
        const val DOWNLOADS_FOLDER_ID = "__rd_downloads__"
    }

    private val authEventsFlow = MutableSharedFlow<RealDebridAuthEvent>(extraBufferCapacity = 8)

    /** Login changes: linked, cleared, or the stored login stopped working. */
    val authEvents: SharedFlow<RealDebridAuthEvent> = authEventsFlow.asSharedFlow()

    suspend fun getAccount(): RealDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    override suspend fun hasAccount(): Boolean = getAccount() != null

    override suspend fun getApiKey(): String? = getAccount()?.accessToken

    override suspend fun clearAccount() {
        // The deletion is marked before the push, so a failed push leaves the mark for a later sync.
        accountDao.deleteAccount(PROVIDER_ID)
        settingsSyncManager.get().markPendingDeletion(PROVIDER_ID)
        authEventsFlow.emit(RealDebridAuthEvent.AccountCleared)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
    }

    // ---- Login ----

    /** Step 1 of the device login: the code the user enters at the verification URL. */
    suspend fun requestDeviceCode(): Result<RealDebridDeviceCodeResponse> =
        debridCall(provider, TAG) { realDebridAuthService.getDeviceCode(OPEN_SOURCE_CLIENT_ID) }

    /**
     * Step 2: the user's own client id and secret once the code is approved. Success with null
     * means not approved yet (the service answers 403 until then).
     */
    suspend fun pollForCredentials(deviceCode: String): Result<Pair<String, String>?> = debridCall(provider, TAG) {
        val response = realDebridAuthService.getDeviceCredentials(OPEN_SOURCE_CLIENT_ID, deviceCode)
        val body = response.body()
        when {
            response.isSuccessful && body != null -> body.clientId to body.clientSecret
            response.code() == 403 -> null
            else -> throw HttpException(response)
        }
    }

    /** Step 3: tokens for the credentials, then the user's profile; the account is stored. */
    suspend fun exchangeCredentialsForToken(deviceCode: String, clientId: String, clientSecret: String): Result<RealDebridAccount> =
        debridCall(provider, TAG) {
            val token = realDebridAuthService.getToken(clientId, clientSecret, deviceCode)
            val user = realDebridApiService.getUser("Bearer ${token.accessToken}")
            accountFrom(user, token.accessToken, token.refreshToken, clientId, clientSecret,
                System.currentTimeMillis() + token.expiresIn * 1000).also { saveAccount(it) }
        }

    /** Links the account by a private API token from the account page; such a login never expires. */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<RealDebridAccount> = debridCall(provider, TAG) {
        accountFrom(realDebridApiService.getUser("Bearer $apiKey"), apiKey, null, "", "", null).also { saveAccount(it) }
    }

    private suspend fun saveAccount(account: RealDebridAccount) {
        accountDao.upsert(account)
        authEventsFlow.emit(RealDebridAuthEvent.Authenticated)
        pushDebridAccount(PROVIDER_ID, settingsSyncManager, deviceManager)
    }

    private fun accountFrom(
        user: RealDebridUser,
        accessToken: String,
        refreshToken: String?,
        clientId: String,
        clientSecret: String,
        tokenExpiresAt: Long?,
    ): RealDebridAccount {
        val expiresAt = user.expiration?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        return RealDebridAccount(
            accessToken = accessToken,
            refreshToken = refreshToken,
            clientId = clientId,
            clientSecret = clientSecret,
            tokenExpiresAt = tokenExpiresAt,
            userId = user.id,
            username = user.username,
            email = user.email,
            accountType = user.type,
            premiumDaysRemaining = user.premium?.let { (it / 86400).toInt() },
            expiresAt = expiresAt,
            points = user.points,
        )
    }

    /**
     * Renews the access token with the refresh token (device logins) and reloads the premium
     * status. A refused refresh marks the login invalid and asks for a new one.
     */
    suspend fun refreshAccessToken(): Result<RealDebridAccount> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return debridCall(provider, TAG) {
            var current = account
            val refreshToken = account.refreshToken
            if (refreshToken != null && account.clientId.isNotBlank()) {
                val token = try {
                    realDebridAuthService.getToken(account.clientId, account.clientSecret, refreshToken)
                } catch (e: HttpException) {
                    if (e.code() in 400..403) {
                        accountDao.markAuthInvalid(PROVIDER_ID)
                        authEventsFlow.emit(RealDebridAuthEvent.ReauthRequired("Refresh token rejected (${e.code()})"))
                    }
                    throw e
                }
                val expiresAt = System.currentTimeMillis() + token.expiresIn * 1000
                accountDao.updateTokens(token.accessToken, token.refreshToken ?: refreshToken, expiresAt, PROVIDER_ID)
                current = current.copy(accessToken = token.accessToken, refreshToken = token.refreshToken ?: refreshToken, tokenExpiresAt = expiresAt)
            }
            val user = realDebridApiService.getUser("Bearer ${current.accessToken}")
            val refreshed = accountFrom(user, current.accessToken, current.refreshToken, current.clientId, current.clientSecret, current.tokenExpiresAt)
                .copy(createdAt = account.createdAt)
            accountDao.upsert(refreshed)
            accountDao.markAuthValid(PROVIDER_ID)
            refreshed
        }
    }

    /** The bearer header of a working token, refreshing a device login's token once it has run out. */
    private suspend fun authHeader(account: RealDebridAccount): String {
        val expiresAt = account.tokenExpiresAt
        if (expiresAt != null && account.refreshToken != null && System.currentTimeMillis() >= expiresAt - 60_000) {
            val refreshed = refreshAccessToken().getOrElse { throw DebridError.AuthenticationFailed(provider, it) }
            return "Bearer ${refreshed.accessToken}"
        }
        return "Bearer ${account.accessToken}"
    }

    /** Whole days since the premium time ran out, or null while it lasts (or is unknown). */
    override suspend fun getAccountExpirationStatus(): Int? = daysLapsed(getAccount()?.expiresAt)

    // ---- Streams ----

    override suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        if (hashes.isEmpty()) return Result.success(emptyMap())
        return debridCall(provider, TAG) {
            val answer = realDebridApiService.getInstantAvailability(authHeader(account), hashes.joinToString("/") { it.lowercase() })
                .mapKeys { it.key.lowercase() }
            // A cached hash maps to an object with at least one "rd" file variant; others map to [].
            hashes.associate { hash ->
                val entry = answer[hash.lowercase()]
                hash.lowercase() to (entry != null && entry.isJsonObject && entry.asJsonObject.getAsJsonArray("rd")?.size()?.let { it > 0 } == true)
            }
        }
    }

    /**
     * Adds the magnet, selects the wanted file and unrestricts its link. The file is the addon's
     * fileIdx when it names a video, else the episode found by name, else the largest video. A
     * torrent the service does not hold ready fails as not cached.
     */
    override suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int?,
        season: Int?,
        episode: Int?,
        airDate: String?
    ): Result<String> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        expiredFailure(TAG)?.let { return Result.failure(it) }
        return debridCall(provider, TAG) {
            val auth = authHeader(account)
            val magnet = magnetOf(magnetOrHash)
            val torrentId = realDebridApiService.addMagnet(auth, magnet).id
            val info = realDebridApiService.getTorrentInfo(auth, torrentId)
            val files = info.files.orEmpty()
            val target = pickFile(files.map { it.path.orEmpty() }, files.map { it.bytes ?: 0L }, fileIdx, season, episode, airDate)
                ?.let { files[it] }
                ?: throw DebridError.Unknown(provider, "No playable file in torrent")
            realDebridApiService.selectFiles(auth, torrentId, target.id.toString())
            val ready = realDebridApiService.getTorrentInfo(auth, torrentId)
            if (ready.status != "downloaded" || ready.links.isNullOrEmpty()) throw DebridError.NotCached(provider)
            // Links follow the selected files in order.
            val selected = ready.files.orEmpty().filter { it.selected == 1 }
            val link = ready.links.getOrNull(selected.indexOfFirst { it.id == target.id }.coerceAtLeast(0))
                ?: throw DebridError.NotCached(provider)
            val url = realDebridApiService.unrestrictLink(auth, link).download
            AppLog.w(TAG, "Resolved ${target.path} -> ${url.take(50)}...")
            url
        }
    }

    // ---- Library ----

    private fun folderOf(item: RealDebridTorrentListItem) = DebridFileItem.Folder(
        id = item.id,
        name = item.filename ?: item.id,
        serviceName = serviceName,
        serviceDisplayName = DebridService.getDisplayName(serviceName),
        itemCount = item.links?.size,
        torrentId = item.id,
    )

    private suspend fun torrents(account: RealDebridAccount): List<RealDebridTorrentListItem> =
        realDebridApiService.getTorrents(authHeader(account)).sortedWith(RealDebridRepositoryComparator1<Any>())

    /** The downloads folder first, then the finished torrents, newest first. */
    override suspend fun getLibraryItems(): Result<List<DebridFileItem>> = libraryCall { account ->
        val downloads = DebridFileItem.Folder(DOWNLOADS_FOLDER_ID, "Downloads", serviceName, DebridService.getDisplayName(serviceName))
        listOf(downloads) + torrents(account).filter { it.status == "downloaded" }.map(::folderOf)
    }

    /** The selected files of one torrent, each with its hoster link to unrestrict on play. */
    suspend fun getTorrentFiles(torrentId: String): Result<List<DebridFileItem>> = libraryCall { account ->
        val info: RealDebridTorrentInfo = realDebridApiService.getTorrentInfo(authHeader(account), torrentId)
        val selected = info.files.orEmpty().filter { it.selected == 1 }
        selected.mapIndexed { index, file ->
            val name = file.path.orEmpty().substringAfterLast('/')
            DebridFileItem.File(
                id = "$torrentId:${file.id}",
                name = name,
                serviceName = serviceName,
                serviceDisplayName = DebridService.getDisplayName(serviceName),
                size = file.bytes ?: 0L,
                streamUrl = info.links?.getOrNull(index),
                parentId = torrentId,
                torrentId = torrentId,
                fileIndex = index,
                isVideo = VideoExtensions.isVideoFile(name),
            )
        }
    }

    /** The account's unrestricted links; these play directly. */
    suspend fun getDownloadsLibraryItems(): Result<List<DebridFileItem>> = libraryCall { account ->
        realDebridApiService.getDownloads(authHeader(account)).map { download ->
            val name = download.filename ?: download.id
            DebridFileItem.File(
                id = download.id,
                name = name,
                serviceName = serviceName,
                serviceDisplayName = DebridService.getDisplayName(serviceName),
                size = download.filesize ?: 0L,
                mimeType = download.mimeType,
                streamUrl = download.download,
                parentId = DOWNLOADS_FOLDER_ID,
                isVideo = VideoExtensions.isVideoFile(name),
                isDirectStream = true,
            )
        }
    }

    override suspend fun resolveLibraryFile(file: DebridFileItem.File): Result<String> = libraryCall { account ->
        val streamUrl = file.streamUrl
        if (file.isDirectStream && !streamUrl.isNullOrBlank()) return@libraryCall streamUrl
        val auth = authHeader(account)
        val link = streamUrl ?: file.torrentId?.let { id ->
            realDebridApiService.getTorrentInfo(auth, id).links?.getOrNull(file.fileIndex ?: 0)
        } ?: throw DebridError.Unknown(provider, "File has no link")
        realDebridApiService.unrestrictLink(auth, link).download
    }

    suspend fun deleteTorrent(torrentId: String): Result<Unit> = libraryCall { account ->
        val response = realDebridApiService.deleteTorrent(authHeader(account), torrentId)
        if (!response.isSuccessful) throw HttpException(response)
    }

    /** Deletes the cloud copy of the torrent with this info hash; false when none is there. */
    suspend fun deleteByHash(infoHash: String): Result<Boolean> = libraryCall { account ->
        val match = torrents(account).firstOrNull { it.hash.equals(infoHash, ignoreCase = true) } ?: return@libraryCall false
        deleteTorrent(match.id).getOrThrow()
        true
    }

    /**
     * Deletes the newest torrent added since [resolveTimestamp] (a minute's leeway for clock
     * differences), preferring one named like [targetFileName]; false when none qualifies.
     */
    suspend fun deleteMostRecent(resolveTimestamp: Long, targetFileName: String?): Result<Boolean> = libraryCall { account ->
        val recent = torrents(account).filter { item ->
            val added = item.added?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: return@filter false
            added >= resolveTimestamp - 60_000
        }
        val target = newestMatching(recent, targetFileName) { it.filename } ?: return@libraryCall false
        deleteTorrent(target.id).getOrThrow()
        true
    }

    private suspend fun <T> libraryCall(block: suspend (RealDebridAccount) -> T): Result<T> {
        val account = getAccount() ?: return Result.failure(DebridError.NoAccount(provider))
        return debridCall(provider, TAG) { block(account) }
    }
}

/**
 * The index of the file to play among a torrent's files: [fileIdx] when it names a video, else the
 * episode matched by path or name, else the largest video, else the largest file.
 */
internal fun pickFile(paths: List<String>, sizes: List<Long>, fileIdx: Int?, season: Int?, episode: Int?, airDate: String?): Int? {
    if (paths.isEmpty()) return null
    if (fileIdx != null && fileIdx in paths.indices && VideoExtensions.isVideoFile(paths[fileIdx])) return fileIdx
    val videos = paths.indices.filter { VideoExtensions.isVideoFile(paths[it]) }
    if (season != null && episode != null && videos.size > 1) {
        val videoPaths = ArrayList(videos.map { paths[it] })
        val matched = EpisodeFileMatcher.matchEpisodePath(videoPaths, season, episode, airDate)
        if (matched != null) return paths.indexOf(matched)
    }
    return videos.maxByOrNull { sizes[it] } ?: paths.indices.maxByOrNull { sizes[it] }
}

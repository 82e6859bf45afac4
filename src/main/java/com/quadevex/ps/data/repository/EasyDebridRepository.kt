/*
 * Manages one stored EasyDebrid account under a fixed provider id and uses its key for every
 * remote call. Verifying a key fetches user details, saves the account, then tries a time-limited
 * cloud push; logout deletes the account locally, marks it for deletion and pushes. Resolving a
 * link builds a magnet, asks the service to generate files, then picks one by explicit index, by a
 * season/episode filename match, or by largest size. A cache check sends all hashes in one lookup
 * and pairs the results back by position. Failures come back as Result values, but coroutine
 * cancellation is rethrown.
 */
package com.quadevex.ps.data.repository

import android.util.Log
import com.quadevex.ps.data.local.dao.EasyDebridAccountDao
import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.remote.api.EasyDebridApiService
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridGenerateRequest
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridGeneratedFile
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridLookupRequest
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import dagger.Lazy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.EpisodeFileMatcher

/**
 * Repository for EasyDebrid (ED) operations.
 */
@Singleton
class EasyDebridRepository @Inject constructor(
    private val easyDebridApiService: EasyDebridApiService,
    private val accountDao: EasyDebridAccountDao,
    private val settingsSyncManager: Lazy<SettingsSyncManager>,
    private val deviceManager: Lazy<DeviceManager>
) : IDebridProvider {

    override val provider = DebridProvider.EASY_DEBRID
    override val serviceName = PROVIDER_ID

    companion object {
        private const val TAG = "EasyDebridRepository"
        private const val PROVIDER_ID = "easydebrid"
    }

    /**
     * Pushes only when the device manager returns a user id, and that id is passed as the token.
     * withTimeoutOrNull gives null after 5000 ms, so success is true only when the push finished
     * in time and returned true. Timeouts and exceptions are only logged, so callers never see a
     * sync failure.
     */
    private suspend fun triggerCloudSync() {
        val token = deviceManager.get().getCurrentUserId() ?: run {
            Log.w(TAG, "Skipping cloud sync: device not linked (no access token)")
            return
        }
        try {
            val success = withTimeoutOrNull(5000L) {
                settingsSyncManager.get().pushProviderAccount(PROVIDER_ID, token)
            }
            if (success == true) {
                Log.w(TAG, "EasyDebrid cloud sync completed successfully")
            } else {
                Log.w(TAG, "EasyDebrid cloud sync timed out or returned false — pending deletion flag preserved")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "EasyDebrid cloud sync failed — pending deletion flag preserved", e)
        }
    }

    override suspend fun hasAccount(): Boolean = accountDao.getAccount(PROVIDER_ID) != null

    override suspend fun clearAccount() = logout()

    override suspend fun getApiKey(): String? = accountDao.getAccount(PROVIDER_ID)?.apiKey

    suspend fun getAccount(): EasyDebridAccount? = accountDao.getAccount(PROVIDER_ID)

    /**
     * The key is checked by calling user details with a Bearer header. An error field in the
     * response returns a failure before anything is stored.
     */
    suspend fun verifyAndSaveApiKey(apiKey: String): Result<EasyDebridAccount> {
        return try {
            val response = easyDebridApiService.getUserDetails("Bearer $apiKey")

            response.error?.let { error ->
                Log.w(TAG, "EasyDebrid verification failed: $error")
                return Result.failure(Exception(error))
            }

            // Both timestamps get the same instant, so re-verifying a key through
            // refreshAccountInfo also writes a fresh createdAt.
            val now = System.currentTimeMillis()
            val account = EasyDebridAccount(
                providerId = PROVIDER_ID,
                apiKey = apiKey,
                userId = response.id,
                paidUntil = response.paidUntil,
                lastVerifiedAt = now,
                createdAt = now
            )

            // The account is saved before the sync, so a slow or failed push still leaves it
            // stored and the call still succeeds.
            accountDao.upsert(account)
            triggerCloudSync()
            Result.success(account)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to verify API key", e)
            Result.failure(e)
        }
    }

    /**
     * Re-runs full verification with the stored key, including the upsert and cloud push.
     */
    suspend fun refreshAccountInfo(): Result<EasyDebridAccount> {
        val currentAccount = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No EasyDebrid account configured"))

        return verifyAndSaveApiKey(currentAccount.apiKey)
    }

    /**
     * paidUntil is compared in epoch seconds. The result is whole days lapsed, truncated, and only
     * once the date has passed. Null means no account, no paidUntil, or still active. Example: now
     * 1,000,000 and paidUntil 800,000 give 200,000 s / 86400 = 2.
     */
    override suspend fun getAccountExpirationStatus(): Int? {
        val account = accountDao.getAccount(PROVIDER_ID) ?: return null
        val paidUntil = account.paidUntil ?: return null

        val nowSeconds = System.currentTimeMillis() / 1000
        return if (paidUntil < nowSeconds) {
            val diffSeconds = nowSeconds - paidUntil
            val diffDays = (diffSeconds / 86400).toInt()
            diffDays
        } else {
            null
        }
    }

    /**
     * Order is local delete, then the pending-deletion mark, then the push, so the mark is already
     * set if the push fails.
     */
    suspend fun logout() {
        accountDao.deleteAccount(PROVIDER_ID)
        settingsSyncManager.get().markPendingDeletion(PROVIDER_ID)
        triggerCloudSync()
    }

    override suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int?,
        season: Int?,
        episode: Int?,
        airDate: String?
    ): Result<String> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(DebridError.NoAccount(DebridProvider.EASY_DEBRID))

        // Any non-null value stops resolution, including 0 when the account lapsed less than a day
        // ago.
        getAccountExpirationStatus()?.let { daysLapsed ->
            Log.w(TAG, "Account expired $daysLapsed days ago")
            return Result.failure(DebridError.AccountExpired(DebridProvider.EASY_DEBRID, daysLapsed))
        }

        return try {
            val authHeader = account.authHeader
            // A bare hash is wrapped as a btih magnet URI; input already starting with "magnet:"
            // is used unchanged.
            val magnet = if (magnetOrHash.startsWith("magnet:")) {
                magnetOrHash
            } else {
                "magnet:?xt=urn:btih:$magnetOrHash"
            }

            val response = easyDebridApiService.generateLink(
                authHeader,
                EasyDebridGenerateRequest(url = magnet)
            )

            response.error?.let { error ->
                Log.w(TAG, "Link generation failed: $error")
                // Error text is matched case-insensitively. "not cached" or "not found" map to
                // NotCached, "expired" or "subscription" map to AccountExpired with 0 days, and
                // anything else becomes a plain exception.
                return when {
                    error.lowercase().contains("not cached") ||
                    error.lowercase().contains("not found") -> {
                        Result.failure(DebridError.NotCached(DebridProvider.EASY_DEBRID))
                    }
                    error.lowercase().contains("expired") ||
                    error.lowercase().contains("subscription") -> {
                        Result.failure(DebridError.AccountExpired(DebridProvider.EASY_DEBRID, 0))
                    }
                    else -> Result.failure(Exception(error))
                }
            }

            val files = response.files
            // A null or empty file list is reported as not cached rather than as an error.
            if (files.isNullOrEmpty()) {
                return Result.failure(DebridError.NotCached(DebridProvider.EASY_DEBRID))
            }

            val videoExtensions = listOf(".mkv", ".mp4", ".avi", ".mov", ".wmv", ".m4v", ".webm")
            // Video detection uses only the lowercased filename suffix; a file with a null
            // filename never counts.
            fun isVideo(file: EasyDebridGeneratedFile): Boolean {
                val filename = file.filename ?: ""
                return videoExtensions.any { ext -> filename.lowercase().endsWith(ext) }
            }

            val videoFiles = files.filter { isVideo(it) }

            // Selection falls through three steps. First, fileIdx is used when it is below the
            // list size and points at a video. Next, episode matching runs only with both season
            // and episode and more than one video. Last, the largest video is taken, with null
            // size counted as 0, or else the largest file of any kind. Example: sample.mkv 50 MB,
            // show.mkv 2 GB, info.nfo, fileIdx=2 and no season: the nfo is not a video, so
            // show.mkv is chosen.
            Log.w(TAG, "resolveToDirectLink: ${files.size} files (${videoFiles.size} video), season=$season, episode=$episode, fileIdx=$fileIdx")

            // Prefer explicit fileIdx first — only use it if it points to a video file
            val targetFile = (fileIdx?.takeIf { it < files.size }?.let { files[it] })
                ?.takeIf { isVideo(it) }
                ?.also { Log.w(TAG, "Using fileIdx $fileIdx: ${it.filename}") }
                ?: (if (season != null && episode != null && videoFiles.size > 1) {
                    // Only use season/episode matching if explicit fileIdx didn't match
                    val videoFilenames = videoFiles.mapNotNull { it.filename }
                    // The path matcher gets its own ArrayList copy of the names. The filename
                    // matcher is tried only when the path matcher returns null.
                    val matchedPath = EpisodeFileMatcher.matchEpisodePath(ArrayList(videoFilenames), season, episode, airDate)
                        ?: EpisodeFileMatcher.matchEpisodeFile(videoFilenames, season, episode, airDate)
                    if (matchedPath != null) {
                        // The matched name is mapped back by exact equality. If nothing is equal,
                        // this step yields null and the largest-file fallback applies.
                        val matchedFile = videoFiles.find { it.filename == matchedPath }
                        if (matchedFile != null) {
                            Log.w(TAG, "Found episode S${season}E$episode by filename: ${matchedFile.filename}")
                            matchedFile
                        } else null
                    } else {
                        Log.w(TAG, "Could not find episode S${season}E$episode by filename pattern")
                        null
                    }
                } else {
                    null
                })
                ?: run {
                    // Last resort: largest file — video files first, then any file
                    val fallback = videoFiles.maxByOrNull { it.size ?: 0L } ?: files.maxByOrNull { it.size ?: 0L }
                    Log.w(TAG, "Using largest file as fallback: ${fallback?.filename ?: "null"}")
                    fallback
                }

            if (targetFile == null) {
                return Result.failure(Exception("No files found"))
            }

            val downloadUrl = targetFile.url
            // A chosen file with a null or blank URL fails instead of returning an unusable link.
            if (downloadUrl.isNullOrBlank()) {
                return Result.failure(Exception("No download URL in response"))
            }

            // Only the first 50 characters of the URL go to the log.
            Log.w(TAG, "Resolved: ${targetFile.filename} -> ${downloadUrl.take(50)}...")
            Result.success(downloadUrl)
        } catch (e: SocketTimeoutException) {
            Log.e(TAG, "Timeout resolving link", e)
            Result.failure(DebridError.NetworkError(DebridProvider.EASY_DEBRID, e))
        } catch (e: UnknownHostException) {
            Log.e(TAG, "DNS error resolving link", e)
            Result.failure(DebridError.DnsError(DebridProvider.EASY_DEBRID, e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to resolve direct link", e)
            Result.failure(e)
        }
    }

    /**
     * All hashes go out as magnets in a single lookup, and each result is paired with its hash by
     * list index. Missing entries or a null result list count as not cached. Keys are lowercased,
     * so hashes differing only in case share one entry and the later one wins in toMap.
     */
    override suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>> {
        val account = accountDao.getAccount(PROVIDER_ID)
            ?: return Result.failure(Exception("No EasyDebrid account configured"))

        return try {
            val response = easyDebridApiService.lookupLinks(
                account.authHeader,
                EasyDebridLookupRequest(urls = hashes.map { "magnet:?xt=urn:btih:$it" })
            )

            // An error field fails the whole batch, so no partial map is returned.
            response.error?.let { error ->
                Log.w(TAG, "Cache check failed: $error")
                return Result.failure(Exception(error))
            }

            val cacheResults = response.result ?: emptyList()
            val cacheMap = hashes.mapIndexed { i, hash ->
                hash.lowercase() to (cacheResults.getOrNull(i)?.cached ?: false)
            }.toMap()

            Result.success(cacheMap)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to check cache status", e)
            Result.failure(e)
        }
    }
}

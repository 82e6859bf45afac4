package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.AppLog

/**
 * The contract for a debrid provider.
 */
interface IDebridProvider {
    /**
     * Which service this is.
     */
    val provider: DebridProvider

    /**
     * The name of the debrid service.
     */
    val serviceName: String

    /**
     * Checks whether an account is configured for this provider.
     */
    suspend fun hasAccount(): Boolean

    /**
     * Retrieves the API key for this provider.
     * @return The API key string, or null.
     */
    suspend fun getApiKey(): String?

    /**
     * Clears the account of this provider.
     */
    suspend fun clearAccount()

    /**
     * Returns the account expiration status, or null.
     */
    suspend fun getAccountExpirationStatus(): Int?

    /**
     * Checks the cache status of the given hashes against the service.
     * @param hashes A list of hashes.
     * @return A Result containing a map of [hash -> isCached] on success.
     */
    suspend fun checkCacheStatus(hashes: List<String>): Result<Map<String, Boolean>>

    /**
     * Resolves a magnet link or hash to a direct link via the debrid service.
     *
     * @param magnetOrHash The magnet link or info hash of the torrent.
     * @param fileIdx The file index within the torrent, if known.
     * @param season Optional season number.
     * @param episode Optional episode number.
     * @param airDate Optional air date.
     * @return A Result containing the direct link on success.
     */
    suspend fun resolveToDirectLink(
        magnetOrHash: String,
        fileIdx: Int? = null,
        season: Int? = null,
        episode: Int? = null,
        airDate: String? = null
    ): Result<String>
}

/**
 * The failure that blocks resolving while the provider's subscription has lapsed; checked from the
 * stored account before any network call.
 */
internal suspend fun IDebridProvider.expiredFailure(tag: String): DebridError.AccountExpired? =
    getAccountExpirationStatus()?.let { daysLapsed ->
        AppLog.w(tag, "Account expired $daysLapsed days ago")
        DebridError.AccountExpired(provider, daysLapsed)
    }

/** Whole days since [expiresAtMs] passed, or null while it lasts (or is unknown). */
internal fun daysLapsed(expiresAtMs: Long?): Int? {
    val now = System.currentTimeMillis()
    return if (expiresAtMs != null && expiresAtMs < now) ((now - expiresAtMs) / 86_400_000L).toInt() else null
}

/**
 * Of the cloud items added since a resolve (newest first), the one named like the played file
 * (its name without extension), else the newest.
 */
internal fun <T> newestMatching(recent: List<T>, targetFileName: String?, name: (T) -> String?): T? {
    val stem = targetFileName?.substringBeforeLast('.')
    return recent.firstOrNull { stem != null && name(it)?.contains(stem, ignoreCase = true) == true } ?: recent.firstOrNull()
}

/** A bare info hash as a magnet link; a magnet link stays as it is. */
internal fun magnetOf(magnetOrHash: String): String =
    if (magnetOrHash.startsWith("magnet:")) magnetOrHash else "magnet:?xt=urn:btih:$magnetOrHash"

/**
 * Turns a failed call to a debrid service into the [DebridError] the UI explains: a blocked
 * domain, no connection, a rejected login or the service being down.
 */
internal fun debridFailure(provider: DebridProvider, e: Exception): DebridError = when (e) {
    is DebridError -> e
    is UnknownHostException -> DebridError.DnsError(provider, e)
    is IOException -> DebridError.NetworkError(provider, e)
    is HttpException -> when (e.code()) {
        401, 403 -> DebridError.AuthenticationFailed(provider, e)
        in 500..599 -> DebridError.ServiceDown(provider, e.code(), e)
        else -> DebridError.Unknown(provider, e.message(), e)
    }
    else -> DebridError.Unknown(provider, e.message, e)
}

/** Runs one call to a debrid service; a failure comes back as a [DebridError], cancellation passes. */
internal suspend fun <T> debridCall(provider: DebridProvider, tag: String, block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    AppLog.logError(tag, "${provider.displayName} call failed", e)
    Result.failure(debridFailure(provider, e))
}

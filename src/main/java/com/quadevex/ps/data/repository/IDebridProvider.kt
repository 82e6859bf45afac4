package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.DebridProvider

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

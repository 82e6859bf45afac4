/*
 * Asks one debrid provider which hashes it has cached and adds that provider to each cached hash's
 * set in a shared map that parallel checks also fill.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.repository.IDebridProvider
import unnamed.AppLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

internal class CacheCheckCoroutine(
    private val provider: IDebridProvider,
    private val hashes: List<String>,
    private val providersByHash: ConcurrentHashMap<String, MutableSet<DebridProvider>>,
) {
    suspend fun run(): Any {
        return try {
            provider.checkCacheStatus(hashes).also { result ->
                result.getOrNull()?.forEach { (hash, cached) ->
                    if (cached == true) providersByHash.computeIfAbsent(hash) { ConcurrentHashMap.newKeySet<DebridProvider>() }.add(provider.provider)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logWarning("AddonResolutionService", "${provider.provider.displayName} cache check failed: ${e.message}")
            Unit
        }
    }
}

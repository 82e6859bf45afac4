/*
 * Runs cache checks concurrently in the caller's scope, one per provider with an account, and
 * returns each check's outcome after all finish.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.DebridProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.ConcurrentHashMap

internal class ProviderFilterCoroutine(
    private val service: AddonResolutionService,
    private val hashes: List<String>,
    private val providersByHash: ConcurrentHashMap<String, MutableSet<DebridProvider>>,
) {
    suspend fun run(scope: CoroutineScope): List<Any> {
        return service.debridProviders
            .filter { it.hasAccount() }
            .map { provider -> scope.async { CacheCheckCoroutine(provider, hashes, providersByHash).run() } }
            .awaitAll()
    }
}

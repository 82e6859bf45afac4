/*
 * Carries the suspended state of AddonResolutionService.annotateCachedStreams. On resumption it
 * stores the result, sets the sign bit of stateBits and calls that method again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.service

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class AddonResolutionContinuation(
    val service: AddonResolutionService,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: AddonResolutionService? = null
    var streams: List<*>? = null
    var cached: List<*>? = null
    var providersByHash: ConcurrentHashMap<*, *>? = null
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or (-0x7fffffff - 1)
        // Passes null as the first argument and returns whatever annotateCachedStreams returns.
        return service.annotateCachedStreams(null, this)
    }
}

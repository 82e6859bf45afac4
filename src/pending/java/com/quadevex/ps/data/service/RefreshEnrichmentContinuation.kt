@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.service

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of TmdbEnrichmentService.refreshEnrichment. Each resumption stores the
 * result, sets the sign bit in stateBits and re-enters refreshEnrichment with 0 and this object,
 * returning its value.
 */
private class RefreshEnrichmentContinuation(
    val service: TmdbEnrichmentService,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var enrichment: TmdbEnrichmentService? = null
    var label: Int = 0
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or (-0x7fffffff - 1)
        return service.refreshEnrichment(0, this)
    }
}

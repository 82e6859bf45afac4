/*
 * Keeps fetchPaged's value, key, block and count across suspensions. On resume, invokeSuspend
 * records the outcome, flags label with the sign bit and calls fetchPaged again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended fetchPaged call between resumptions.
internal class PagedFetchContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var key: String? = null
    /**
     * block is nullable, so a new continuation holds no lambda until one is stored.
     */
    var block: (suspend () -> Any?)? = null
    var count: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return useCase.fetchPaged(null, 0, null, this)
    }
}

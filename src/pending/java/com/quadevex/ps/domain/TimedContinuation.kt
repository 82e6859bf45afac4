/*
 * Keeps runWithDelay's counters, delay and block across suspensions. On resume, invokeSuspend
 * records the outcome, sets label's sign bit and calls runWithDelay again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended runWithDelay call between resumptions.
internal class TimedContinuation<T>(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var index: Int = 0
    var count: Int = 0
    var total: Int = 0
    var offset: Int = 0
    var delay: Long = 0L
    /**
     * block returns the class's own T, while completion stays typed as Continuation<Any?>.
     */
    var block: (suspend () -> T)? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return useCase.runWithDelay(0, 0L, null, this)
    }
}

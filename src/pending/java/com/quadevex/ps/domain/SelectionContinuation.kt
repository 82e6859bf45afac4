/*
 * Resumes a suspended loadSelection: invokeSuspend saves the outcome, marks label with the sign
 * bit and calls loadSelection again, passing this object last. Besides result and label, it keeps
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended loadSelection call between resumptions.
internal class SelectionContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0

    /**
     * The label's other bits stay intact, so label 3 becomes Int.MIN_VALUE + 3.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return useCase.loadSelection(null, 0, 0, false, this)
    }
}

/*
 * Lets loadWithFlag suspend and resume with its force value and label kept here. invokeSuspend
 * re-enters it through ContentLoaderUseCase.loadWithFlag, passing useCase and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended loadWithFlag call between resumptions.
internal class FlagContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var force: Boolean = false
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit; label 0 becomes Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return ContentLoaderUseCase.loadWithFlag(useCase, null, false, this)
    }
}

/*
 * Lets loadByKey suspend and resume with only its key and label kept here. invokeSuspend saves the
 * outcome and re-enters loadByKey with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended loadByKey call between resumptions.
internal class TitleContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var key: String? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit but keeps the rest, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return useCase.loadByKey(null, this)
    }
}

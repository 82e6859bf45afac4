/*
 * Holds queryContent's values between suspensions. On resume, invokeSuspend stores the outcome,
 * flags label and calls queryContent again with this object last. Visibility checks are suppressed
 * because ContinuationImpl is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended queryContent call between resumptions.
internal class ContentQueryContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var first: Any? = null
    var type: String? = null
    var title: String? = null
    var language: String? = null
    var region: String? = null
    var page: Int = 0
    var index: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR adds only the top bit, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return useCase.queryContent(null, null, 0, null, null, 0, this)
    }
}

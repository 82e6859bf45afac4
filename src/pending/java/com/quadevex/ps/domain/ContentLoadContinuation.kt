/*
 * Holds loadContent's working values across suspensions and re-enters loadContent on resume.
 * Visibility checks are suppressed because the standard library keeps ContinuationImpl internal,
 * and this class must extend it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended loadContent call between resumptions.
internal class ContentLoadContinuation(
    private val useCase: ContentLoaderUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var query: String? = null
    var items: List<Any?>? = null
    var type: String? = null
    var name: String? = null
    var results: LinkedHashMap<Any?, Any?>? = null
    var page: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps label's low bits and sets the sign bit, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return ContentLoaderUseCase.loadContent(useCase, null, null, this)
    }
}

/*
 * Continuation that records the value it is resumed with, sets a flag bit, and then throws a
 * NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadevex.ps.data.service

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class StubContinuation protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, so the lower bits stay as they were.
        stateBits = stateBits or (-0x7fffffff - 1)
        throw NullPointerException()
    }
}

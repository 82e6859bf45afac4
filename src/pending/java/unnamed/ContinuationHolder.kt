/*
 * Continuation with no completion that stores the result it is resumed with, then throws
 * NullPointerException; the suppression allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationHolder protected constructor() : ContinuationImpl(null) {
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        throw NullPointerException()
    }
}

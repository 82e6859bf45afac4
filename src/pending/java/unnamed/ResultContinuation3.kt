/*
 * Coroutine continuation that stores the result passed to invokeSuspend in its result field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation3 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        throw NullPointerException()
    }
}

/*
 * Resuming records the result and sets the sign bit of label, then always throws
 * NullPointerException.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation9 protected constructor() : ContinuationImpl(null) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or kotlin.Int.Companion.MIN_VALUE
        throw NullPointerException()
    }
}

/*
 * Continuation with no completion and only a private constructor. On resume it stores the result,
 * sets the top bit of label, then throws NullPointerException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResumeState private constructor() : ContinuationImpl(null as Continuation<Any?>?) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}

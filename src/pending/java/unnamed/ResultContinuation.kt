/*
 * Continuation without a completion; invokeSuspend stores its Result in result, then throws
 * NullPointerException.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation protected constructor() : ContinuationImpl(null) {
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        throw NullPointerException()
    }
}

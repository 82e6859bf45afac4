/*
 * Continuation for a suspending call through yb4.a, with owner and target fields for state kept
 * across suspension. Resuming records the result and passes this continuation back into yb4.a with
 * null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation3(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var owner: dc4? = null
    var target: ee4? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumption so yb4.a can reuse this object.
        label = label or Int.MIN_VALUE
        return yb4.a(null, null, this)
    }
}

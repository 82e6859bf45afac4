/*
 * On resume, stores the result, sets the sign bit of label as a flag, and re-enters
 * FlowCollectorImpl's emit with a null value and this continuation; invokeSuspend then returns
 * Unit whatever emit does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation6(
    val owner: FlowCollectorImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        owner.emit(null, this)
        return Unit
    }
}

/*
 * Holds state for a suspended EmitOwner.emit call. On resume it stores the result, sets the sign
 * bit of the label, and calls emit again with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation14(
    val receiver_indexed: EmitOwner,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    public var foo_result: Any? = null

    public var foo_label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        foo_result = result
        foo_label = (foo_label or Int.MIN_VALUE)
        return receiver_indexed.emit(null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps emit's collector across suspension; resuming calls emit again with this continuation to
 * carry on.
 */
class EmitContinuation9(
    @JvmField val owner: ForwardingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var collector: ValueCollector<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the state machine picks it up again
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}

/*
 * A continuation for a suspending collect on a FlowCallback. The fields label, collector and
 * iterator keep the state of a suspended call, and each resume stores the result and calls collect
 * again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation(
    @JvmField val flow: FlowCallback<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label = 0
    @JvmField var collector: FlowCollector<*>? = null
    @JvmField var iterator: Iterator<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label so the re-entered collect can tell a resume from a fresh call,
        // while the lower bits keep the state number.
        label = label or Int.MIN_VALUE
        // Re-enters the suspended collect with this continuation
        val collect = flow::collect as (FlowCollector<*>?, Continuation<Any?>) -> Any?
        return collect(null, this)
    }
}

/*
 * Holds the state of a suspended emit in CatchingFlowCollector, namely the resumption label, the
 * last result and one spilled value, and on resumption calls the owner's emit again with itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation2(
        private val owner: CatchingFlowCollector,
        completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var spilledValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of the label while keeping its lower bits.
        this.label = this.label or Int.MIN_VALUE
        // re-enter the owner's emit with this continuation
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}

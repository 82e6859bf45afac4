/*
 * Holds the state for resuming ScopedStore.receive: on resume it stores the result, sets label's
 * sign bit, and calls receive again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryContinuation(
    val store: ScopedStore,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // store.receive runs with this continuation; its result is returned.
        return store.receive(null, this)
    }
}

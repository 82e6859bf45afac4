/*
 * Continuation for a suspended collect on a source: each resume saves the value and calls the
 * source's collect again, passing itself so collection carries on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation(
    val source: FlowSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit, leaving the other bits of label unchanged.
        label = label or Int.MIN_VALUE
        // Resumes collect with this continuation; the collector is not passed again.
        @Suppress("UNCHECKED_CAST")
        (source::collect as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
        return Unit
    }
}

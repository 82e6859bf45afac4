/*
 * Continuation frame for a suspending collect on an IterableSource. It keeps the resume result,
 * the state label, and the collector and iterator across suspensions. On resume, invokeSuspend
 * stores the result, flags the label and calls owner.collect again with a null collector and this
 * frame, so the saved fields carry the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation5(
    @JvmField val owner: IterableSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var collector: ValueCollector<*>? = null
    @JvmField var iterator: Iterator<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the state machine picks it up again
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}

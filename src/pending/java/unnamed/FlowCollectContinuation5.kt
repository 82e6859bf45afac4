/*
 * Keeps the fields collect needs to pick up where it suspended; invokeSuspend records the resume
 * result and calls back into collect with a null collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [CollectableFlow.collect]; re-enters it with the suspended-call flag set.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FlowCollectContinuation5(
    val flow: CollectableFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var collector: ValueCollector? = null
    var buffer: Array<Any?>? = null
    var index = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumption, and the lower label bits still hold the resume point.
        label = label or Int.MIN_VALUE

        return flow.collect(null, this)
    }
}

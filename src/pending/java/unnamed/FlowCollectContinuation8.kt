/*
 * Continuation for a suspending collect on FlowSource: it stores the resume result and re-enters
 * flow.collect with itself, then returns Unit whatever collect returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Internal continuation class for flow collection operations.
 */
class FlowCollectContinuation8(
    val flow: FlowSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    
    var label: Int = 0
    
    var value: Any? = null
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so collect can recognise and reuse this
        // continuation rather than start afresh.
        label = label or Int.MIN_VALUE
        flow.collect(null, this)
        return Unit
    }
}

/*
 * A continuation that records each resumption result and re-enters the collector's emit, passing
 * itself so emit can resume from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation7(val collector: FlowCollector2<*>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as already resumed for the code that reads label.
        this.label = label or Int.MIN_VALUE
        return (collector as FlowCollector2<Any?>).emit(null, this)
    }
}

/*
 * Resumes a suspended emit. It stores the incoming Result wrapper as it is, sets the sign bit of
 * label, and calls the collector's emit again with a null value and itself. It returns Unit
 * whatever emit returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowResumeContinuation(
    val collector: EmittingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        collector.emit(null, this)
        return Unit
    }
}

/*
 * Resumes a suspended emitIfNeeded call on StartEmittingCollector: each resume stores the Result
 * as given, sets the top bit of label, and calls emitIfNeeded again with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    private val owner: StartEmittingCollector,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emitIfNeeded(0, this)
    }
}

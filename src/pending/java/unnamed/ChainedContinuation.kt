/*
 * Continuation that keeps state for ChainOwner.runLocked across a suspension. On resume it stores
 * the result, sets the top bit of label and calls runLocked again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ChainedContinuation(
    private val owner: ChainOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var tempValue: Any? = null
    var tempState: SuspendMutex? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.runLocked(this)
    }
}

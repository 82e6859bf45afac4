/*
 * Continuation for receiveResult: on resume it stores the result, flags label and calls
 * receiveResult again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumableContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    lateinit var stateMachine: ChannelState
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets the sign bit and keeps the lower bits, so a label of 1
        // becomes Int.MIN_VALUE + 1.
        this.label = label or Int.MIN_VALUE
        return receiveResult(null, this)
    }
}

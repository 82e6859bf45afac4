/*
 * Resumes a suspended awaitState call. It stores the incoming Result, sets the sign bit of label,
 * and calls ChannelStateSupport.awaitState again with null and itself, returning whatever that
 * call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation8(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var channelState: ChannelState? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return ChannelStateSupport.awaitState(null, this)
    }
}

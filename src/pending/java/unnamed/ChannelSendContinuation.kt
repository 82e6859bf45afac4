/*
 * Suspension frame for FlowCloser.drain that keeps the emitter, scope and iterator between
 * resumptions, along with the resumed result and the state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChannelSendContinuation<E, C : Emitter<in E>>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var emitter: Emitter<*>? = null

    @JvmField
    var receiver: CancelableScope? = null

    @JvmField
    var iterator: ElementIterator? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its state bits, then re-enters drain with this
        // frame as the continuation.
        this.label = label or Int.MIN_VALUE
        return FlowCloser.drain(null, null, this)
    }
}

/*
 * Keeps the suspended state of ChannelReader.consumeChannel: two saved references, the last result
 * and a state int. Resuming stores the result, sets the state's sign bit and calls consumeChannel
 * with the owner and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ChannelReader.consumeChannel]. */
internal class OwnerContinuation4(
    private val owner: ChannelReader,
    delegate: ContinuationImpl
) : ContinuationImpl(delegate) {
    var first: ChannelReader? = null
    var second: ReceiveIterator? = null
    var data: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result.value
        this.state = this.state or Int.MIN_VALUE
        return ChannelReader.consumeChannel(owner, this)
    }
}

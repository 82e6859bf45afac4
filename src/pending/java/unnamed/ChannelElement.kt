/*
 * Implements ChannelState: a suspending receive by index, a readable and settable failure, a
 * closed flag and a byte-stream buffer.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChannelElement : ChannelState {


    override fun receiveSuspend(index: Int, impl: ContinuationImpl): Any? {
        TODO("TODO")
    }

    override fun getFailure(): Throwable? {
        TODO("TODO")
    }

    override fun setFailure(failure: Throwable?) {
        TODO("TODO")
    }

    override val isClosed: Boolean
        get() = TODO("TODO")
    override val buffer: ByteStreamSource
        get() = TODO("TODO")
}

/*
 * Keeps the state of a suspended ChannelReader.read call across suspension, with the channel,
 * buffer, target, boolean reference and a long held in fields. Each resume records the result in
 * lastResult, sets the sign bit of label and calls read again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import java.nio.channels.SeekableByteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ReadChannelContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var channel: SeekableByteChannel? = null
    @JvmField
    var buffer: Any? = null
    @JvmField
    var target: Any? = null
    @JvmField
    var transaction: Ref.BooleanRef? = null
    @JvmField
    var state1: Long = 0
    var lastResult: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    @Throws(IOException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // The sign bit is ORed in, so the low bits still hold the step to continue from.
        label = label or Int.MIN_VALUE
        return ChannelReader.read(null, null, 0L, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of a suspend function that resumes with the value of an int holder.
 */
internal class ResumeContinuation5<T> protected constructor() : ContinuationImpl(null) {
    private var label = 0
    private var frame: ChannelUtils.IntHolder? = null
    private var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Clear the sign bit of the label
        label = (label or Int.MIN_VALUE) - Int.MIN_VALUE
        when (label) {
            0 -> {
                result.getOrThrow()
                frame = ChannelUtils.IntHolder()
                label = 1
                throw NullPointerException()
            }
            1 -> {
                val f = frame!!
                result.getOrThrow()
                // A failed result is rethrown here, before the holder's value is returned.
                return f.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.NoSuchElementException
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of a channel receive that fails when the channel turns out to be empty.
 *
 * @param T the element type of the channel.
 */
internal class ChannelReceiveContinuation<T> : ContinuationImpl(null) {
    /**
     * The raw result the continuation was resumed with.
     */
    var result: Any? = null

    /**
     * The [Continuation] state label.
     */
    var label = 0

    /**
     * Resumes the execution with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @throws NoSuchElementException if the channel is empty.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Clears the top bit that marks a resume and keeps the label beneath it; Int.MIN_VALUE + 1
        // gives 1.
        val state = (label or Int.MIN_VALUE) - Int.MIN_VALUE
        label = state
        val failure: Throwable
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            failure = try {
                // A true value also fails, with NullPointerException instead of the empty-channel
                // error; both become the failure.
                if (result.getOrThrow() as Boolean) {
                    throw NullPointerException()
                }
                throw NoSuchElementException("ReceiveChannel is empty.")
            } catch (e: Throwable) {
                e
            }
        } else {
            result.getOrThrow()
            failure = NullPointerException()
        }
        // Every path ends here and throws; no value is ever returned.
        try {
            throw failure
        } finally {
            // The channel is cancelled with the failure before it propagates
            ChannelConsumption.cancelConsumed(null, failure)
        }
    }
}

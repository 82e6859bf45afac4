/*
 * Keeps one suspended call's state as a continuation: result holds what it was resumed with and
 * label the step reached. invokeSuspend stores the incoming result, then acts on the label: step 1
 * returns the value or rethrows its failure, step 0 rethrows a failure or else throws
 * NullPointerException, and any other step throws IllegalStateException. The file-level
 * suppression allows extending the library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AwaitContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of the label marks a resumed call.
        val flagged = this.label or Int.MIN_VALUE
        this.label = flagged
        val continuation: AwaitContinuation
        if ((flagged and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears the bit just set, so the label read below equals
            // its value before this call, for example 1 stays 1.
            this.label = flagged - Int.MIN_VALUE
            continuation = this
        } else {
            continuation = AwaitContinuation(this)
        }
        val outcome = continuation.result
        val state = continuation.label
        if (state == 0) {
            outcome.getOrThrow()
            throw NullPointerException()
        }
        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome.getOrThrow()
    }
}

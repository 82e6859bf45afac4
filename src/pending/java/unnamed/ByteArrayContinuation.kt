/*
 * Resumes a call that must yield a byte array, returning, rethrowing or rejecting the stored
 * result by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ByteArrayContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): ByteArray {
        this.result = result
        // With the sign bit clear, or-ing then subtracting Int.MIN_VALUE restores the label: 1
        // becomes MIN_VALUE+1, then 1 again.
        label = label or Int.MIN_VALUE
        // The flag set above is cleared again before the label is read.
        label -= Int.MIN_VALUE
        // On label 0 a failed result rethrows; otherwise NullPointerException is thrown.
        if (label == 0) {
            result.getOrThrow()
            throw NullPointerException()
        }
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow() as ByteArray
    }
}

// ContinuationImpl and the raw value of Result are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Every path through invokeSuspend ends by throwing: either IllegalStateException, the failure
 * carried in by a resume, or a NullPointerException.
 */
internal class UseContinuation<E> : ContinuationImpl(null) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Strips the sign bit. For example, Int.MIN_VALUE + 1 gives state 1.
        val state = (this.label or Int.MIN_VALUE) - Int.MIN_VALUE
        this.label = state
        val failure: Throwable
        if (state != 0) {
            // Any state other than 0 or 1 is rejected.
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Catches the failure carried by a resumed Result so that the finally block below can
            // pass it on.
            val resumeFailure = try {
                ResultKt.throwOnFailure(this.result)
                null
            } catch (e: Throwable) {
                e
            }
            // A successful resume ends in a null dereference without releasing anything
            if (resumeFailure == null) {
                throw NullPointerException()
            }
            failure = resumeFailure
        } else {
            // In state 0, a failed result is thrown here directly, without reaching
            // cancelConsumed.
            ResultKt.throwOnFailure(this.result)
            failure = NullPointerException()
        }
        // The thrown failure is first given to ChannelCleanup.cancelConsumed with a null first
        // argument, and it then propagates out.
        try {
            throw failure
        } finally {
            ChannelCleanup.cancelConsumed(null, failure)
        }
    }
}

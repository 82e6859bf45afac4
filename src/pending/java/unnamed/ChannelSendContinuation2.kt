@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that copies through a buffer and closes a [SuspendCloseable] afterwards.
 */
internal class ChannelSendContinuation2 : ContinuationImpl(null) {
    /**
     * The raw result the continuation was resumed with.
     */
    var result: Any? = null

    /**
     * The failure to rethrow once closing completes; holds the closeable while it is being closed.
     */
    var failure: Throwable? = null

    /**
     * The [Continuation] state label.
     */
    var label = 0

    /**
     * Resumes the execution with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @return the result of this step, or `COROUTINE_SUSPENDED`.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Strips the resume bit; only states 0 to 3 are valid, any other label means an
        // out-of-order resume.
        val state = (label or Int.MIN_VALUE) - Int.MIN_VALUE
        label = state
        var closeable: SuspendCloseable? = null
        val error: Throwable
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val pending = failure
                    result.getOrThrow()
                    throw pending!!
                }
                result.getOrThrow()
                return Unit
            }
            // In state 1 the failure field holds the closeable, not a throwable.
            closeable = failure as SuspendCloseable?
            val resumeError = try {
                result.getOrThrow()
                null
            } catch (e: Throwable) {
                e
            }
            if (resumeError == null) {
                // Clears the field so the close in state 2 finishes with Unit rather than a
                // failure.
                failure = null
                label = 2
                if (closeable!!.close(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            error = resumeError
        } else {
            result.getOrThrow()
            error = try {
                // The 8192-byte buffer is allocated, then the copy fails at once with
                // NullPointerException.
                ByteBuffer.allocate(8192)
                throw NullPointerException()
            } catch (e: Throwable) {
                e
            }
        }
        // Close first, then rethrow the failure
        failure = error
        // State 3 keeps the error in failure so a suspended close can still rethrow it on resume;
        // an error from closing is thrown in its place.
        label = 3
        if (closeable!!.close(this) !== COROUTINE_SUSPENDED) {
            throw error
        }
        return COROUTINE_SUSPENDED
    }
}

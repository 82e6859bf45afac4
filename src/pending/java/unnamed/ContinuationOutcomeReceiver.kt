/*
 * Adapts an Android OutcomeReceiver to a continuation: the first call to onResult or onError
 * resumes it with success or failure. The object is itself the AtomicBoolean flag. compareAndSet
 * from false to true lets only one callback win, and later calls are dropped, because a
 * continuation must not be resumed twice.
 */
package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean

@Marked
internal class ContinuationOutcomeReceiver<R, E : Throwable?> : AtomicBoolean, OutcomeReceiver<R, E> {

    private val continuation: vs0<R>

    internal constructor(continuation: vs0<R>) : super(false) {
        this.continuation = continuation
    }

    override fun onError(error: E & Any) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.failure(error))
        }
    }

    override fun onResult(result: R & Any) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(result))
        }
    }

    /**
     * get() shows whether an outcome has already been delivered to the continuation.
     */
    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}

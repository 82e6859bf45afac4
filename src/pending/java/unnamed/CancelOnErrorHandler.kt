/*
 * Turns a non-null throwable into a CancellationException and passes it to job.ag; a null argument
 * does nothing.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancelOnErrorHandler(val job: ErrorCallback) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?): Unit {
        if (throwable != null) {
            // Only the message is carried over, so the original throwable is not attached as the
            // cause.
            val cancellation: CancellationException = CancellationException(throwable.message)
            this.job.ag(cancellation)
        }

        return Unit
    }
}

/*
 * Completion callback taking a value and an optional throwable; for a failure other than
 * cancellation, it builds an exception through ExceptionFactory.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class CompletionErrorHandler : (Any?, Throwable?) -> Unit {
    override fun invoke(value: Any?, throwable: Throwable?) {
        if (throwable != null) {
            // Cancellation is excluded from the exceptional-completion wrapping.
            if (throwable !is CancellationException) {
                ExceptionFactory.create("CompletableFuture was completed exceptionally", throwable)
            }
        }
        throw NullPointerException()
    }
}

/*
 * Completion handler that reports it does not handle cancellation and does nothing when the cause
 * is null.
 */
package unnamed

internal class EmptyCompletion : CompletionHandler() {
    override fun handlesCancellation(): Boolean = false

    override fun handle(cause: Throwable?) {
        if (cause != null) throw NullPointerException()
    }
}

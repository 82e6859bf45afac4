/*
 * Cancellation callback that ignores a cancellation without a cause and reports a fixed
 * description.
 */
package unnamed

internal class FutureCancellationHandler : CancellationCallback {

    override fun onCancelled(cause: Throwable?) {
        if (cause != null) {
            throw NullPointerException()
        }
    }

    override fun toString(): String = "CancelFutureOnCancel[null]"
}

/*
 * A completion node that, when told of cancellation, resumes a waiting Unit continuation, whatever
 * the cause.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class ContinuationCanceller(
    private val continuation: CancellableContinuation<Unit>,
) : CompletionNode() {
    override fun isCancellable(): Boolean = false
    override fun onCancelled(cause: Throwable?) {
        continuation.resume(Unit)
    }
}

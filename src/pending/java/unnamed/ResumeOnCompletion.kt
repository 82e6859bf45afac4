/*
 * A completion node that cancels a waiting continuation when its job is cancelled. For a reusable
 * continuation it first races on the dispatched call's atomic state: a CLAIMED state takes the
 * cause for later handling, a stored Throwable ends the call, and any other state is cleared to
 * null before the continuation is cancelled.
 */
package unnamed

internal class ResumeOnCompletion(@JvmField val continuation: ResumableContinuation<*>) : CompletionNode() {
    override fun isImmediate() = true
    override fun onCancelled(cause: Throwable?) {
        val parentJob = job
        val token = continuation.cancellationCauseFor(parentJob)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedCall<*>
            val updater = DispatchedCall.stateUpdater
            while (true) {
                val state = updater.get(dispatched)
                val claimed = DispatchMarkers.CLAIMED
                if (state == claimed) {
                    // a claimed continuation keeps the cause and is cancelled later
                    do {
                        if (updater.compareAndSet(dispatched, claimed, token)) {
                            return
                        }
                    } while (updater.get(dispatched) === claimed)
                    continue
                }
                // A Throwable already stored means a cause is recorded, so the method returns
                // without cancelling again.
                if (state is Throwable) {
                    return
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break
                    }
                } while (updater.get(dispatched) === state)
                // Cancels only once the state reads null; a concurrent write sends the loop round
                // again.
                if (updater.get(dispatched) == null) {
                    break
                }
            }
        }
        continuation.cancel(token)
        // Reusable continuations stay attached, and only non-reusable ones detach from the parent.
        if (!continuation.isReusable()) continuation.detachChild()
    }
}

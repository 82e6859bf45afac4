/*
 * Passes a finished DeferredValue's outcome to the future held by a FutureAdapter.Resolver. A
 * CancellationException cancels that future, any other throwable fails it, and a null throwable
 * sets it to deferred.getCompleted(). Every branch sets attemptedSetting first. Only when the
 * delegate accepts the outcome are tag, future and cancellationFuture cleared.
 */
package unnamed

import java.util.concurrent.CancellationException

private class FutureCompletionHandler(
    val state: FutureAdapter.Resolver,
    val deferred: DeferredValue<*>,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e != null) {
            when (e) {
                is CancellationException -> {
                    state.attemptedSetting = true
                    val connection: FutureAdapter.GuardedFuture? = state.future
                    // If the future is null or the delegate returns false, the resolver's fields
                    // stay as they were.
                    if (connection != null && connection.delegate.cancel(true)) {
                        state.tag = null
                        state.future = null
                        state.cancellationFuture = null
                    }
                }
                else -> {
                    state.attemptedSetting = true
                    val connection: FutureAdapter.GuardedFuture? = state.future
                    if (connection != null && connection.delegate.setException(e)) {
                        state.tag = null
                        state.future = null
                        state.cancellationFuture = null
                    }
                }
            }
        } else {
            // getCompleted is read only on this path, where no throwable was passed in.
            val result = deferred.getCompleted()
            state.attemptedSetting = true
            val connection: FutureAdapter.GuardedFuture? = state.future
            if (connection != null && connection.delegate.set(result)) {
                state.tag = null
                state.future = null
                state.cancellationFuture = null
            }
        }
    }
}

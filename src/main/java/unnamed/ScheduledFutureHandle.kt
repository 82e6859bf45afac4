/*
 * Adapts a scheduled future to a coroutine disposable handle; disposing it cancels the future
 * without interrupting a task that is already running.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

import java.util.concurrent.ScheduledFuture

private class ScheduledFutureHandle(
    @JvmField val future: ScheduledFuture<*>
) : DisposableHandle {
    override fun dispose() { future.cancel(false) }
    override fun toString(): String = "DisposableFutureHandle[$future]"
}

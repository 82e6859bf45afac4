/*
 * Exposes a BackgroundJob's completion as a ListenableFuture. Construction registers a ServiceStub
 * wrapping this adapter as the job's completion callback, and every future method delegates to the
 * inner Future2.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ListenableFutureAdapter<R>(service: BackgroundJob) : ListenableFuture<R> {
    @JvmField
    val future = Future2<R>()

    /**
     * Runs after future is assigned, because initializers run in declaration order, so the
     * callback never sees it unset.
     */
    init {
        service.onCompletion(ServiceStub(this))
    }

    override fun get() = future.get()

    @Throws(TimeoutException::class, InterruptedException::class)
    override fun get(timeout: Long, unit: TimeUnit) = future[timeout, unit]

    override fun addListener(runnable: Runnable, executor: Executor) = future.addListener(runnable, executor)

    override fun cancel(mayInterruptIfRunning: Boolean) = future.cancel(mayInterruptIfRunning)
    override fun isCancelled() = future.isCancelled
    override fun isDone() = future.isDone
}

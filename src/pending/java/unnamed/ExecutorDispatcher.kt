/*
 * Coroutine dispatcher backed by an Executor. Immediate tasks go to execute. Delayed work uses the
 * executor only when it is a ScheduledExecutorService; otherwise it goes to JobProviderHolder's
 * scheduler. A RejectedExecutionException never escapes: the job in the given context is cancelled
 * and the work is routed to a fallback. Equality and hashing follow the executor's identity.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ExecutorDispatcher(val executor: Executor) : ReactiveBase(), m32 {
    init {
        val executor = executor
        // Remove-on-cancel keeps cancelled delayed tasks from staying in the pool's queue until
        // their delay expires.
        if (executor is ScheduledThreadPoolExecutor) {
            executor.setRemoveOnCancelPolicy(true)
        }
    }

    override fun scheduleDelayed(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): sd2 {
        // Null when the executor cannot schedule or rejected the task; both cases take the default
        // scheduler below.
        val future =
            (executor as? ScheduledExecutorService)?.let { executor ->
                try {
                    executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
                } catch (e: RejectedExecutionException) {
                    // Cancels the job in the caller's context with the rejection as cause, then
                    // yields null to trigger the fallback.
                    cancelJob(context, RejectedTaskException.create("The task was rejected", e))
                    null
                }
            }
        return if (future != null) {
            ScheduledFutureHandle(future)
        } else {
            JobProviderHolder.instance.scheduleDelayed(timeMillis, block, context)
        }
    }

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // Rejection does not propagate: the job is cancelled and the block is still handed to
            // the blocking fallback dispatcher.
            cancelJob(
                context,
                RejectedTaskException.create("The task was rejected", e),
            )
            // Touches the shared dispatchers before handing the task to the blocking fallback.
            zc2.io
            BlockingTaskDispatcher.instance.dispatch(context, block)
        }
    }

    override fun scheduleResume(
        timeMillis: Long,
        continuation: vs0<Unit>,
    ) {
        val future =
            (executor as? ScheduledExecutorService)?.let { executor ->
                val block = CompleteRunnable(this, continuation)
                val context = continuation.context
                try {
                    executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
                } catch (e: RejectedExecutionException) {
                    cancelJob(context, RejectedTaskException.create("The task was rejected", e))
                    null
                }
            }

        if (future != null) {
            // Registers a ks0 handler built from the future, which the continuation runs if it is
            // cancelled.
            continuation.invokeOnCancellation(ks0(future))
        } else {
            // Reached when the executor cannot schedule or rejected the resume; the default
            // scheduler then owns the delay.
            JobProviderHolder.instance.scheduleResume(timeMillis, continuation)
        }
    }

    /**
     * Only ExecutorService instances are shut down. Other executors are left untouched, and
     * shutdown does not interrupt running tasks.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * Two dispatchers are equal only when they wrap the same executor object, which matches
     * identityHashCode below.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun toString(): String = executor.toString()
}

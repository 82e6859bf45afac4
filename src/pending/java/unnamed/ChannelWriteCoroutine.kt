/*
 * Runs a writer block in a child scope whose job is built from the caller's job, then closes the
 * consumer whatever happens. The block reaches the consumer and the extended context through
 * CoroutineScopeHolder. If the block throws, the child job is cancelled with a wrapped error and
 * the consumer with the raw cause.
 */
package unnamed

@ClassMarker
internal class ChannelWriteCoroutine(
    private val block: suspend CoroutineScopeHolder.() -> Unit,
    private val consumer: CompletableCallback
) : suspend (HasCoroutineContext) -> Unit {
    override suspend operator fun invoke(scope: HasCoroutineContext) {
        val parent = requireJob(scope.coroutineContext)
        val job = ErrorCallback(parent)

        try {
            val childScope = CoroutineScopeHolder(consumer, scope.coroutineContext + job)
            block(childScope)
            job.isRunning()
            // Checked after the block finishes: a cancelled caller job passes its cancellation
            // exception on to the consumer.
            if (requireJob(scope.coroutineContext).isCancelled) {
                consumer.cancel(requireJob(scope.coroutineContext).getCancellationException())
            }
        } catch (cause: Throwable) {
            job.cancel(ExceptionWrapper.create("Exception thrown while writing to channel", cause))
            consumer.cancel(cause)
        } finally {
            // Waits for the child job first, so close runs only after that job completes.
            job.join()
            // A failure while closing must not hide the outcome of the block
            runCatching { consumer.close() }
        }
    }
}

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * A cancellable unit of work kept in a coroutine context, which can be started,
 * joined and observed for completion.
 */
@JobApi
interface Job : CoroutineContext.Element {
    /**
     * Key for [Job] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<Job>

    public fun attachChild(child: CancellableJob2): ChildHandle

    public fun cancel(cause: CancellationException?)

    /**
     * Returns `true` if this call started the job.
     */
    public fun start(): Boolean

    public fun getCancellationException(): CancellationException

    /**
     * The handler receives the completion cause as a nullable Throwable.
     */
    public fun invokeOnCompletion(handler: SingleArgFunction<Throwable?, Unit>): DisposableHandle

    /**
     * This is the same as invokeOnCompletion but with two flags; the handler still receives a
     * nullable Throwable.
     */
    public fun invokeOnCompletionOptions(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: SingleArgFunction<Throwable?, Unit>
    ): DisposableHandle

    public val isActive: Boolean

    public val isCancelled: Boolean

    public suspend fun join()
}

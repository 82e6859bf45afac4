/*
 * Awaitable job: await returns the completed value cast to T, and an exceptional completion is
 * recorded as a Failure.
 */
package unnamed

internal class PendingCompletion<T> (active: Boolean) : CancellableJob2(active), Awaitable<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T {
        return awaitInternal() as T
    }

    override fun tryResumeWithException(exception: Throwable): Boolean {
        return complete(Failure(exception, false))
    }
}

/*
 * Declares a byte sink with a closed state, a waiter buffer, suspending flush and finish,
 * cancellation with a cause, and failure lookup.
 */
package unnamed

interface ByteSink {
    val isClosed: Boolean

    val waiters: OutputBuffer

    suspend fun flush()

    fun getFailure(): Throwable?

    fun cancel(cause: Throwable?)

    suspend fun finish()

    companion object
}

/*
 * Runs a Room transaction for a suspended caller: run blocks its thread in a coroutine, executes
 * block inside database.withTransaction and resumes the waiting continuation with the result, or
 * cancels it with whatever was thrown.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Runs [block] in a blocking coroutine and cancels [continuation] if that fails.
 */
private class RoomTransactionRunnable<R>(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuationImpl<R>,
    private val database: RoomDatabase,
    private val block: suspend CoroutineScope.() -> R
) : Runnable {

    override fun run() {
        try {
            // With the interceptor removed, runBlocking uses its own event loop on this thread
            // rather than dispatching to the caller's dispatcher.
            runBlocking(context.minusKey(ContinuationInterceptor.Key)) {
                continuation.resume(database.withTransaction { block() })
            }
        } catch (outer: Throwable) {
            // Failures cancel the continuation instead of escaping run.
            continuation.cancel(outer)
        }
    }
}

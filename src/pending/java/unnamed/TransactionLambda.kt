/*
 * Runs a block in a coroutine context made of the current dispatcher plus two added elements, then
 * resumes a waiting continuation with the block's result.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

private class TransactionLambda(
	private val database: RoomDatabase,
	private val context: CancellableContinuation<Any?>,
	private val block: suspend CoroutineScope.() -> Any?,
):
		suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		// The !! throws NullPointerException if the scope's context has no dispatcher.
		val dispatcher: ContinuationInterceptor = p1.coroutineContext[ContinuationInterceptor]!!
		val transactionElement = wu9(dispatcher)
		// Marks the transaction context with an id bound to the database's thread local.
		val threadLocalElement = bo9(
				System.identityHashCode(transactionElement),
				database.getSuspendingTransactionId()
		)
		// The current dispatcher is kept, so the block runs with the added elements but does not
		// switch dispatchers.
		val result = withContext(dispatcher.plus(transactionElement).plus(
				threadLocalElement
		), block)
		// If the block throws, withContext rethrows and this line is skipped, so the continuation
		// is only ever resumed here with a success.
		context.resumeWith(Result.success(result))
	}
}

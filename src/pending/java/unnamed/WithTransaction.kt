/*
 * Runs block inside a Room transaction that is marked successful only if block returns, and that
 * is always ended. Around it, the TransactionElement's reference count is raised and then lowered,
 * and the call fails if the count drops below zero.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

suspend fun <R> CoroutineScope.withTransaction(database: RoomDatabase, block: suspend () -> R): R {
    // The !! throws NullPointerException when the context holds no TransactionElement, before any
    // count or transaction changes.
    val element = coroutineContext[TransactionElement.Key]!!
    element.referenceCount.incrementAndGet()
    try {
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    } finally {
        val refCount = element.referenceCount.decrementAndGet()
        if (refCount < 0) throw IllegalStateException("Transaction was never started or was already released.")
    }
}

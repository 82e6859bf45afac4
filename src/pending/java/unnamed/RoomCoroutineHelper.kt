/*
 * Runs Room callables from coroutines. If the database is open and already in a transaction, the
 * callable runs inline on the caller. Otherwise it moves to a dispatcher: one carried by a
 * TransactionElement in the coroutine context takes precedence over the database's own
 * dispatchers. createFlow only packages its inputs into a CreateFlowBlock for FlowFactory.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

@AbstractWorkMarker
object RoomCoroutineHelper {

    /**
     * The flow's behaviour comes entirely from CreateFlowBlock, which receives all four arguments
     * unchanged.
     */
    @JvmStatic
    fun <R : Any> createFlow(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<R>
    ): Flow<R> = FlowFactory.create(
        CreateFlowBlock(inTransaction, database, tableNames, callable, null)
    )

    /**
     * Calls [callable] directly when [database] is open and in a transaction, otherwise
     * runs it on the transaction element's dispatcher or the database's transaction dispatcher.
     */
    @JvmStatic
    suspend fun <R> execute(
        database: RoomDatabase,
        callable: Callable<R>
    ): R = if (database.isOpenInternal && database.inTransaction()) {
        // Running inline keeps the call inside the transaction that is already open.
        callable.call()
    } else {
        // Without a TransactionElement the transaction dispatcher is used even for plain reads,
        // unlike executeSuspending.
        val transactionElement = coroutineContext[TransactionElement.Key]
        CoroutineBuilders.runInContext(
            transactionElement?.transactionDispatcher ?: DatabaseDispatchers.transactionDispatcher(database),
            ExecuteBlock(callable, null)
        )
    }

    @JvmStatic
    suspend fun <R> executeSuspending(
        database: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R>,
    ): R? {
        if (database.isOpenInternal && database.inTransaction()) {
            return callable.call()
        } else {
            val context = coroutineContext
            // Use the transaction dispatcher if we are on a transaction coroutine, otherwise
            // use the database dispatchers.
            val dispatcher =
                context[TransactionElement.Key]?.transactionDispatcher
                    ?: if (inTransaction) {
                        DatabaseDispatchers.transactionDispatcher(database)
                    } else {
                        // Example: inTransaction = false with no TransactionElement selects the
                        // query dispatcher.
                        DatabaseDispatchers.queryDispatcher(database)
                    }
            return suspendCancellableCoroutine { continuation ->
                val block = RunCallableSuspend(callable, continuation, null)
                val job = CoroutineBuilders.launchJob(ProviderHolder.instance, dispatcher, null, block, 2)
                // The callable runs in a separately launched job; cancelling the waiting coroutine
                // hands the cancellation signal and that job to CancelOnSignal.
                continuation.invokeOnCancellation(CancelOnSignal(cancellationSignal, job))
            }
        }
    }

    class ReservedMarker
}

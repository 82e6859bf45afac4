/*
 * Caches two dispatchers per database in backingFieldMap, one for queries and one for
 * transactions, each wrapping the matching executor.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * getOrPut creates the dispatcher only on first access; later reads return the cached instance.
 */
val RoomDatabase.queryDispatcher: Dispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") { ExecutorDispatcher(queryExecutor) }
            as Dispatcher

val RoomDatabase.transactionDispatcher: Dispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        ExecutorDispatcher(transactionExecutor)
    } as Dispatcher

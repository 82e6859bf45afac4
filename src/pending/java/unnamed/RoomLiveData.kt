/*
 * A LiveData for Room queries that is listed in a shared container while it is observed. Each time
 * it becomes active, it submits its refresh runnable to a database executor. The table names go to
 * an InvalidationObserver, and three atomic flags track whether a compute is needed, an
 * invalidation happened and a compute is running.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that runs its refresh task on the database executor
 * when it becomes active.
 */
@SuppressLint("RestrictedApi")
class RoomLiveData<T>(
   val db: RoomDatabase,
   val container: LiveDataContainer,
   val f: Callable<T>,
   vararg tableName: String
) : LiveData<T>() {
    /**
     * This is fixed at true, so onActive always picks transactionExecutor and never queryExecutor.
     */
    val useTransactionExecutor: Boolean = true
    val observer: InvalidationObserver

    init {
        observer = InvalidationObserver(tableName, this)
    }

    val computeNeeded = AtomicBoolean(true)
    val invalidated = AtomicBoolean(false)
    val computing = AtomicBoolean(false)

    val refreshRunnable = LiveDataRunnable(this, 0)
    val invalidationRunnable = LiveDataRunnable(this, 1)

    override fun onActive() {
        // The object stays in liveDataSet from onActive until onInactive removes it.
        container.liveDataSet.add(this)

        (when (useTransactionExecutor) {
                true -> db.transactionExecutor
                false -> db.queryExecutor
        }).execute(refreshRunnable)
    }

    override fun onInactive() {
        container.liveDataSet.remove(this)
    }
}

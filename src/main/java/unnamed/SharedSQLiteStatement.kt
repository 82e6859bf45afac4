package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An SQLite Statement that can be re-used after it is released.
 *
 * It includes an AtomicBoolean that is used as a lock when statement is acquired.
 *
 * If default statement is already acquired, it will create a new one.
 */
abstract class SharedSQLiteStatement(private val database: RoomDatabase) {

    private val lock = AtomicBoolean(false)

    /**
     * Compiled lazily on the first acquire that wins the lock, then reused by later winners.
     */
    private val stmt by lazy {
        createQuery().let(database::compileStatement)
    }

    /**
     * Creates the query.
     */
    abstract fun createQuery(): String

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * Gets a statement that can set parameters.
     * You should get this at runtime only. *DO NOT* cache it locally.
     * When you are done with the statement, you must call [release].
     *
     * @return the statement that can be configured
     */
    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // Only one caller at a time gets the cached statement; concurrent callers get a freshly
        // compiled one.
        return if (lock.compareAndSet(false, true)) {
            stmt
        } else {
            createQuery().let(database::compileStatement)
        }
    }

    /**
     * Call this when statement is released.
     *
     * @param statement The statement that was received.
     */
    open fun release(statement: SupportSQLiteStatement) {
        // Only the cached statement clears the flag; extra statements compiled for concurrent
        // callers leave it untouched.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}

/*
 * Runs one invalidation pass for the given tracker. Holding the database close lock, it goes on
 * only if tracker.b() is true, tracker.f changes from true to false, and no transaction is open.
 * It then reads the invalidated table ids inside a transaction. After the lock is released, each
 * entry in tracker.k receives those ids. IllegalStateException and SQLiteException are logged, not
 * thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.locks.Lock

@ClassMarker
class TableInvalidationRunnable(
    private val tracker: ys4,
) : Runnable {
    /**
     * Collects column 0 of every row flagged invalidated = 1 into a set, so duplicate ids
     * collapse. If the set is not empty, the non-null tracker.h statement runs; if it is empty,
     * that step is skipped.
     */
    private fun loadInvalidatedIds(): Set<Int> {
        val invalidatedIds: Set<Int> = buildSet {
            tracker.a_4.query(SimpleSQLiteQuery("SELECT * FROM " + "room_table_modification_log" + " WHERE "
                + "invalidated" + " = 1;")).use({ cursor ->
                while (cursor.moveToNext()) {
                    val tableId = cursor.getInt(0)
                    add(tableId)
                }
            })
        }
        if (invalidatedIds.isNotEmpty()) {
            if (tracker.h == null) {
                throw IllegalStateException("Required value was null.")
            }
            val h = tracker.h
                ?: throw IllegalArgumentException("Required value was null.")
            h.executeUpdateDelete()
        }
        return invalidatedIds
    }

    override fun run() {
        var invalidatedTableIds: Set<Int> = emptySet()
        // The close lock is held across the checks and the read, and the outer finally always
        // releases it.
        val closeLock: Lock = tracker.a_4.getCloseLock()
        closeLock.lock()
        try {
            if (!tracker.b()) {
                return
            }
            // compareAndSet lets only one pass claim the pending flag; a concurrent or repeated
            // run sees false and returns.
            if (!tracker.f.compareAndSet(true, false)) {
                return
            }
            if (tracker.a_4.inTransaction()) {
                return
            }
            val db: SupportSQLiteDatabase = tracker.a_4.openHelper.writableDatabase
            // The read and the update run in one transaction, which commits only if
            // loadInvalidatedIds returns without throwing.
            db.beginTransactionNonExclusive()
            try {
                invalidatedTableIds = this.loadInvalidatedIds()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (ignored: IllegalStateException) {
            // If the failure happens before the ids are assigned, the set stays empty and no
            // observers are called.
            android.util.Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                ignored
            )
        } catch (ignored: SQLiteException) {
            android.util.Log.e(
                "ROOM",
                "Cannot run invalidation tracker. Is the db closed?",
                ignored
            )
        } finally {
            closeLock.unlock()
        }
        // Observers are called after the close lock is released, under tracker.k's monitor, and
        // every entry gets the same id set.
        if (!invalidatedTableIds.isEmpty()) {
            synchronized<Unit>(tracker.k) {
                val iterator = tracker.k.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    (entry.value as ys4.d).a(invalidatedTableIds)
                }
            }
        }
    }
}

/*
 * Room queries over the dependency table, where each row links a work spec to one prerequisite.
 * The class lists the specs waiting on a prerequisite, checks whether a spec has any prerequisite
 * not in state 2, checks whether anything depends on an id, and inserts rows through the insertion
 * adapter. Each read binds the id, asserts it is not inside a suspending transaction, and closes
 * the cursor and releases the query in finally, whether or not reading throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;

public final class DependencyDao implements KeyValueStore {
    public final WorkDatabase_Impl database;
    public final EntityInsertionAdapter insertionAdapter;

    @Override
    public final ArrayList loadEntries(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id is bound as SQL NULL, and prerequisite_id=NULL matches no row.
        if (id == null) query.bindNull(1);
        else query.bindString(1, id);

        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.b(database, query, false);

        try {
            int count = cursor.getCount();
            ArrayList list = new ArrayList(count);

            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // True when the work spec has no prerequisite whose state is other than 2.
    @Override
    public final boolean removeEntry(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1,
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");

        if (id == null) query.bindNull(1);
        else query.bindString(1, id);

        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.b(database, query, false);

        try {
            // COUNT(*)=0 yields 1 or 0. Example: a spec with one prerequisite in state 2 and one
            // in state 1 counts 1, so the result is false.
            return !cursor.moveToFirst() ? false : cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void persist(DependencyEntity entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Unless setTransactionSuccessful is reached, endTransaction rolls the insert back, so a
        // throwing insert leaves the table unchanged.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // True when some work spec depends on the given prerequisite.
    @Override
    public final boolean hasEntry(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if (id == null) query.bindNull(1);
        else query.bindString(1, id);

        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.b(database, query, false);

        try {
            return !cursor.moveToFirst() ? false : cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public DependencyDao(WorkDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DependencyInsertionAdapter(database);
    }
}

/*
 * Loads work-info rows from a Room database. call opens a transaction, runs the prepared query and
 * turns each cursor row into a ListMappers.InfoRow with progress and tag lists attached. The
 * cursor is read twice. The first pass records every work id as a key in two maps, the DAO then
 * fills the maps with progress and tags, and the second pass builds the rows. The cursor and the
 * transaction are closed in finally blocks even on failure, and the query statement is released
 * only when the loader is finalized.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

class WorkInfoLoader implements Callable {
    public final WorkInfoDao query;
    public final RoomQuery db;

    public WorkInfoLoader(WorkInfoDao workInfoDao, RoomQuery statement) {
        this.query = workInfoDao;
        this.db = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkInfoDao query = this.query;
        RoomDatabase roomDatabase = query.database;
        // Both passes and both map loads run inside one transaction, so the rows, progress and
        // tags are read from the same database state.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DbQueries.query(roomDatabase, this.db, true);
            try {
                HashMap firstMap = new HashMap();
                HashMap secondMap = new HashMap();
                // First pass: each distinct work id in column 0 gets an empty list in both maps,
                // and a repeated id reuses its existing list.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    if (((ArrayList) firstMap.get(string)) == null) {
                        firstMap.put(string, new ArrayList());
                    }
                    String string2 = cursor.getString(0);
                    if (((ArrayList) secondMap.get(string2)) == null) {
                        secondMap.put(string2, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the second pass starts again at row 0.
                cursor.moveToPosition(-1);
                // These calls rely on the maps already holding every id found in the first pass.
                query.loadProgressMap(firstMap);
                query.loadTagsMap(secondMap);
                // Sized to the row count, because one InfoRow is built per cursor row.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns are read by fixed index, so they must match the order of the query's
                    // select list. A SQL NULL id becomes a null id here.
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    WorkInfoState.State state = WorkTypeConverters.toState(cursor.getInt(1));
                    byte[] blob = cursor.isNull(2) ? null : cursor.getBlob(2);
                    androidx.work.d data = androidx.work.d.a(blob);
                    int i = cursor.getInt(3);
                    int i2 = cursor.getInt(4);
                    long j = cursor.getLong(13);
                    long j2 = cursor.getLong(14);
                    long j3 = cursor.getLong(15);
                    int i3 = cursor.getInt(16);
                    BackoffMode backoffMode = WorkTypeConverters.toBackoffMode(i3);
                    long j4 = cursor.getLong(17);
                    long j5 = cursor.getLong(18);
                    int i4 = cursor.getInt(19);
                    long j6 = cursor.getLong(20);
                    int i5 = cursor.getInt(21);
                    // Columns 5 to 12 feed WorkConstraints: the network kind, four flags stored as
                    // integers where non-zero means true, two longs and a content-URI blob.
                    int i6 = cursor.getInt(5);
                    NetworkKind networkType = WorkTypeConverters.toNetworkKind(i6);
                    boolean z = cursor.getInt(6) != 0;
                    boolean z2 = cursor.getInt(7) != 0;
                    boolean z3 = cursor.getInt(8) != 0;
                    boolean z4 = cursor.getInt(9) != 0;
                    long j7 = cursor.getLong(10);
                    long j8 = cursor.getLong(11);
                    byte[] uriBlob = null;
                    if (!cursor.isNull(12)) {
                        uriBlob = cursor.getBlob(12);
                    }
                    LinkedHashSet contentUris = WorkTypeConverters.toContentUriSet(uriBlob);
                    WorkConstraints constraints = new WorkConstraints(networkType, z, z2, z3, z4, j7, j8, contentUris);
                    // Lookups use the raw column 0 string, the same key used in the first pass. A
                    // row with no list in a map gets a fresh empty list.
                    ArrayList progress = (ArrayList) firstMap.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                    ArrayList tags = (ArrayList) secondMap.get(cursor.getString(0));
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    // The argument order differs from the column order; for example, column 3 goes
                    // after the constraints and column 4 goes near the end. Keep this order in
                    // step with the InfoRow constructor.
                    arrayList.add(new ListMappers.InfoRow(id, state, data, j, j2, j3, constraints, i, backoffMode, j4, j5, i4, i2, j6, i5, progress, tags));
                }
                // The transaction is marked successful only after every row is built, so an
                // exception lets endTransaction roll it back.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // The statement is released at finalization rather than after call, so call can run again
        // on the same statement.
        this.db.release();
    }
}

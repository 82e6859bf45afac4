/*
 * Stores and reads rows of the user_collections table, each an id paired with a JSON string. Every
 * method suspends while Room runs its SQL on its own executors, then resumes the caller's
 * coroutine with the result. Writes use one reusable insertion adapter and one shared DELETE
 * statement, both built in the constructor against the same RoomDatabase. Each write runs inside
 * an explicit transaction, so a failure leaves the table as it was. Reads borrow a pooled query
 * object, map cursor rows to UserCollectionEntity and return the query to the pool when done.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.UserCollectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCollectionDao_Impl implements UserCollectionDao {
    // Database that every method runs against; the adapter and shared statement below are bound to
    // it as well.
    private final RoomDatabase __db;

    // Prepared once and reused by every insertAll call instead of building the INSERT per call.
    private final EntityInsertionAdapter<UserCollectionEntity> __insertionAdapterOfUserCollectionEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserCollectionDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserCollectionEntity = new EntityInsertionAdapter<UserCollectionEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE turns a clash on a primary key or unique column into an overwrite of
                // the old row instead of an error, so a conflicting list entry does not abort the
                // whole insertAll transaction.
                return "INSERT OR REPLACE INTO `user_collections` (`id`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final UserCollectionEntity entity) {
                // Placeholders are 1-based and follow the column list in createQuery: 1 is id, 2
                // is json. Changing one order without the other swaps the stored values.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getJson());
            }
        };
        // One statement serves the whole DAO: acquire hands it out, and the matching release lets
        // later deleteAll calls reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM user_collections";
                return _query;
            }
        };
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // true sends the callable to Room's transaction executor; the callable still opens its own
        // transaction around the delete.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    // The transaction opens only after the statement is acquired, so the outer
                    // finally releases it whether the delete succeeds, throws, or beginTransaction
                    // itself fails.
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Marking success before endTransaction is what lets the delete commit. If
                        // executeUpdateDelete throws, this is skipped and endTransaction rolls
                        // back.
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<UserCollectionEntity>> $completion) {
        final String _sql = "SELECT * FROM user_collections";
        // Zero bind arguments because the SQL has no placeholders; the pooled object is released
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room cancel the running query when the caller's coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserCollectionEntity>>() {
            @Override
            @NonNull
            public List<UserCollectionEntity> call() throws Exception {
                // false means the cursor is used as returned, not copied into memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    // Capacity comes from the row count; an empty table yields an empty list,
                    // never null.
                    final List<UserCollectionEntity> _result = new ArrayList<UserCollectionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserCollectionEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpJson;
                        _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        _item = new UserCollectionEntity(_tmpId,_tmpJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on both the return and exception paths. The released query must not be
                    // touched again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getById(final String id,
            final Continuation<? super UserCollectionEntity> $completion) {
        // There is no LIMIT, so if several rows matched, only the first cursor row would be
        // mapped.
        final String _sql = "SELECT * FROM user_collections WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound to placeholder 1 on the caller's thread, before the callable is
        // scheduled.
        _statement.bindString(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserCollectionEntity>() {
            @Override
            @Nullable
            public UserCollectionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    final UserCollectionEntity _result;
                    // moveToFirst is false when no row matches, so getById on an absent id resumes
                    // with null rather than throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpJson;
                        _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        _result = new UserCollectionEntity(_tmpId,_tmpJson);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<UserCollectionEntity> collections,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // One transaction covers the whole list: with three entities and a failure on the
                // third, setTransactionSuccessful is never reached and none of the three remain.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserCollectionEntity.insert(collections);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Runs the interface's default replaceAll inside a database transaction.
    @Override
    public Object replaceAll(final List<UserCollectionEntity> collections,
            final Continuation<? super Unit> $completion) {
        // withTransaction opens the transaction and supplies its own continuation __cont, which is
        // handed to the default body. Everything that body does through this DAO joins that one
        // transaction and commits or rolls back together.
        return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> UserCollectionDao.DefaultImpls.replaceAll(this, collections, __cont),$completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because both columns map straight to String, so no type converters are needed.
        return Collections.emptyList();
    }
}

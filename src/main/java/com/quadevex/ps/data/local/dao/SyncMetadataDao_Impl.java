/*
 * Implements the sync-metadata DAO on Room, running every suspend method through
 * CoroutinesRoom.execute. The reads (get, getLastSyncTime) bind the key into a pooled
 * RoomSQLiteQuery and pass a cancellation signal, so cancelling the coroutine can stop the query.
 * The writes (upsert, delete, clearAll) each run inside their own explicit transaction. The insert
 * adapter and both delete statements are built once in the constructor and reused on every call.
 * Each pooled query and shared statement is released in a finally block once its work ends.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quadevex.ps.data.local.entity.SyncMetadataEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for sync_metadata: one row per sync key with the time that sync last finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncMetadataDao_Impl implements SyncMetadataDao {
  // Every statement, transaction and CoroutinesRoom.execute call in this class runs against this
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncMetadataEntity> __insertionAdapterOfSyncMetadataEntity;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SyncMetadataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncMetadataEntity = new EntityInsertionAdapter<SyncMetadataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Under OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so upsert never fails on an existing key.
        return "INSERT OR REPLACE INTO `sync_metadata` (`key`,`lastSyncedAt`,`traktActivityTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SyncMetadataEntity entity) {
        // The bind indexes 1 to 3 follow the column order in the INSERT above.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getLastSyncedAt());
        // bindString cannot take null, so a missing timestamp is stored as SQL NULL instead.
        if (entity.getTraktActivityTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTraktActivityTimestamp());
        }
      }
    };
    // This compiled statement is shared, so delete must acquire and release it around each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sync_metadata WHERE `key` = ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sync_metadata";
      }
    };
  }

  @Override
  public Object get(final String key, final Continuation<? super SyncMetadataEntity> $completion) {
    final String _sql = "SELECT * FROM sync_metadata WHERE `key` = ?";
    // The second argument is the number of bind parameters; the pooled query is released only
    // after its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncMetadataEntity>() {
      @Override
      public SyncMetadataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read; a key with no row gives null rather than an exception.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SyncMetadataEntity metadata, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncMetadataEntity.insert(metadata);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally returns the statement even when the delete throws, so the next caller
        // can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, key);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so deleting a key that has no row is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same pattern as delete, but with nothing to bind, so every row goes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastSyncTime(final String key, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT lastSyncedAt FROM sync_metadata WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // A missing row and a NULL column both give null, while a stored 0 gives 0L, so callers
          // can tell "no value" apart from zero.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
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

  /** Maps the cursor's current row; columns are looked up by name. */
  private static SyncMetadataEntity __read(@NonNull final Cursor _cursor) {
    // Indexes are looked up by name because the query is SELECT *; a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedAt");
    final int _cursorIndexOfTraktActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "traktActivityTimestamp");
    final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
    final long _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
    // Only this column is null-checked, matching the one nullable field that the insert adapter
    // binds.
    final String _tmpTraktActivityTimestamp = _cursor.isNull(_cursorIndexOfTraktActivityTimestamp) ? null : _cursor.getString(_cursorIndexOfTraktActivityTimestamp);
    return new SyncMetadataEntity(_tmpKey,_tmpLastSyncedAt,_tmpTraktActivityTimestamp);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to a String or a long.
    return Collections.emptyList();
  }
}

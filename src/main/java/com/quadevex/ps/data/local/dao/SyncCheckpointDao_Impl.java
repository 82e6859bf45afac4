/*
 * Persists paging checkpoints in sync_checkpoints, looked up by syncType, so a paged sync can
 * resume where it stopped. A run writes its row with upsert, advances currentPage and itemsSynced
 * with updateProgress, and ends with markComplete. getLastPage and isInProgress read that state
 * back. Every method hands its work to CoroutinesRoom.execute. Reads bind a pooled query, and
 * writes reuse statements compiled once in the constructor and released in finally. deleteByPrefix
 * and deleteAll clear many checkpoints at once.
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
import com.quadevex.ps.data.local.entity.SyncCheckpoint;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for sync_checkpoints. A checkpoint stays in progress (isInProgress = 1) until
 * markComplete, and only an unfinished checkpoint yields a page to resume from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncCheckpointDao_Impl implements SyncCheckpointDao {
  // Database that all statements and transactions below run on.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: writing a checkpoint whose key is already stored replaces the old row,
  // including its startedAt.
  private final EntityInsertionAdapter<SyncCheckpoint> __insertionAdapterOfSyncCheckpoint;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfMarkComplete;
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrefix;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SyncCheckpointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncCheckpoint = new EntityInsertionAdapter<SyncCheckpoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders, filled in the same order by bind below.
        return "INSERT OR REPLACE INTO `sync_checkpoints` (`syncType`,`currentPage`,`isInProgress`,`itemsSynced`,`totalItems`,`startedAt`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SyncCheckpoint entity) {
        statement.bindString(1, entity.getSyncType());
        statement.bindLong(2, entity.getCurrentPage());
        // SQLite has no boolean type, so isInProgress is stored as 1 or 0, the values the queries
        // below compare against.
        statement.bindLong(3, entity.isInProgress() ? 1 : 0);
        statement.bindLong(4, entity.getItemsSynced());
        // An unknown totalItems is stored as NULL, not 0.
        if (entity.getTotalItems() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalItems());
        }
        statement.bindLong(6, entity.getStartedAt());
        statement.bindLong(7, entity.getLastUpdatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sync_checkpoints WHERE syncType = ?";
      }
    };
    this.__preparedStmtOfMarkComplete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears only the flag and stamps the time. currentPage and itemsSynced keep their last
        // values, but getLastPage no longer returns them.
        return "UPDATE sync_checkpoints SET isInProgress = 0, lastUpdatedAt = ? WHERE syncType = ?";
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Advances the page without touching isInProgress, so calling it after markComplete
        // updates the counts but does not reopen the checkpoint. With no row for syncType it
        // changes nothing, because it never inserts.
        return "UPDATE sync_checkpoints SET currentPage = ?, itemsSynced = ?, lastUpdatedAt = ? WHERE syncType = ?";
      }
    };
    this.__preparedStmtOfDeleteByPrefix = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Starts-with match on syncType; for example, prefix history_ removes history_movies and
        // history_shows. Any % or _ inside prefix also acts as a wildcard.
        return "DELETE FROM sync_checkpoints WHERE syncType LIKE ? || '%'";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sync_checkpoints";
      }
    };
  }

  @Override
  public Object getCheckpoint(final String syncType, final Continuation<? super SyncCheckpoint> $completion) {
    final String _sql = "SELECT * FROM sync_checkpoints WHERE syncType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, syncType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this plain read. The cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SyncCheckpoint>() {
      @Override
      public SyncCheckpoint call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Returns null when no checkpoint exists for syncType.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final SyncCheckpoint checkpoint, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncCheckpoint.insert(checkpoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String syncType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, syncType);
        try {
          // Begin and end wrap the single DELETE. The outer finally releases the statement even if
          // the transaction throws.
          __db.beginTransaction();
          try {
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
  public Object markComplete(final String syncType, final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkComplete.acquire();
        // timestamp becomes lastUpdatedAt. Slot order follows the SET clause, then the WHERE key.
        _stmt.bindLong(1, timestamp);
        _stmt.bindString(2, syncType);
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
          __preparedStmtOfMarkComplete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgress(final String syncType, final int page, final int itemsSynced, final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        // Slots follow the SQL: page, itemsSynced and timestamp, then syncType for the WHERE
        // clause.
        _stmt.bindLong(1, page);
        _stmt.bindLong(2, itemsSynced);
        _stmt.bindLong(3, timestamp);
        _stmt.bindString(4, syncType);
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
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastPage(final String syncType, final Continuation<? super Integer> $completion) {
    // For example, a row with isInProgress 0 and currentPage 7 yields null, not 7, because the
    // filter excludes it.
    final String _sql = "SELECT currentPage FROM sync_checkpoints WHERE syncType = ? AND isInProgress = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, syncType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The isNull check guards the Integer result, so both a missing row and a NULL page give
          // null rather than 0.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public Object isInProgress(final String syncType, final Continuation<? super Boolean> $completion) {
    // EXISTS returns a single row holding 0 or 1, whether or not a checkpoint matches.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM sync_checkpoints WHERE syncType = ? AND isInProgress = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, syncType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result is true only when that value is nonzero.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPrefix(final String prefix, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrefix.acquire();
        _stmt.bindString(1, prefix);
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
          __preparedStmtOfDeleteByPrefix.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No parameters to bind: the statement removes every checkpoint.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Maps the cursor's current row; columns are looked up by name. */
  private static SyncCheckpoint __read(@NonNull final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is absent from the cursor, so this reader needs
    // the full SELECT * row.
    final int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
    final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
    final int _cursorIndexOfIsInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isInProgress");
    final int _cursorIndexOfItemsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsSynced");
    final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
    final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
    final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
    final String _tmpSyncType = _cursor.getString(_cursorIndexOfSyncType);
    final int _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
    // Any nonzero stored value reads as in progress.
    final boolean _tmpIsInProgress = _cursor.getInt(_cursorIndexOfIsInProgress) != 0;
    final int _tmpItemsSynced = _cursor.getInt(_cursorIndexOfItemsSynced);
    // NULL stays null, keeping an unknown total apart from a total of 0.
    final Integer _tmpTotalItems = _cursor.isNull(_cursorIndexOfTotalItems) ? null : _cursor.getInt(_cursorIndexOfTotalItems);
    final long _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
    final long _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
    return new SyncCheckpoint(_tmpSyncType,_tmpCurrentPage,_tmpIsInProgress,_tmpItemsSynced,_tmpTotalItems,_tmpStartedAt,_tmpLastUpdatedAt);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, int, boolean, Integer
    // or long.
    return Collections.emptyList();
  }
}

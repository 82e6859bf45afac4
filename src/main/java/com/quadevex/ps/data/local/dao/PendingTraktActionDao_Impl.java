/*
 * Keeps a queue of pending Trakt actions in SQLite and moves each row through it: insert, read in
 * creation order, record failed attempts, and delete. Every suspend method hands its work to
 * CoroutinesRoom.execute. Writes run inside an explicit transaction. Reads map each cursor row
 * through __read. incrementRetry raises a row's retryCount, getPendingWithRetriesLeft returns rows
 * below a limit, and deleteFailedActions removes rows at or above it. With the same maxRetries,
 * every row therefore falls into exactly one of those two groups. The statement fields are built
 * once in the constructor and borrowed per call with acquire and release.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quadevex.ps.data.local.entity.PendingTraktAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for pending_trakt_actions, the Trakt writes queued while offline, oldest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingTraktActionDao_Impl implements PendingTraktActionDao {
  // Database that every query, transaction and prepared statement below runs against.
  private final RoomDatabase __db;

  // Builds INSERT OR ABORT, so a key clash fails the insert instead of replacing the existing row.
  private final EntityInsertionAdapter<PendingTraktAction> __insertionAdapterOfPendingTraktAction;
  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<PendingTraktAction> __updateAdapterOfPendingTraktAction;
  // Each of these statements is compiled once and then reused. Every call acquires it, binds its
  // arguments and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailedActions;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfIncrementRetry;

  public PendingTraktActionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingTraktAction = new EntityInsertionAdapter<PendingTraktAction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next rowid. For
        // example, an entity with id 0 gets a fresh id, while one with id 5 is stored as 5 and
        // aborts if row 5 already exists.
        return "INSERT OR ABORT INTO `pending_trakt_actions` (`id`,`actionType`,`tmdbId`,`contentType`,`season`,`episode`,`rating`,`retryCount`,`lastError`,`createdAt`,`lastAttemptAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingTraktAction entity) {
        statement.bindLong(1, entity.getId());
        // The action type is stored as its enum constant name. __read turns it back with valueOf,
        // so renaming a constant leaves older rows unreadable.
        statement.bindString(2, entity.getActionType().name());
        statement.bindLong(3, entity.getTmdbId());
        statement.bindString(4, entity.getContentType());
        // Season, episode and rating are nullable, so each binds SQL NULL when absent and a long
        // otherwise.
        if (entity.getSeason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEpisode());
        }
        if (entity.getRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRating());
        }
        statement.bindLong(8, entity.getRetryCount());
        if (entity.getLastError() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastError());
        }
        statement.bindLong(10, entity.getCreatedAt());
        if (entity.getLastAttemptAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastAttemptAt());
        }
      }
    };
    this.__updateAdapterOfPendingTraktAction = new EntityDeletionOrUpdateAdapter<PendingTraktAction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears both in SET and in WHERE. If no row has that id, the update changes
        // nothing and does not throw.
        return "UPDATE OR ABORT `pending_trakt_actions` SET `id` = ?,`actionType` = ?,`tmdbId` = ?,`contentType` = ?,`season` = ?,`episode` = ?,`rating` = ?,`retryCount` = ?,`lastError` = ?,`createdAt` = ?,`lastAttemptAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PendingTraktAction entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getActionType().name());
        statement.bindLong(3, entity.getTmdbId());
        statement.bindString(4, entity.getContentType());
        if (entity.getSeason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEpisode());
        }
        if (entity.getRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getRating());
        }
        statement.bindLong(8, entity.getRetryCount());
        if (entity.getLastError() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastError());
        }
        statement.bindLong(10, entity.getCreatedAt());
        if (entity.getLastAttemptAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getLastAttemptAt());
        }
        // Index 12 fills the WHERE clause and selects the row to update.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM pending_trakt_actions WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteFailedActions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses >=, the exact complement of the < in getPendingWithRetriesLeft. With a limit of 3,
        // rows at 3 or more are deleted and rows at 0 to 2 stay pending.
        return "DELETE FROM pending_trakt_actions WHERE retryCount >= ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM pending_trakt_actions";
      }
    };
    this.__preparedStmtOfIncrementRetry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The counter is raised inside SQL, so no stale value read earlier can overwrite it.
        // lastError is always replaced, and a null error clears it.
        return "UPDATE pending_trakt_actions SET retryCount = retryCount + 1, lastAttemptAt = ?, lastError = ? WHERE id = ?";
      }
    };
  }

  // The true flag tells CoroutinesRoom to run the callable as a write transaction. The result is
  // the new row's id.
  @Override
  public Object insert(final PendingTraktAction action, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // When the entity's id was 0, the returned value is the id SQLite just assigned.
          final long _result = __insertionAdapterOfPendingTraktAction.insertAndReturnId(action);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Matches the row by its id and writes back every column of the entity.
  @Override
  public Object update(final PendingTraktAction action, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPendingTraktAction.handle(action);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every queued action oldest first, including rows that have used up their retries.
  @Override
  public Object getAllPending(final Continuation<? super List<PendingTraktAction>> $completion) {
    final String _sql = "SELECT * FROM pending_trakt_actions ORDER BY createdAt ASC";
    // Borrows a query object with zero bind arguments from Room's pool. The finally block inside
    // call() returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PendingTraktAction>>() {
      @Override
      public List<PendingTraktAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count before filling. An empty table gives an empty list,
          // not null.
          final List<PendingTraktAction> _result = new ArrayList<PendingTraktAction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only rows whose retryCount is strictly below maxRetries, oldest first.
  @Override
  public Object getPendingWithRetriesLeft(final int maxRetries, final Continuation<? super List<PendingTraktAction>> $completion) {
    final String _sql = "SELECT * FROM pending_trakt_actions WHERE retryCount < ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, maxRetries);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PendingTraktAction>>() {
      @Override
      public List<PendingTraktAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PendingTraktAction> _result = new ArrayList<PendingTraktAction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deleting an id that is not present removes nothing and does not throw.
  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts. The outer finally releases it even
        // if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the actions that deleteFailedActions treats as exhausted, namely those whose
  // retryCount has reached maxRetries.
  @Override
  public Object deleteFailedActions(final int maxRetries, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailedActions.acquire();
        _stmt.bindLong(1, maxRetries);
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
          __preparedStmtOfDeleteFailedActions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the whole queue in one statement inside a transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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

  // Records one failed attempt for the row with this id: the time, the error, and one more retry.
  // An unknown id changes nothing.
  @Override
  public Object incrementRetry(final long id, final long attemptTime, final String error, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementRetry.acquire();
        _stmt.bindLong(1, attemptTime);
        // A null error is bound as SQL NULL, which clears any earlier lastError.
        if (error == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, error);
        }
        _stmt.bindLong(3, id);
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
          __preparedStmtOfIncrementRetry.release(_stmt);
        }
      }
    }, $completion);
  }

  // COUNT(*) always returns one row. The 0 fallback only applies if the cursor is empty.
  @Override
  public Object getPendingCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pending_trakt_actions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The EXISTS subquery stops at the first row, so it costs the same however long the queue is. It
  // yields 1 or 0, which is mapped to a Boolean.
  @Override
  public Object hasPendingActions(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM pending_trakt_actions LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The Flow runs the count again whenever pending_trakt_actions changes, so every write above
  // makes it emit a new value.
  @Override
  public Flow<Integer> observePendingCount() {
    final String _sql = "SELECT COUNT(*) FROM pending_trakt_actions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the cursor is closed per run. The query object stays bound to the Flow for its whole
    // life because each re-run reuses it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pending_trakt_actions"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object to the pool once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** Maps the cursor's current row; columns are looked up by name. */
  private static PendingTraktAction __read(@NonNull final Cursor _cursor) {
    // Column positions are looked up by name for each row. A missing column throws instead of
    // reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
    final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfLastAttemptAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptAt");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final PendingTraktAction.ActionType _tmpActionType = PendingTraktAction.ActionType.valueOf(_cursor.getString(_cursorIndexOfActionType));
    final int _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
    final String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
    // The nullable columns are checked with isNull first, so a NULL stays null rather than being
    // read as a number.
    final Integer _tmpSeason = _cursor.isNull(_cursorIndexOfSeason) ? null : _cursor.getInt(_cursorIndexOfSeason);
    final Integer _tmpEpisode = _cursor.isNull(_cursorIndexOfEpisode) ? null : _cursor.getInt(_cursorIndexOfEpisode);
    final Integer _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getInt(_cursorIndexOfRating);
    final int _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
    final String _tmpLastError = _cursor.isNull(_cursorIndexOfLastError) ? null : _cursor.getString(_cursorIndexOfLastError);
    final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
    final Long _tmpLastAttemptAt = _cursor.isNull(_cursorIndexOfLastAttemptAt) ? null : _cursor.getLong(_cursorIndexOfLastAttemptAt);
    return new PendingTraktAction(_tmpId,_tmpActionType,_tmpTmdbId,_tmpContentType,_tmpSeason,_tmpEpisode,_tmpRating,_tmpRetryCount,_tmpLastError,_tmpCreatedAt,_tmpLastAttemptAt);
  }

  // Returns an empty list because the only non-primitive column, the action type, is stored as
  // plain text without a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

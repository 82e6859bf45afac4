/*
 * Stores and reads the rows of the trakt_accounts table through Room, exposing each operation as a
 * suspend call or a Flow. Each write runs one SQL statement inside an explicit transaction. The
 * insert goes through an entity adapter, while the fixed UPDATE and DELETE texts are cached
 * SharedSQLiteStatement holders built once in the constructor and borrowed for each call. Reads
 * look up columns by name and rebuild TraktAccount objects field by field, turning SQL NULL into
 * Java null for the nullable columns. Which account is active is kept only in the isActive column,
 * so clearActiveStatus, setActive and the single-row active queries all act on that one flag.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.TraktAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

/**
 * Implements TraktAccountDao against one RoomDatabase. No method runs SQL directly; each wraps its
 * work in a Callable and hands it to Room's coroutine helpers. The suspend methods run it once,
 * and the Flow methods run it again on each table change.
 */
public final class TraktAccountDao_Impl implements TraktAccountDao {
  /**
   * Every statement is compiled against this database and every transaction is opened on it. The
   * readers query through it, and createFlow watches its trakt_accounts table for changes.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 19-column INSERT OR REPLACE used by upsert. Its column list and the bind
   * indexes in bind must stay in exactly the same order.
   */
  private final EntityInsertionAdapter<TraktAccount> __insertionAdapterOfTraktAccount;

  /**
   * Cached statement for the unconditional isActive reset. Like every SharedSQLiteStatement field
   * here, it is acquired at the start of a call and released in a finally block, so the next call
   * can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearActiveStatus;

  /**
   * Cached statement for updateTokens: six placeholders, with userSlug last.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTokens;

  /**
   * Cached statement for updateStats: five placeholders, with userSlug last.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStats;

  /**
   * Cached statement for updateAvatar: the value first, then the key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  /**
   * Cached statement for updateSyncTimestamps. It overwrites five timestamp columns, including
   * with NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncTimestamps;

  /**
   * Cached statement for checkpointPhaseTimestamps. It uses COALESCE so that a null argument keeps
   * the stored value.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckpointPhaseTimestamps;

  /**
   * Cached statement that raises the active flag on one row only.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetActive;

  /**
   * Cached statement that deletes one account by slug.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  /**
   * Cached statement that deletes every row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccounts;

  /**
   * Only creates the adapter and the statement holders; no SQL is compiled here, because each
   * holder compiles its text the first time it is acquired. The RoomDatabase passed in must have
   * the trakt_accounts table in its schema, or the first compile fails.
   */
  public TraktAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass that supplies the SQL text and the binding; EntityInsertionAdapter
    // acquires, binds and executes it for each insert call.
    this.__insertionAdapterOfTraktAccount = new EntityInsertionAdapter<TraktAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a row conflicts with an existing one on a primary-key or unique constraint, REPLACE
        // deletes the old row and inserts this one. Every column, isActive and the sync timestamps
        // included, then takes the entity's value instead of keeping what was stored.
        return "INSERT OR REPLACE INTO `trakt_accounts` (`userSlug`,`userName`,`accessToken`,`refreshToken`,`tokenType`,`scope`,`expiresAt`,`createdAt`,`isActive`,`avatarResourceId`,`statsMoviesWatched`,`statsShowsWatched`,`statsMinutesWatched`,`lastSyncAt`,`lastHistorySync`,`lastCollectionSync`,`lastWatchlistSync`,`lastDroppedSync`,`lastActivitiesAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TraktAccount entity) {
        // Placeholders are 1-based and follow the column list in order: 1 is userSlug, 2 is
        // userName, and so on up to 19 for lastActivitiesAt. userSlug is bound without a null
        // branch, so the entity must always carry one.
        statement.bindString(1, entity.getUserSlug());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        // accessToken, like userSlug, is bound with no null check. Each nullable property instead
        // binds SQL NULL when it is absent.
        statement.bindString(3, entity.getAccessToken());
        if (entity.getRefreshToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRefreshToken());
        }
        if (entity.getTokenType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTokenType());
        }
        if (entity.getScope() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getScope());
        }
        // expiresAt and createdAt are primitive longs, so they always store a number. createdAt is
        // the sort key of both list queries.
        statement.bindLong(7, entity.getExpiresAt());
        statement.bindLong(8, entity.getCreatedAt());
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        // The readers map any non-zero value back to true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Boxed Integer and Long properties are checked for null first because bindLong takes a
        // primitive. Unboxing a null would throw a NullPointerException instead of storing NULL.
        if (entity.getAvatarResourceId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAvatarResourceId());
        }
        if (entity.getStatsMoviesWatched() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getStatsMoviesWatched());
        }
        if (entity.getStatsShowsWatched() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getStatsShowsWatched());
        }
        if (entity.getStatsMinutesWatched() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getStatsMinutesWatched());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLastSyncAt());
        }
        if (entity.getLastHistorySync() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLastHistorySync());
        }
        if (entity.getLastCollectionSync() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastCollectionSync());
        }
        if (entity.getLastWatchlistSync() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLastWatchlistSync());
        }
        if (entity.getLastDroppedSync() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getLastDroppedSync());
        }
        if (entity.getLastActivitiesAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getLastActivitiesAt());
        }
      }
    };
    this.__preparedStmtOfClearActiveStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets isActive set to 0, however many
        // rows there are. On an empty table it changes nothing.
        final String _query = "UPDATE trakt_accounts SET isActive = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The newlines and indentation are only whitespace in the SQL text. The bind order is
        // accessToken 1, refreshToken 2, expiresAt 3, tokenType 4, scope 5, userSlug 6. No other
        // column is touched.
        final String _query = "\n"
                + "        UPDATE trakt_accounts\n"
                + "        SET accessToken = ?,\n"
                + "            refreshToken = ?,\n"
                + "            expiresAt = ?,\n"
                + "            tokenType = ?,\n"
                + "            scope = ?\n"
                + "        WHERE userSlug = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the three stats columns and userName together. A NULL bound for any of them
        // replaces the previous value with NULL.
        final String _query = "\n"
                + "        UPDATE trakt_accounts\n"
                + "        SET statsMoviesWatched = ?,\n"
                + "            statsShowsWatched = ?,\n"
                + "            statsMinutesWatched = ?,\n"
                + "            userName = ?\n"
                + "        WHERE userSlug = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only avatarResourceId, and only on the row whose userSlug matches.
        final String _query = "UPDATE trakt_accounts SET avatarResourceId = ? WHERE userSlug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncTimestamps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets five timestamp columns outright, so a NULL argument erases the stored value.
        // lastDroppedSync is not in this list and keeps whatever checkpointPhaseTimestamps last
        // wrote.
        final String _query = "\n"
                + "        UPDATE trakt_accounts\n"
                + "        SET lastSyncAt = ?,\n"
                + "            lastHistorySync = ?,\n"
                + "            lastCollectionSync = ?,\n"
                + "            lastWatchlistSync = ?,\n"
                + "            lastActivitiesAt = ?\n"
                + "        WHERE userSlug = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfCheckpointPhaseTimestamps = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // COALESCE(?, col) yields the bound value unless that value is NULL, in which case it
        // yields the column's current value. Each phase timestamp therefore changes only when a
        // value is given. For example, binding 5000 for history and NULL for the other three sets
        // lastHistorySync to 5000 and leaves the collection, watchlist and dropped columns as they
        // were.
        final String _query = "\n"
                + "        UPDATE trakt_accounts\n"
                + "        SET lastHistorySync = COALESCE(?, lastHistorySync),\n"
                + "            lastCollectionSync = COALESCE(?, lastCollectionSync),\n"
                + "            lastWatchlistSync = COALESCE(?, lastWatchlistSync),\n"
                + "            lastDroppedSync = COALESCE(?, lastDroppedSync)\n"
                + "        WHERE userSlug = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Raises the flag on the matching row only and does not clear it on other rows, so calling
        // this alone can leave more than one row marked active.
        final String _query = "UPDATE trakt_accounts SET isActive = 1 WHERE userSlug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the rows whose userSlug equals the argument. An unknown slug deletes nothing and
        // raises no error.
        final String _query = "DELETE FROM trakt_accounts WHERE userSlug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAccounts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole table. Flows that watch trakt_accounts then emit an empty list or
        // null.
        final String _query = "DELETE FROM trakt_accounts";
        return _query;
      }
    };
  }

  /**
   * Inserts the account, or replaces the stored row wholesale with it if the key already exists.
   * The true argument tells CoroutinesRoom.execute that this is a transactional write; the
   * callable then opens its own transaction around the insert.
   */
  @Override
  public Object upsert(final TraktAccount account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This begin is paired with endTransaction in the finally block. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // The adapter acquires its own cached statement, binds the entity through bind and
          // executes it.
          __insertionAdapterOfTraktAccount.insert(account);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result a Kotlin suspend function returning Unit expects; the
          // caller gets no row id or count.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Marks every account inactive with one UPDATE. The change commits when this transaction ends.
   * If the thread is already inside a transaction, the nested begin and end only join the outer
   * one, so the change commits or rolls back with it.
   */
  @Override
  public Object clearActiveStatus(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free, or compiles a new one if
        // another call holds it. This statement has no placeholders, so nothing is bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearActiveStatus.acquire();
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
          // Runs after the transaction ends, successful or not, so the cached statement is freed
          // even when the update throws. If it were left held, later calls would compile a new
          // statement each time.
          __preparedStmtOfClearActiveStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces the five token fields of the row for userSlug. expiresAt is a primitive, so it always
   * writes a number. If no row has that slug, the UPDATE matches zero rows and the call still
   * completes normally; the affected count is discarded.
   */
  @Override
  public Object updateTokens(final String userSlug, final String accessToken,
      final String refreshToken, final long expiresAt, final String tokenType,
      final String scope, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokens.acquire();
        // All values are bound before the transaction starts, onto the statement this call now
        // holds. The indexes follow the placeholder order in the query.
        int _argIndex = 1;
        // accessToken is bound with no null check, so callers must always pass one.
        _stmt.bindString(_argIndex, accessToken);
        _argIndex = 2;
        // A null refreshToken binds SQL NULL, which clears any refresh token already stored rather
        // than keeping it. tokenType and scope below behave the same way.
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, expiresAt);
        _argIndex = 4;
        if (tokenType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokenType);
        }
        _argIndex = 5;
        if (scope == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scope);
        }
        _argIndex = 6;
        // userSlug fills the WHERE placeholder, the sixth and last.
        _stmt.bindString(_argIndex, userSlug);
        // The outer try hands the statement back for reuse, and the inner try ends the
        // transaction. The transaction therefore always ends before the statement is released.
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
          __preparedStmtOfUpdateTokens.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Updates the stored stats and display name for one account. Every argument except userSlug may
   * be null, and each null writes NULL, so a call that passes only some values clears the others.
   * minutesWatched is a Long while the two counts are Integers.
   */
  @Override
  public Object updateStats(final String userSlug, final Integer moviesWatched,
      final Integer showsWatched, final Long minutesWatched, final String userName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStats.acquire();
        int _argIndex = 1;
        // Each Integer is unboxed into bindLong, so the null check has to come first to avoid a
        // NullPointerException.
        if (moviesWatched == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, moviesWatched);
        }
        _argIndex = 2;
        if (showsWatched == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, showsWatched);
        }
        _argIndex = 3;
        if (minutesWatched == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, minutesWatched);
        }
        _argIndex = 4;
        if (userName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userName);
        }
        _argIndex = 5;
        // userSlug goes to index 5, after the four SET values.
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfUpdateStats.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Writes an avatar id for one account. The parameter is a primitive int, so this method cannot
   * reset avatarResourceId to NULL. Within this DAO, only upsert with a null avatar can store NULL
   * there.
   */
  @Override
  public Object updateAvatar(final String userSlug, final int avatarResourceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
        int _argIndex = 1;
        // Index 1 is the SET value and index 2 is the WHERE key, matching the order of the two
        // placeholders.
        _stmt.bindLong(_argIndex, avatarResourceId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfUpdateAvatar.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets five timestamps on one account in a single UPDATE. Unlike checkpointPhaseTimestamps, a
   * null here is written as NULL. Passing null for lastCollectionSync, for example, erases the
   * stored collection timestamp.
   */
  @Override
  public Object updateSyncTimestamps(final String userSlug, final Long lastSyncAt,
      final Long lastHistorySync, final Long lastCollectionSync, final Long lastWatchlistSync,
      final Long lastActivitiesAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncTimestamps.acquire();
        int _argIndex = 1;
        // The five nullable Longs go to indexes 1 to 5 in the order lastSyncAt, lastHistorySync,
        // lastCollectionSync, lastWatchlistSync, lastActivitiesAt. Reordering these lines without
        // changing the SQL would store values in the wrong columns.
        if (lastSyncAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastSyncAt);
        }
        _argIndex = 2;
        if (lastHistorySync == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastHistorySync);
        }
        _argIndex = 3;
        if (lastCollectionSync == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastCollectionSync);
        }
        _argIndex = 4;
        if (lastWatchlistSync == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastWatchlistSync);
        }
        _argIndex = 5;
        if (lastActivitiesAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, lastActivitiesAt);
        }
        _argIndex = 6;
        // The key goes to index 6, the last placeholder.
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfUpdateSyncTimestamps.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Updates any subset of the four phase timestamps and leaves the rest alone: a null argument
   * binds NULL, which the query's COALESCE turns back into the current value. With history null,
   * collection 42, watchlist null and dropped null, only lastCollectionSync changes, to 42.
   * lastSyncAt and lastActivitiesAt are never touched here.
   */
  @Override
  public Object checkpointPhaseTimestamps(final String userSlug, final Long history,
      final Long collection, final Long watchlist, final Long dropped,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCheckpointPhaseTimestamps.acquire();
        int _argIndex = 1;
        // Binding NULL here does not clear the column. It is what makes COALESCE keep the stored
        // value.
        if (history == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, history);
        }
        _argIndex = 2;
        if (collection == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, collection);
        }
        _argIndex = 3;
        if (watchlist == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, watchlist);
        }
        _argIndex = 4;
        if (dropped == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, dropped);
        }
        _argIndex = 5;
        // userSlug is bound last, at index 5, because the WHERE placeholder follows the four SET
        // placeholders.
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfCheckpointPhaseTimestamps.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets isActive to 1 on the matching row and changes nothing else. Other rows keep their flag,
   * so this leaves exactly one active account only if the others were cleared first, for example
   * by clearActiveStatus.
   */
  @Override
  public Object setActive(final String userSlug, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActive.acquire();
        int _argIndex = 1;
        // The only placeholder is the WHERE key. An unknown slug leaves every row unchanged.
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfSetActive.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The lambda passes this instance to the default body, so any DAO methods the body calls on that
   * reference run here, inside the one transaction that withTransaction opens. If the body throws,
   * all of their writes roll back together.
   */
  @Override
  public Object setActiveAccount(final String userSlug,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TraktAccountDao.DefaultImpls.setActiveAccount(TraktAccountDao_Impl.this, userSlug, __cont), $completion);
  }

  /**
   * Removes the account row for userSlug in its own transaction. If that row was the active one,
   * no other row becomes active, so getActiveAccount then returns null unless another row already
   * had isActive set.
   */
  @Override
  public Object deleteAccount(final String userSlug,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, userSlug);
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
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row with one statement. Afterwards getAccountCount returns 0 and
   * getActiveAccount returns null.
   */
  @Override
  public Object deleteAllAccounts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no placeholders, so the acquired statement runs as soon as the transaction
        // begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccounts.acquire();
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
          __preparedStmtOfDeleteAllAccounts.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row with isActive = 1, or null when no row has it. The query has no ORDER
   * BY, so when several rows are flagged, SQLite decides which one comes back. The false argument
   * marks this as a read, not a transactional write.
   */
  @Override
  public Object getActiveAccount(final Continuation<? super TraktAccount> $completion) {
    final String _sql = "SELECT * FROM trakt_accounts WHERE isActive = 1 LIMIT 1";
    // Takes a query object from Room's shared pool, sized for zero bind arguments. It must be
    // released exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TraktAccount>() {
      @Override
      @Nullable
      public TraktAccount call() throws Exception {
        // The false argument tells DBUtil.query not to copy the cursor, so rows are read from the
        // result set it returns directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name instead of by fixed position, so the mapping does not
          // depend on the column order of SELECT *. A missing column makes getColumnIndexOrThrow
          // throw IllegalArgumentException.
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAvatarResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResourceId");
          final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
          final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
          final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
          final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
          final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
          final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
          final int _cursorIndexOfLastDroppedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDroppedSync");
          final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
          final TraktAccount _result;
          // moveToFirst returns false on an empty result, which is the no-active-account case.
          // LIMIT 1 means at most one row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpUserSlug;
            // userSlug and accessToken are read without an isNull check, matching how they are
            // bound on insert. Every other text or boxed column checks isNull first, so SQL NULL
            // becomes Java null rather than whatever getInt or getLong would return for it.
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero stored value reads as active, and 0 reads as inactive.
            _tmpIsActive = _tmp != 0;
            final Integer _tmpAvatarResourceId;
            if (_cursor.isNull(_cursorIndexOfAvatarResourceId)) {
              _tmpAvatarResourceId = null;
            } else {
              _tmpAvatarResourceId = _cursor.getInt(_cursorIndexOfAvatarResourceId);
            }
            final Integer _tmpStatsMoviesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMoviesWatched)) {
              _tmpStatsMoviesWatched = null;
            } else {
              _tmpStatsMoviesWatched = _cursor.getInt(_cursorIndexOfStatsMoviesWatched);
            }
            final Integer _tmpStatsShowsWatched;
            if (_cursor.isNull(_cursorIndexOfStatsShowsWatched)) {
              _tmpStatsShowsWatched = null;
            } else {
              _tmpStatsShowsWatched = _cursor.getInt(_cursorIndexOfStatsShowsWatched);
            }
            final Long _tmpStatsMinutesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMinutesWatched)) {
              _tmpStatsMinutesWatched = null;
            } else {
              _tmpStatsMinutesWatched = _cursor.getLong(_cursorIndexOfStatsMinutesWatched);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final Long _tmpLastHistorySync;
            if (_cursor.isNull(_cursorIndexOfLastHistorySync)) {
              _tmpLastHistorySync = null;
            } else {
              _tmpLastHistorySync = _cursor.getLong(_cursorIndexOfLastHistorySync);
            }
            final Long _tmpLastCollectionSync;
            if (_cursor.isNull(_cursorIndexOfLastCollectionSync)) {
              _tmpLastCollectionSync = null;
            } else {
              _tmpLastCollectionSync = _cursor.getLong(_cursorIndexOfLastCollectionSync);
            }
            final Long _tmpLastWatchlistSync;
            if (_cursor.isNull(_cursorIndexOfLastWatchlistSync)) {
              _tmpLastWatchlistSync = null;
            } else {
              _tmpLastWatchlistSync = _cursor.getLong(_cursorIndexOfLastWatchlistSync);
            }
            final Long _tmpLastDroppedSync;
            if (_cursor.isNull(_cursorIndexOfLastDroppedSync)) {
              _tmpLastDroppedSync = null;
            } else {
              _tmpLastDroppedSync = _cursor.getLong(_cursorIndexOfLastDroppedSync);
            }
            final Long _tmpLastActivitiesAt;
            if (_cursor.isNull(_cursorIndexOfLastActivitiesAt)) {
              _tmpLastActivitiesAt = null;
            } else {
              _tmpLastActivitiesAt = _cursor.getLong(_cursorIndexOfLastActivitiesAt);
            }
            // The arguments are passed in the same order as the column list of the INSERT in the
            // constructor.
            _result = new TraktAccount(_tmpUserSlug,_tmpUserName,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType,_tmpScope,_tmpExpiresAt,_tmpCreatedAt,_tmpIsActive,_tmpAvatarResourceId,_tmpStatsMoviesWatched,_tmpStatsShowsWatched,_tmpStatsMinutesWatched,_tmpLastSyncAt,_tmpLastHistorySync,_tmpLastCollectionSync,_tmpLastWatchlistSync,_tmpLastDroppedSync,_tmpLastActivitiesAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are returned in finally, so an exception during
          // mapping still frees them. The query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the same query as getActiveAccount, but as a Flow. Room runs the callable again each time
   * trakt_accounts changes and emits the new result, null included. Collectors therefore see an
   * account being activated, deactivated, or deleted while active.
   */
  @Override
  public Flow<TraktAccount> getActiveAccountFlow() {
    final String _sql = "SELECT * FROM trakt_accounts WHERE isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells createFlow which tables to observe. Writes to any other table do not
    // trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trakt_accounts"}, new Callable<TraktAccount>() {
      @Override
      @Nullable
      public TraktAccount call() throws Exception {
        // This runs on every emission and reuses the same query object, which is why that object
        // is not released in this method's finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAvatarResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResourceId");
          final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
          final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
          final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
          final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
          final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
          final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
          final int _cursorIndexOfLastDroppedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDroppedSync");
          final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
          final TraktAccount _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Integer _tmpAvatarResourceId;
            if (_cursor.isNull(_cursorIndexOfAvatarResourceId)) {
              _tmpAvatarResourceId = null;
            } else {
              _tmpAvatarResourceId = _cursor.getInt(_cursorIndexOfAvatarResourceId);
            }
            final Integer _tmpStatsMoviesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMoviesWatched)) {
              _tmpStatsMoviesWatched = null;
            } else {
              _tmpStatsMoviesWatched = _cursor.getInt(_cursorIndexOfStatsMoviesWatched);
            }
            final Integer _tmpStatsShowsWatched;
            if (_cursor.isNull(_cursorIndexOfStatsShowsWatched)) {
              _tmpStatsShowsWatched = null;
            } else {
              _tmpStatsShowsWatched = _cursor.getInt(_cursorIndexOfStatsShowsWatched);
            }
            final Long _tmpStatsMinutesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMinutesWatched)) {
              _tmpStatsMinutesWatched = null;
            } else {
              _tmpStatsMinutesWatched = _cursor.getLong(_cursorIndexOfStatsMinutesWatched);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final Long _tmpLastHistorySync;
            if (_cursor.isNull(_cursorIndexOfLastHistorySync)) {
              _tmpLastHistorySync = null;
            } else {
              _tmpLastHistorySync = _cursor.getLong(_cursorIndexOfLastHistorySync);
            }
            final Long _tmpLastCollectionSync;
            if (_cursor.isNull(_cursorIndexOfLastCollectionSync)) {
              _tmpLastCollectionSync = null;
            } else {
              _tmpLastCollectionSync = _cursor.getLong(_cursorIndexOfLastCollectionSync);
            }
            final Long _tmpLastWatchlistSync;
            if (_cursor.isNull(_cursorIndexOfLastWatchlistSync)) {
              _tmpLastWatchlistSync = null;
            } else {
              _tmpLastWatchlistSync = _cursor.getLong(_cursorIndexOfLastWatchlistSync);
            }
            final Long _tmpLastDroppedSync;
            if (_cursor.isNull(_cursorIndexOfLastDroppedSync)) {
              _tmpLastDroppedSync = null;
            } else {
              _tmpLastDroppedSync = _cursor.getLong(_cursorIndexOfLastDroppedSync);
            }
            final Long _tmpLastActivitiesAt;
            if (_cursor.isNull(_cursorIndexOfLastActivitiesAt)) {
              _tmpLastActivitiesAt = null;
            } else {
              _tmpLastActivitiesAt = _cursor.getLong(_cursorIndexOfLastActivitiesAt);
            }
            _result = new TraktAccount(_tmpUserSlug,_tmpUserName,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType,_tmpScope,_tmpExpiresAt,_tmpCreatedAt,_tmpIsActive,_tmpAvatarResourceId,_tmpStatsMoviesWatched,_tmpStatsShowsWatched,_tmpStatsMinutesWatched,_tmpLastSyncAt,_tmpLastHistorySync,_tmpLastCollectionSync,_tmpLastWatchlistSync,_tmpLastDroppedSync,_tmpLastActivitiesAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object must stay valid for the next
          // run.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this Callable is garbage-collected, since
      // the flow may run it again at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one account by its slug and returns null when none matches. LIMIT 1 stops after the
   * first match.
   */
  @Override
  public Object getAccountBySlug(final String userSlug,
      final Continuation<? super TraktAccount> $completion) {
    final String _sql = "SELECT * FROM trakt_accounts WHERE userSlug = ? LIMIT 1";
    // The pool entry is sized for one argument, and the slug is bound at index 1 before the
    // callable is handed to execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userSlug);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TraktAccount>() {
      @Override
      @Nullable
      public TraktAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAvatarResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResourceId");
          final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
          final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
          final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
          final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
          final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
          final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
          final int _cursorIndexOfLastDroppedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDroppedSync");
          final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
          final TraktAccount _result;
          // An unknown slug leaves the cursor empty, so moveToFirst fails and the method returns
          // null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Integer _tmpAvatarResourceId;
            if (_cursor.isNull(_cursorIndexOfAvatarResourceId)) {
              _tmpAvatarResourceId = null;
            } else {
              _tmpAvatarResourceId = _cursor.getInt(_cursorIndexOfAvatarResourceId);
            }
            final Integer _tmpStatsMoviesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMoviesWatched)) {
              _tmpStatsMoviesWatched = null;
            } else {
              _tmpStatsMoviesWatched = _cursor.getInt(_cursorIndexOfStatsMoviesWatched);
            }
            final Integer _tmpStatsShowsWatched;
            if (_cursor.isNull(_cursorIndexOfStatsShowsWatched)) {
              _tmpStatsShowsWatched = null;
            } else {
              _tmpStatsShowsWatched = _cursor.getInt(_cursorIndexOfStatsShowsWatched);
            }
            final Long _tmpStatsMinutesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMinutesWatched)) {
              _tmpStatsMinutesWatched = null;
            } else {
              _tmpStatsMinutesWatched = _cursor.getLong(_cursorIndexOfStatsMinutesWatched);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final Long _tmpLastHistorySync;
            if (_cursor.isNull(_cursorIndexOfLastHistorySync)) {
              _tmpLastHistorySync = null;
            } else {
              _tmpLastHistorySync = _cursor.getLong(_cursorIndexOfLastHistorySync);
            }
            final Long _tmpLastCollectionSync;
            if (_cursor.isNull(_cursorIndexOfLastCollectionSync)) {
              _tmpLastCollectionSync = null;
            } else {
              _tmpLastCollectionSync = _cursor.getLong(_cursorIndexOfLastCollectionSync);
            }
            final Long _tmpLastWatchlistSync;
            if (_cursor.isNull(_cursorIndexOfLastWatchlistSync)) {
              _tmpLastWatchlistSync = null;
            } else {
              _tmpLastWatchlistSync = _cursor.getLong(_cursorIndexOfLastWatchlistSync);
            }
            final Long _tmpLastDroppedSync;
            if (_cursor.isNull(_cursorIndexOfLastDroppedSync)) {
              _tmpLastDroppedSync = null;
            } else {
              _tmpLastDroppedSync = _cursor.getLong(_cursorIndexOfLastDroppedSync);
            }
            final Long _tmpLastActivitiesAt;
            if (_cursor.isNull(_cursorIndexOfLastActivitiesAt)) {
              _tmpLastActivitiesAt = null;
            } else {
              _tmpLastActivitiesAt = _cursor.getLong(_cursorIndexOfLastActivitiesAt);
            }
            _result = new TraktAccount(_tmpUserSlug,_tmpUserName,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType,_tmpScope,_tmpExpiresAt,_tmpCreatedAt,_tmpIsActive,_tmpAvatarResourceId,_tmpStatsMoviesWatched,_tmpStatsShowsWatched,_tmpStatsMinutesWatched,_tmpLastSyncAt,_tmpLastHistorySync,_tmpLastCollectionSync,_tmpLastWatchlistSync,_tmpLastDroppedSync,_tmpLastActivitiesAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object, with its bound slug, to Room's pool once the row has been
          // mapped or the mapping has failed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits every account with the oldest createdAt first, and emits the whole list again after each
   * change to trakt_accounts. An empty table gives an empty list, not null. Rows with equal
   * createdAt come out in whatever order SQLite chooses.
   */
  @Override
  public Flow<List<TraktAccount>> getAllAccounts() {
    // Same text as the one-shot getAllAccountsSync, so both return rows in the same order.
    final String _sql = "SELECT * FROM trakt_accounts ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trakt_accounts"}, new Callable<List<TraktAccount>>() {
      @Override
      @NonNull
      public List<TraktAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAvatarResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResourceId");
          final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
          final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
          final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
          final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
          final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
          final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
          final int _cursorIndexOfLastDroppedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDroppedSync");
          final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
          // Sized to the row count up front so the list does not grow while rows are added.
          final List<TraktAccount> _result = new ArrayList<>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
          // and stops when the rows run out. No rows means no iterations.
          while (_cursor.moveToNext()) {
            final TraktAccount _item;
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Integer _tmpAvatarResourceId;
            if (_cursor.isNull(_cursorIndexOfAvatarResourceId)) {
              _tmpAvatarResourceId = null;
            } else {
              _tmpAvatarResourceId = _cursor.getInt(_cursorIndexOfAvatarResourceId);
            }
            final Integer _tmpStatsMoviesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMoviesWatched)) {
              _tmpStatsMoviesWatched = null;
            } else {
              _tmpStatsMoviesWatched = _cursor.getInt(_cursorIndexOfStatsMoviesWatched);
            }
            final Integer _tmpStatsShowsWatched;
            if (_cursor.isNull(_cursorIndexOfStatsShowsWatched)) {
              _tmpStatsShowsWatched = null;
            } else {
              _tmpStatsShowsWatched = _cursor.getInt(_cursorIndexOfStatsShowsWatched);
            }
            final Long _tmpStatsMinutesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMinutesWatched)) {
              _tmpStatsMinutesWatched = null;
            } else {
              _tmpStatsMinutesWatched = _cursor.getLong(_cursorIndexOfStatsMinutesWatched);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final Long _tmpLastHistorySync;
            if (_cursor.isNull(_cursorIndexOfLastHistorySync)) {
              _tmpLastHistorySync = null;
            } else {
              _tmpLastHistorySync = _cursor.getLong(_cursorIndexOfLastHistorySync);
            }
            final Long _tmpLastCollectionSync;
            if (_cursor.isNull(_cursorIndexOfLastCollectionSync)) {
              _tmpLastCollectionSync = null;
            } else {
              _tmpLastCollectionSync = _cursor.getLong(_cursorIndexOfLastCollectionSync);
            }
            final Long _tmpLastWatchlistSync;
            if (_cursor.isNull(_cursorIndexOfLastWatchlistSync)) {
              _tmpLastWatchlistSync = null;
            } else {
              _tmpLastWatchlistSync = _cursor.getLong(_cursorIndexOfLastWatchlistSync);
            }
            final Long _tmpLastDroppedSync;
            if (_cursor.isNull(_cursorIndexOfLastDroppedSync)) {
              _tmpLastDroppedSync = null;
            } else {
              _tmpLastDroppedSync = _cursor.getLong(_cursorIndexOfLastDroppedSync);
            }
            final Long _tmpLastActivitiesAt;
            if (_cursor.isNull(_cursorIndexOfLastActivitiesAt)) {
              _tmpLastActivitiesAt = null;
            } else {
              _tmpLastActivitiesAt = _cursor.getLong(_cursorIndexOfLastActivitiesAt);
            }
            // Each row becomes a new TraktAccount, appended in cursor order, which is the
            // createdAt order the query asks for.
            _item = new TraktAccount(_tmpUserSlug,_tmpUserName,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType,_tmpScope,_tmpExpiresAt,_tmpCreatedAt,_tmpIsActive,_tmpAvatarResourceId,_tmpStatsMoviesWatched,_tmpStatsShowsWatched,_tmpStatsMinutesWatched,_tmpLastSyncAt,_tmpLastHistorySync,_tmpLastCollectionSync,_tmpLastWatchlistSync,_tmpLastDroppedSync,_tmpLastActivitiesAt);
            _result.add(_item);
          }
          // Returned inside try, so the finally block still closes the cursor before the list
          // reaches the flow.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getActiveAccountFlow, the shared query object lives as long as the Callable and is
      // released when it is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the rows in trakt_accounts, returning 0 for an empty table.
   */
  @Override
  public Object getAccountCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM trakt_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // COUNT(*) is the only column in the result, so it is read by index 0 instead of by
            // name.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) without GROUP BY always produces one row, so this fallback only applies if
            // the cursor has no row at all.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled query are freed here, whether the read succeeds or
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * One-shot version of getAllAccounts. It runs the same query and mapping once and returns a List
   * instead of a Flow, so later changes to the table are not reported. Despite the name, it is
   * still a suspend call that goes through CoroutinesRoom.execute.
   */
  @Override
  public Object getAllAccountsSync(final Continuation<? super List<TraktAccount>> $completion) {
    final String _sql = "SELECT * FROM trakt_accounts ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktAccount>>() {
      @Override
      @NonNull
      public List<TraktAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAvatarResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarResourceId");
          final int _cursorIndexOfStatsMoviesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMoviesWatched");
          final int _cursorIndexOfStatsShowsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsShowsWatched");
          final int _cursorIndexOfStatsMinutesWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "statsMinutesWatched");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncAt");
          final int _cursorIndexOfLastHistorySync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastHistorySync");
          final int _cursorIndexOfLastCollectionSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCollectionSync");
          final int _cursorIndexOfLastWatchlistSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchlistSync");
          final int _cursorIndexOfLastDroppedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDroppedSync");
          final int _cursorIndexOfLastActivitiesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivitiesAt");
          // Presized from the cursor's count. An empty table returns this empty list rather than
          // null.
          final List<TraktAccount> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktAccount _item;
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpTokenType;
            if (_cursor.isNull(_cursorIndexOfTokenType)) {
              _tmpTokenType = null;
            } else {
              _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final long _tmpExpiresAt;
            _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final Integer _tmpAvatarResourceId;
            if (_cursor.isNull(_cursorIndexOfAvatarResourceId)) {
              _tmpAvatarResourceId = null;
            } else {
              _tmpAvatarResourceId = _cursor.getInt(_cursorIndexOfAvatarResourceId);
            }
            final Integer _tmpStatsMoviesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMoviesWatched)) {
              _tmpStatsMoviesWatched = null;
            } else {
              _tmpStatsMoviesWatched = _cursor.getInt(_cursorIndexOfStatsMoviesWatched);
            }
            final Integer _tmpStatsShowsWatched;
            if (_cursor.isNull(_cursorIndexOfStatsShowsWatched)) {
              _tmpStatsShowsWatched = null;
            } else {
              _tmpStatsShowsWatched = _cursor.getInt(_cursorIndexOfStatsShowsWatched);
            }
            final Long _tmpStatsMinutesWatched;
            if (_cursor.isNull(_cursorIndexOfStatsMinutesWatched)) {
              _tmpStatsMinutesWatched = null;
            } else {
              _tmpStatsMinutesWatched = _cursor.getLong(_cursorIndexOfStatsMinutesWatched);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final Long _tmpLastHistorySync;
            if (_cursor.isNull(_cursorIndexOfLastHistorySync)) {
              _tmpLastHistorySync = null;
            } else {
              _tmpLastHistorySync = _cursor.getLong(_cursorIndexOfLastHistorySync);
            }
            final Long _tmpLastCollectionSync;
            if (_cursor.isNull(_cursorIndexOfLastCollectionSync)) {
              _tmpLastCollectionSync = null;
            } else {
              _tmpLastCollectionSync = _cursor.getLong(_cursorIndexOfLastCollectionSync);
            }
            final Long _tmpLastWatchlistSync;
            if (_cursor.isNull(_cursorIndexOfLastWatchlistSync)) {
              _tmpLastWatchlistSync = null;
            } else {
              _tmpLastWatchlistSync = _cursor.getLong(_cursorIndexOfLastWatchlistSync);
            }
            final Long _tmpLastDroppedSync;
            if (_cursor.isNull(_cursorIndexOfLastDroppedSync)) {
              _tmpLastDroppedSync = null;
            } else {
              _tmpLastDroppedSync = _cursor.getLong(_cursorIndexOfLastDroppedSync);
            }
            final Long _tmpLastActivitiesAt;
            if (_cursor.isNull(_cursorIndexOfLastActivitiesAt)) {
              _tmpLastActivitiesAt = null;
            } else {
              _tmpLastActivitiesAt = _cursor.getLong(_cursorIndexOfLastActivitiesAt);
            }
            _item = new TraktAccount(_tmpUserSlug,_tmpUserName,_tmpAccessToken,_tmpRefreshToken,_tmpTokenType,_tmpScope,_tmpExpiresAt,_tmpCreatedAt,_tmpIsActive,_tmpAvatarResourceId,_tmpStatsMoviesWatched,_tmpStatsShowsWatched,_tmpStatsMinutesWatched,_tmpLastSyncAt,_tmpLastHistorySync,_tmpLastCollectionSync,_tmpLastWatchlistSync,_tmpLastDroppedSync,_tmpLastActivitiesAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow versions, this query runs only once, so it can go back to the pool
          // right away.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to a SQLite text or integer value,
   * with isActive converted inline. The database needs no TypeConverter classes for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

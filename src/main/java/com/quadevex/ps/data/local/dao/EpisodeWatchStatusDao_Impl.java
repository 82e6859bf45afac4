/*
 * Stores and queries per-episode watch records in the SQLite table episode_watch_status through
 * Room. Whole rows are written by one INSERT OR REPLACE adapter. Targeted changes go through five
 * reusable UPDATE or DELETE statements, and each write runs inside its own transaction on a
 * coroutine via CoroutinesRoom.execute. Each read binds its arguments into a fresh
 * RoomSQLiteQuery, runs it with a cancellation signal, maps the cursor into an EpisodeWatchStatus,
 * a LastWatchedPerShow projection, a Boolean or a count, and then closes the cursor and releases
 * the query. observeEpisodes instead returns a Flow that reruns its query whenever the table
 * changes. Rows are addressed by showTmdbId, season and episode, and four of the queries leave out
 * season 0 with a season > 0 filter.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.EpisodeWatchStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

/**
 * Implements the DAO against one RoomDatabase. Every field is assigned once in the constructor and
 * never reassigned, so per-call state lives only in the statements and queries each method
 * acquires and releases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeWatchStatusDao_Impl implements EpisodeWatchStatusDao {
  // Database that every statement, cursor and transaction in this class uses; the write methods
  // call beginTransaction and endTransaction on it directly.
  private final RoomDatabase __db;

  // Writes a whole EpisodeWatchStatus as one row using the 11 parameters of an INSERT OR REPLACE;
  // upsert and upsertAll are its only users.
  private final EntityInsertionAdapter<EpisodeWatchStatus> __insertionAdapterOfEpisodeWatchStatus;

  // Reusable compiled UPDATE for a single episode. Callers must acquire it, bind all five
  // parameters, execute it and release it in a finally block so the statement can be reused by the
  // next call.
  private final SharedSQLiteStatement __preparedStmtOfMarkWatched;

  // Reusable UPDATE that clears the watched flag of one episode, binding four parameters.
  private final SharedSQLiteStatement __preparedStmtOfMarkUnwatched;

  // Reusable UPDATE that marks every row of one season of a show, binding four parameters with no
  // episode filter.
  private final SharedSQLiteStatement __preparedStmtOfMarkSeasonWatched;

  // Reusable DELETE keyed only on showTmdbId, binding one parameter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForShow;

  // Reusable DELETE with no WHERE clause and no parameters; it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insert adapter and the five shared statements up front; each one holds only SQL
  // text plus a reference to the database, and nothing here touches the database yet.
  public EpisodeWatchStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeWatchStatus = new EntityInsertionAdapter<EpisodeWatchStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing key or unique constraint
        // deletes the old row first, so every column, including plays and watchedAt, takes the
        // incoming value rather than being merged. The column order here fixes the parameter
        // indexes 1 to 11 used in bind below.
        return "INSERT OR REPLACE INTO `episode_watch_status` (`showTmdbId`,`season`,`episode`,`traktId`,`episodeTmdbId`,`watched`,`plays`,`watchedAt`,`title`,`runtime`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpisodeWatchStatus entity) {
        // The indexes must follow the column list in createQuery exactly; a shift would silently
        // store values in the wrong columns, because every column except title is bound with
        // bindLong.
        statement.bindLong(1, entity.getShowTmdbId());
        statement.bindLong(2, entity.getSeason());
        statement.bindLong(3, entity.getEpisode());
        // Nullable boxed fields bind SQL NULL explicitly; calling bindLong on a null Integer would
        // throw when it unboxes.
        if (entity.getTraktId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTraktId());
        }
        if (entity.getEpisodeTmdbId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisodeTmdbId());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false. The read paths turn any
        // non-zero value back into true, and the queries that filter on watched = 1 depend on this
        // encoding.
        final int _tmp = entity.getWatched() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getPlays());
        if (entity.getWatchedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWatchedAt());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getRuntime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRuntime());
        }
        // updatedAt is a primitive on the entity side, so it is always bound and never NULL.
        statement.bindLong(11, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfMarkWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of the placeholders sets the bind order in markWatched: watchedAt, updatedAt,
        // showTmdbId, season, episode. plays is raised relative to its stored value, so calling
        // this twice on a row with plays = 2 leaves plays = 4.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 1,\n"
                + "            plays = plays + 1,\n"
                + "            watchedAt = ?,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ? AND episode = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUnwatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only watched and updatedAt change. plays and watchedAt keep their earlier values, so a
        // row with plays = 3 still reports 3 after it is unwatched. The bind order is updatedAt,
        // showTmdbId, season, episode.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 0,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ? AND episode = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSeasonWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same SET clause as the single-episode update but without the episode filter. Every row
        // of the season is touched, whether it was already watched or not, so each row's plays
        // rises by one. Rows missing from the table are not created.
        final String _query = "\n"
                + "        UPDATE episode_watch_status\n"
                + "        SET watched = 1,\n"
                + "            plays = plays + 1,\n"
                + "            watchedAt = ?,\n"
                + "            updatedAt = ?\n"
                + "        WHERE showTmdbId = ? AND season = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForShow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row for the show, specials in season 0 included.
        final String _query = "DELETE FROM episode_watch_status WHERE showTmdbId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the entire table for all shows at once.
        final String _query = "DELETE FROM episode_watch_status";
        return _query;
      }
    };
  }

  // The Continuation parameter and the Object return type are how a Kotlin suspend function
  // appears from Java. Passing true runs the callable on Room's transaction executor.
  @Override
  public Object upsert(final EpisodeWatchStatus episode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // An explicit transaction around the insert means a failure rolls it back;
        // setTransactionSuccessful is only reached when insert returns normally.
        __db.beginTransaction();
        try {
          // Because of OR REPLACE, an existing row with the same key is overwritten as a whole
          // rather than updated field by field.
          __insertionAdapterOfEpisodeWatchStatus.insert(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits if setTransactionSuccessful ran and rolls back
          // otherwise, so an exception never leaves a transaction open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a batch in one transaction: if any element fails, none of the batch stays written. An
  // empty list commits a transaction that changes nothing.
  @Override
  public Object upsertAll(final List<EpisodeWatchStatus> episodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter walks the list and binds each entity into the same compiled statement.
          // Duplicates inside the list resolve so that the later element replaces the earlier one.
          __insertionAdapterOfEpisodeWatchStatus.insert(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates only an existing row; if no row matches the show, season and episode,
  // executeUpdateDelete affects zero rows and nothing is inserted. Callers that need the row to
  // exist must upsert it first.
  @Override
  public Object markWatched(final int showTmdbId, final int season, final int episode,
      final long watchedAt, final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring before the try is deliberate: the release in the outer finally only has to
        // cover the code after a statement was actually obtained.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkWatched.acquire();
        int _argIndex = 1;
        // Parameter 1 is watchedAt and parameter 2 is updatedAt, matching the SET clause. The
        // three key columns follow in WHERE order.
        _stmt.bindLong(_argIndex, watchedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, showTmdbId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, season);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, episode);
        // The outer try/finally releases the shared statement and the inner one ends the
        // transaction, so a failed update still frees the statement for reuse.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so the caller cannot tell a matched episode
            // from a missing one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next call reuse the same compiled statement; skipping it would keep
          // the statement marked as in use.
          __preparedStmtOfMarkWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the flag on an existing row only. A missing row stays missing, and plays and watchedAt
  // are left as they were.
  @Override
  public Object markUnwatched(final int showTmdbId, final int season, final int episode,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnwatched.acquire();
        int _argIndex = 1;
        // updatedAt is parameter 1 here because the SET clause has only that one placeholder
        // before the WHERE keys.
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, showTmdbId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, season);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, episode);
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
          __preparedStmtOfMarkUnwatched.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks a whole season in one UPDATE; all matching rows receive the same watchedAt and updatedAt
  // values.
  @Override
  public Object markSeasonWatched(final int showTmdbId, final int season, final long watchedAt,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSeasonWatched.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, watchedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, showTmdbId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, season);
        try {
          __db.beginTransaction();
          try {
            // One statement updates every matching row, so the season is either fully updated or,
            // on failure, rolled back as a unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkSeasonWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all rows of one show in a single transaction; a show with no rows is a no-op.
  @Override
  public Object deleteForShow(final int showTmdbId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForShow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, showTmdbId);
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
          __preparedStmtOfDeleteForShow.release(_stmt);
        }
      }
    }, $completion);
  }

  // Takes no arguments, so nothing is bound before execution.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Statement acquisition and release follow the same pattern as the other writes even
        // though no parameters are bound.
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

  // Returns the row for one episode, or null through the continuation when no row matches. Only
  // the first cursor row is read.
  @Override
  public Object getEpisodeStatus(final int showTmdbId, final int season, final int episode,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND episode = ?";
    // The second argument, 3, is the number of placeholders in the SQL; every one of them must be
    // bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    // binds the last argument and creates the signal
    _statement.bindLong(3, episode);
    // The signal lets a cancelled coroutine abort the running SQLite query. false means the read
    // runs outside a Room transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        // The cursor is opened only when the callable runs on a background thread, not when the
        // method is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The column indexes are looked up by name because the SQL is SELECT *. A missing column
          // throws instead of reading the wrong position.
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            // Any non-zero stored value reads as true, so 1 maps to true and 0 to false.
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The constructor takes the 11 columns in the same order as the INSERT column list.
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws; the released
          // query can be handed out again by RoomSQLiteQuery.acquire.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row of a show ordered by season and then episode, season 0 included. A show with
  // no rows gives an empty list, never null.
  @Override
  public Object getAllEpisodes(final int showTmdbId,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    // Ordering by season and then episode lists rows (1,2), (0,5) and (1,1) as (0,5), (1,1),
    // (1,2).
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    // This read is cancellable in the same way as getEpisodeStatus.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized from getCount so that adding the rows never needs to grow the
          // backing array.
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // skips entirely when the result is empty.
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Unlike the suspend reads, this returns a cold Flow. Each collector runs the query, and it runs
  // again whenever Room reports a change to episode_watch_status, with any change to the table
  // counting, not only rows of this show.
  @Override
  public Flow<List<EpisodeWatchStatus>> observeEpisodes(final int showTmdbId) {
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? ORDER BY season, episode";
    // The query is bound once and reused for every re-emission, so it is released in finalize
    // rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    // The table-name array is what Room watches for invalidation; a query that read other tables
    // would need them listed here to emit on their changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"episode_watch_status"}, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay bound for the next
          // rerun.
          _cursor.close();
        }
      }

      // The shared query is returned to the pool only when this callable object is
      // garbage-collected, after the Flow no longer needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the rows of a show whose watched flag is 1, ordered by season and then episode, season
  // 0 included. An empty list means none.
  @Override
  public Object getWatchedEpisodes(final int showTmdbId,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    // watched = 1 relies on the 1/0 encoding written by bind and by the UPDATE statements.
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND watched = 1 ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Watched rows of one season ordered by episode; no season sort is needed because the season is
  // fixed.
  @Override
  public Object getWatchedEpisodesForSeason(final int showTmdbId, final int season,
      final Continuation<? super List<EpisodeWatchStatus>> $completion) {
    // Two placeholders, showTmdbId then season, bound at indexes 1 and 2.
    final String _sql = "SELECT * FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND watched = 1 ORDER BY episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _statement.bindLong(2, season);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeWatchStatus>>() {
      @Override
      @NonNull
      public List<EpisodeWatchStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EpisodeWatchStatus> _result = new ArrayList<EpisodeWatchStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeWatchStatus _item;
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads just the watched column and returns a nullable Boolean: true or false when the row
  // exists, and null when no row matches, so callers can tell an unknown episode from an unwatched
  // one.
  @Override
  public Object isEpisodeWatched(final int showTmdbId, final int season, final int episode,
      final Continuation<? super Boolean> $completion) {
    // Selecting only watched makes the value column 0 of the cursor, which is why the mapping
    // below reads by position instead of by name.
    final String _sql = "SELECT watched FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND episode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _statement.bindLong(3, episode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The column is checked for NULL before getInt, since getInt would turn a NULL into 0
            // and report false instead of null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A non-null integer becomes true when it is non-zero. A row with watched = 0 gives
            // false.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            // No matching row gives null.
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

  // Returns true only when the row's watched flag is currently 1. After markUnwatched the same
  // episode yields false, because no history of earlier plays is consulted.
  @Override
  public Object hasEverWatched(final int showTmdbId, final int season, final int episode,
      final Continuation<? super Boolean> $completion) {
    // SELECT EXISTS always produces exactly one row holding 0 or 1, even when no episode matches.
    final String _sql = "\n"
            + "        SELECT EXISTS(\n"
            + "            SELECT 1 FROM episode_watch_status\n"
            + "            WHERE showTmdbId = ? AND season = ? AND episode = ? AND watched = 1\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _statement.bindLong(3, episode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // With EXISTS the cursor always has its one row, so this branch is the normal path.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // This branch only guards against an empty cursor; the result is never null.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the row that comes directly after the given episode in season/episode order, ignoring
  // season 0 and the watched flag. For example, with season 2 episode 5 and rows (2,6) and (3,1),
  // it returns (2,6); with no later row it returns null.
  @Override
  public Object getNextEpisodeAfter(final int showTmdbId, final int season, final int episode,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    // The condition season > ? OR (season = ? AND episode > ?) is a lexicographic "after" test on
    // the pair (season, episode). LIMIT 1 with ascending order picks the nearest later row.
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND season > 0\n"
            + "        AND (season > ? OR (season = ? AND episode > ?))\n"
            + "        ORDER BY season, episode\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _argIndex = 2;
    // season fills two placeholders, index 2 for season > ? and index 3 for season = ?. Each
    // placeholder must be bound separately.
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    // Index 4 is the episode used only in the same-season branch.
    _statement.bindLong(_argIndex, season);
    _statement.bindLong(4, episode);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          // LIMIT 1 yields at most one row; no row means nothing comes after the given episode and
          // the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  // Returns the watched row furthest along in season/episode order, leaving out season 0. For
  // example, watched rows (1,10), (2,3) and (0,5) give (2,3), because season sorts before episode.
  @Override
  public Object getHighestWatchedEpisode(final int showTmdbId,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    // Sorting by season descending and then episode descending, with LIMIT 1, keeps the single
    // highest pair; the season > 0 filter keeps specials from ever being chosen.
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND watched = 1 AND season > 0\n"
            + "        ORDER BY season DESC, episode DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  // Returns the watched row with the greatest watchedAt, with no season filter, so a season 0 row
  // can be returned.
  @Override
  public Object getLastWatchedEpisode(final int showTmdbId,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    // In SQLite NULL sorts below every value, so with DESC order rows whose watchedAt is NULL are
    // picked only when no watched row has a timestamp. Ties on watchedAt have no further ordering
    // here.
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND watched = 1\n"
            + "        ORDER BY watchedAt DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  // Builds one LastWatchedPerShow entry for each show that has a watched, timestamped row outside
  // season 0. Shows are ordered from the most recently watched.
  @Override
  public Object getLastWatchedEpisodePerShow(
      final Continuation<? super List<LastWatchedPerShow>> $completion) {
    // The subquery finds each show's latest watchedAt, and the join brings back the row or rows
    // carrying it. For example, show 10 with rows (1,1,t=100), (1,2,t=200) and (0,1,t=300) gives
    // max 200, because season 0 is excluded, and yields (10,1,2,200,plays). The outer GROUP BY
    // keeps one row per show even when two episodes share that timestamp.
    final String _sql = "\n"
            + "        SELECT ews.showTmdbId, ews.season, ews.episode, ews.watchedAt, ews.plays\n"
            + "        FROM episode_watch_status ews\n"
            + "        INNER JOIN (\n"
            + "            SELECT showTmdbId, MAX(watchedAt) AS maxWatchedAt\n"
            + "            FROM episode_watch_status\n"
            + "            WHERE watched = 1 AND watchedAt IS NOT NULL AND season > 0\n"
            + "            GROUP BY showTmdbId\n"
            + "        ) latest ON ews.showTmdbId = latest.showTmdbId AND ews.watchedAt = latest.maxWatchedAt\n"
            + "        WHERE ews.watched = 1 AND ews.season > 0\n"
            + "        GROUP BY ews.showTmdbId\n"
            + "        ORDER BY ews.watchedAt DESC, ews.season DESC, ews.episode DESC\n"
            + "    ";
    // The 0 means the SQL has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LastWatchedPerShow>>() {
      @Override
      @NonNull
      public List<LastWatchedPerShow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<LastWatchedPerShow> _result = new ArrayList<LastWatchedPerShow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastWatchedPerShow _item;
            final int _tmpShowTmdbId;
            // The projection has no SELECT *, so columns are read by position in the order of the
            // SELECT list: showTmdbId, season, episode, watchedAt, plays. Reordering that list
            // would require changing these indexes.
            _tmpShowTmdbId = _cursor.getInt(0);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(1);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(2);
            final Long _tmpWatchedAt;
            // watchedAt is checked for NULL even though the join only matches non-null maxima,
            // because the field is nullable.
            if (_cursor.isNull(3)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(3);
            }
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(4);
            _item = new LastWatchedPerShow(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpWatchedAt,_tmpPlays);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the watched rows of a show outside season 0; with no rows the result is 0.
  @Override
  public Object getWatchedEpisodeCount(final int showTmdbId,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always returns one row, so the value arrives in column 0.
    final String _sql = "SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = ? AND watched = 1 AND season > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The else branch only covers an empty cursor, and the count falls back to 0 then.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the watched rows of one season with no season > 0 filter, so passing season 0 counts
  // specials.
  @Override
  public Object getWatchedEpisodeCountForSeason(final int showTmdbId, final int season,
      final Continuation<? super Integer> $completion) {
    // Two placeholders, showTmdbId then season, matched by the two bind calls below.
    final String _sql = "SELECT COUNT(*) FROM episode_watch_status WHERE showTmdbId = ? AND season = ? AND watched = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showTmdbId);
    _statement.bindLong(2, season);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the first row with watched = 0 in season/episode order. Season 0 is not excluded here,
  // so an unwatched special sorts ahead of season 1; for example, unwatched rows (0,1) and (1,3)
  // give (0,1).
  @Override
  public Object getNextUnwatchedEpisode(final int showTmdbId,
      final Continuation<? super EpisodeWatchStatus> $completion) {
    // Only rows already in the table are considered, so an episode with no row is never returned
    // as the next unwatched one.
    final String _sql = "\n"
            + "        SELECT * FROM episode_watch_status\n"
            + "        WHERE showTmdbId = ? AND watched = 0\n"
            + "        ORDER BY season, episode\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, showTmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeWatchStatus>() {
      @Override
      @Nullable
      public EpisodeWatchStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdbId");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EpisodeWatchStatus _result;
          if (_cursor.moveToFirst()) {
            final int _tmpShowTmdbId;
            _tmpShowTmdbId = _cursor.getInt(_cursorIndexOfShowTmdbId);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpEpisodeTmdbId;
            if (_cursor.isNull(_cursorIndexOfEpisodeTmdbId)) {
              _tmpEpisodeTmdbId = null;
            } else {
              _tmpEpisodeTmdbId = _cursor.getInt(_cursorIndexOfEpisodeTmdbId);
            }
            final boolean _tmpWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp != 0;
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpRuntime;
            if (_cursor.isNull(_cursorIndexOfRuntime)) {
              _tmpRuntime = null;
            } else {
              _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new EpisodeWatchStatus(_tmpShowTmdbId,_tmpSeason,_tmpEpisode,_tmpTraktId,_tmpEpisodeTmdbId,_tmpWatched,_tmpPlays,_tmpWatchedAt,_tmpTitle,_tmpRuntime,_tmpUpdatedAt);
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

  // Returns an empty list because every column maps directly to a primitive, a boxed number or a
  // String and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads playback progress rows in the playback_progress table as PlaybackProgress
 * objects. The constructor builds one insertion adapter and five reusable write statements, all
 * tied to the same RoomDatabase. Each write acquires its statement, binds arguments, runs it
 * inside its own transaction and then releases it. Each read fills a pooled query, maps every
 * matching cursor row using the same sixteen-column field set that the insert writes, then closes
 * the cursor and returns the query to its pool. markWatched sets percent to 1.0, which puts a row
 * outside the strict 0.05 to 0.90 band that both continue-watching reads require.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.PlaybackProgress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for the playback_progress table. Each write runs in its own transaction through
 * CoroutinesRoom.execute. Reads run through CoroutinesRoom.execute with a cancellation signal, and
 * one read is also exposed as a Flow. Each suspend-style method takes a Continuation and returns
 * Object for its Kotlin caller.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackProgressDao_Impl implements PlaybackProgressDao {
  // Database that owns every statement, cursor and transaction in this class; the adapter and the
  // shared statements are all created against it in the constructor, so they must not be used with
  // another database.
  private final RoomDatabase __db;

  // Writes one PlaybackProgress per insert call. Because its SQL uses INSERT OR REPLACE, a row
  // that collides with an existing row on a primary-key or unique constraint replaces that row
  // instead of making the insert fail.
  private final EntityInsertionAdapter<PlaybackProgress> __insertionAdapterOfPlaybackProgress;

  // Reusable delete-by-id statement. Callers acquire it, bind the id and release it in a finally
  // block, so the compiled statement stays available for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgress;

  // Reusable statement that removes the episode rows for one tmdbId. A movie row with the same
  // tmdbId survives because the SQL also requires type 'episode'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteShowProgress;

  // Reusable statement that forces percent to 1.0 and sets the sync flag from its first argument,
  // for the row whose id is the second argument.
  private final SharedSQLiteStatement __preparedStmtOfMarkWatched;

  // Reusable statement that sets syncedToTrakt to 1 for one id and leaves percent, position and
  // every other column unchanged.
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  // Reusable statement with no arguments and no WHERE clause; running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Only creates the statement holders. Each createQuery override supplies the SQL that its holder
  // compiles when the holder is used, so building this object does not touch the database.
  public PlaybackProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaybackProgress = new EntityInsertionAdapter<PlaybackProgress>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the sixteen placeholders must stay in the same order as the bind
        // indexes 1 to 16 below. Adding a column means adding a name, a question mark and a bind
        // call at the matching index. OR REPLACE makes SQLite delete the conflicting row and then
        // insert the new one.
        return "INSERT OR REPLACE INTO `playback_progress` (`id`,`tmdbId`,`type`,`title`,`posterUrl`,`showTitle`,`season`,`episode`,`positionMs`,`durationMs`,`percent`,`lastWatchedAt`,`syncedToTrakt`,`sourceInfoHash`,`sourceScraperId`,`sourceBingeGroup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaybackProgress entity) {
        // id, tmdbId, type and title are bound without a null check, so the entity is expected to
        // supply non-null values for them. Index 1 is id, the key that getProgress,
        // deleteProgress, markWatched and markSynced use.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTmdbId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getTitle());
        // Nullable text columns bind SQL NULL when the getter returns null. The same pattern
        // covers showTitle, sourceInfoHash, sourceScraperId and sourceBingeGroup, so null survives
        // the round trip back through the readers' isNull checks.
        if (entity.getPosterUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosterUrl());
        }
        if (entity.getShowTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShowTitle());
        }
        // season and episode are boxed Integers. A null value is stored as SQL NULL, and such a
        // row can never match getEpisodeProgress, because NULL = ? is never true in SQL.
        if (entity.getSeason() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getEpisode());
        }
        // positionMs, durationMs and lastWatchedAt are stored as 64-bit integers. lastWatchedAt is
        // the sort key for getContinueWatching, getRecentlyWatched and
        // getLatestEpisodeFingerprint.
        statement.bindLong(9, entity.getPositionMs());
        statement.bindLong(10, entity.getDurationMs());
        // percent is widened from float to double for binding and read back with getFloat. The
        // continue-watching queries compare this stored value against 0.05 and 0.90.
        statement.bindDouble(11, entity.getPercent());
        statement.bindLong(12, entity.getLastWatchedAt());
        // The boolean is stored as an integer, true as 1 and false as 0. Readers treat any nonzero
        // value as true, and getUnsyncedProgress selects only rows equal to 0.
        final int _tmp = entity.getSyncedToTrakt() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getSourceInfoHash() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSourceInfoHash());
        }
        if (entity.getSourceScraperId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSourceScraperId());
        }
        if (entity.getSourceBingeGroup() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSourceBingeGroup());
        }
      }
    };
    this.__preparedStmtOfDeleteProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row whose id equals the bound string. When no row matches, the statement
        // simply changes nothing and raises no error.
        final String _query = "DELETE FROM playback_progress WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShowProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The type literal must match exactly; a row stored with any other type string, such as
        // 'movie', is kept.
        final String _query = "DELETE FROM playback_progress WHERE tmdbId = ? AND type = 'episode'";
        return _query;
      }
    };
    this.__preparedStmtOfMarkWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Example: a row at percent 0.42 becomes percent 1.0 with syncedToTrakt 0 after
        // markWatched(id, false). It then drops out of getContinueWatching, because 1.0 is not
        // below 0.90, yet it still appears in getUnsyncedProgress until markSynced runs.
        final String _query = "UPDATE playback_progress SET percent = 1.0, syncedToTrakt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the flag changes, so a row keeps its place in the continue-watching and
        // recently-watched lists after it is marked synced.
        final String _query = "UPDATE playback_progress SET syncedToTrakt = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this removes the rows of every movie and episode at once.
        final String _query = "DELETE FROM playback_progress";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction and completes with Unit. The
  // Continuation parameter and Object return let a Kotlin caller suspend until the write finishes.
  @Override
  public Object saveProgress(final PlaybackProgress progress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction begins before the insert. setTransactionSuccessful is reached only when
        // the insert returns normally, so an exception leaves the transaction unmarked and
        // endTransaction rolls it back.
        PlaybackProgressDao_Impl.this.__db.beginTransaction();
        try {
          __insertionAdapterOfPlaybackProgress.insert(progress);
          PlaybackProgressDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both the normal and the exception path; it commits only when
          // the transaction was marked successful.
          PlaybackProgressDao_Impl.this.__db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the given id in its own transaction. Deleting an id that does not exist
  // completes normally.
  @Override
  public Object deleteProgress(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquires the shared compiled statement and binds the id to argument 1. The statement's
        // only placeholder is the id in the WHERE clause.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgress.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows affected, but that count is discarded
            // here, so callers cannot tell whether a row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared statement even when the transaction
          // throws, so later calls can acquire it again.
          __preparedStmtOfDeleteProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all episode rows for one show in a single transaction. Either every matching row is
  // removed or, on failure, none is.
  @Override
  public Object deleteShowProgress(final int showTmdbId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShowProgress.acquire();
        int _argIndex = 1;
        // The show id is bound as a long to the single tmdbId placeholder.
        _stmt.bindLong(_argIndex, showTmdbId);
        try {
          __db.beginTransaction();
          try {
            // One statement removes the show's episode rows of every season together.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteShowProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks one row as fully watched and records whether the sync has already happened, all in one
  // transaction.
  @Override
  public Object markWatched(final String id, final boolean synced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkWatched.acquire();
        int _argIndex = 1;
        // Arguments follow the order of the placeholders in the SQL: the flag comes first at index
        // 1 as 1 or 0, and the id comes second at index 2. Swapping the indexes would bind the id
        // to syncedToTrakt.
        final int _tmp = synced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Updates percent and syncedToTrakt together in one statement, so no reader sees only
            // one of the two changes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the sync flag for one id. After it runs, that row no longer appears in
  // getUnsyncedProgress.
  @Override
  public Object markSynced(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        // The id is the statement's only argument.
        _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfMarkSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row in its own transaction. The statement has no placeholders, so nothing is
  // bound before it runs.
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The whole table is cleared inside the transaction, so a failure leaves all rows in
            // place.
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

  // Reads one row by id and returns it, or null when no row matches.
  @Override
  public Object getProgress(final String id,
      final Continuation<? super PlaybackProgress> $completion) {
    final String _sql = "SELECT * FROM playback_progress WHERE id = ?";
    // Takes a pooled query sized for one argument. It is returned to the pool in the finally block
    // after the cursor closes, so it must not be used after call returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds the id to argument 1 and creates the cancellation signal
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read that is not run in a transaction. The cancellation
    // signal lets a cancelled coroutine interrupt a query that is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaybackProgress>() {
      @Override
      @Nullable
      public PlaybackProgress call() throws Exception {
        // The false argument leaves the cursor uncopied, so it holds database resources until the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once, so the column order that SELECT * returns
          // does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final PlaybackProgress _result;
          // moveToFirst returns false on an empty cursor, which gives a null result. If several
          // rows matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            // The isNull check turns SQL NULL back into a Java null instead of passing a null
            // column to getString.
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            // season and episode come back as boxed Integers so that NULL columns stay null.
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            // percent was bound as a double and is narrowed back to float here.
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            // Any nonzero stored value reads as true; 0 reads as false.
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // The constructor arguments follow the entity's parameter order, which this code keeps
            // in step with the insert's column order; a change to that order must be made in every
            // reader.
            _result = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both steps run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads the movie row for a tmdbId, or returns null. The type filter keeps episode rows of a
  // show that shares the same id out of the result.
  @Override
  public Object getMovieProgress(final int tmdbId,
      final Continuation<? super PlaybackProgress> $completion) {
    final String _sql = "SELECT * FROM playback_progress WHERE tmdbId = ? AND type = 'movie'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The tmdbId is bound as a long to the single placeholder.
    _statement.bindLong(1, tmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaybackProgress>() {
      @Override
      @Nullable
      public PlaybackProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final PlaybackProgress _result;
          // If several movie rows share the tmdbId, the query does not fix which one comes first,
          // and only that first row is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // A single mapped row is the whole result; no list is built for this lookup.
            _result = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and then returns the query to the pool, in that order, on every
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one episode row by show id, season and episode number, or returns null.
  @Override
  public Object getEpisodeProgress(final int tmdbId, final int season, final int episode,
      final Continuation<? super PlaybackProgress> $completion) {
    // The three placeholders are filled in SQL order: tmdbId, then season, then episode. Rows
    // stored with NULL season or episode can never match this lookup.
    final String _sql = "SELECT * FROM playback_progress WHERE tmdbId = ? AND season = ? AND episode = ? AND type = 'episode'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    _statement.bindLong(_argIndex, episode);
    // The signal created here is passed to CoroutinesRoom.execute so that cancelling the caller
    // can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaybackProgress>() {
      @Override
      @Nullable
      public PlaybackProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final PlaybackProgress _result;
          // No matching episode gives null, not an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // The mapped object carries the same season and episode values that the query filtered
            // on.
            _result = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Returns every episode row of one show, ordered by season and then by episode, both ascending.
  // SQLite sorts NULL values first in ascending order.
  @Override
  public Object getShowProgress(final int tmdbId,
      final Continuation<? super List<PlaybackProgress>> $completion) {
    // The type filter leaves out a movie row that uses the same tmdbId.
    final String _sql = "SELECT * FROM playback_progress WHERE tmdbId = ? AND type = 'episode' ORDER BY season, episode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          // The list is presized from getCount. A show with no rows gives an empty list, never
          // null.
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // skips the body when the cursor is empty.
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // Each row produces a new PlaybackProgress, which is appended in cursor order and so
            // keeps the season and episode ordering.
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Returns up to limit rows, newest first, of any type whose percent lies strictly between 0.05
  // and 0.90.
  @Override
  public Object getContinueWatching(final int limit,
      final Continuation<? super List<PlaybackProgress>> $completion) {
    // Both bounds are strict. Example: rows at percent 0.03, 0.05, 0.40, 0.90 and 1.0 give only
    // the 0.40 row, because 0.05 is not above 0.05 and 0.90 is not below 0.90. There is no type
    // filter, so movies and episodes share one list.
    final String _sql = "\n        SELECT * FROM playback_progress\n        WHERE percent > 0.05 AND percent < 0.90\n        ORDER BY lastWatchedAt DESC\n        LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The limit is bound as a long. A limit of 0 gives an empty list, and SQLite treats a negative
    // LIMIT as no limit.
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          // Rows arrive already sorted by lastWatchedAt in descending order. Rows with equal
          // timestamps come in no order that the query fixes.
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // Mapping matches the other list readers, so an item here compares field by field with
            // one from getRecentlyWatched.
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Same query as getContinueWatching, exposed as a Flow that CoroutinesRoom.createFlow runs again
  // whenever playback_progress is invalidated. For example, a saveProgress or markWatched call
  // causes a fresh list to be emitted.
  @Override
  public Flow<List<PlaybackProgress>> getContinueWatchingFlow(final int limit) {
    final String _sql = "\n        SELECT * FROM playback_progress\n        WHERE percent > 0.05 AND percent < 0.90\n        ORDER BY lastWatchedAt DESC\n        LIMIT ?\n    ";
    // The query is acquired once for the Flow's whole lifetime, because each rerun reuses it. That
    // is why the block below does not release it after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The table-name array tells Room which table's changes trigger a rerun. No Continuation is
    // passed, because collecting the Flow drives the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"playback_progress"}, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          // Each emission builds a new list, so a list that was already emitted is not changed by
          // later reruns.
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, after the Flow no
      // longer references it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to limit rows, newest first, with no percent or type filter. Finished rows at 1.0
  // and barely started rows therefore appear here, though they are left out of the
  // continue-watching lists.
  @Override
  public Object getRecentlyWatched(final int limit,
      final Continuation<? super List<PlaybackProgress>> $completion) {
    final String _sql = "\n        SELECT * FROM playback_progress\n        ORDER BY lastWatchedAt DESC\n        LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The limit is the query's only argument.
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          // An empty table gives an empty list. A limit larger than the row count returns every
          // row.
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // Each row maps through the same constructor call as every other reader.
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Returns every row whose syncedToTrakt is 0, in no order the query fixes and with no limit.
  @Override
  public Object getUnsyncedProgress(
      final Continuation<? super List<PlaybackProgress>> $completion) {
    // Matches only stored 0. Every write here stores 0 or 1, so this is the complement of the rows
    // that markSynced or markWatched(id, true) have set.
    final String _sql = "SELECT * FROM playback_progress WHERE syncedToTrakt = 0";
    // The query has no placeholders, so it is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackProgress>>() {
      @Override
      @NonNull
      public List<PlaybackProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
          // Every unsynced row is loaded into memory at once, because there is no LIMIT.
          while (_cursor.moveToNext()) {
            final PlaybackProgress _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // Each mapped row keeps its syncedToTrakt value, which reads as false for every row
            // this query returns.
            _item = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Returns the most recently watched episode row of a show that has a sourceBingeGroup, or null
  // when there is none.
  @Override
  public Object getLatestEpisodeFingerprint(final int tmdbId,
      final Continuation<? super PlaybackProgress> $completion) {
    // The IS NOT NULL filter is applied before ordering, so newer rows without a binge group are
    // skipped. Example: an episode at lastWatchedAt 200 with a null group and one at 100 with a
    // group make this return the row at 100. LIMIT 1 keeps only the newest qualifying row.
    final String _sql = "\n        SELECT * FROM playback_progress\n        WHERE tmdbId = ? AND type = 'episode'\n        AND sourceBingeGroup IS NOT NULL\n        ORDER BY lastWatchedAt DESC\n        LIMIT 1\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Only the show id is bound; the type and binge-group conditions are fixed in the SQL.
    _statement.bindLong(1, tmdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaybackProgress>() {
      @Override
      @Nullable
      public PlaybackProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfPositionMs = CursorUtil.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedAt");
          final int _cursorIndexOfSyncedToTrakt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedToTrakt");
          final int _cursorIndexOfSourceInfoHash = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceInfoHash");
          final int _cursorIndexOfSourceScraperId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceScraperId");
          final int _cursorIndexOfSourceBingeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceBingeGroup");
          final PlaybackProgress _result;
          // No qualifying row gives null, so callers must handle a show that has no stored binge
          // group.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpTmdbId;
            _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final String _tmpShowTitle;
            if (_cursor.isNull(_cursorIndexOfShowTitle)) {
              _tmpShowTitle = null;
            } else {
              _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final long _tmpPositionMs;
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final float _tmpPercent;
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
            final long _tmpLastWatchedAt;
            _tmpLastWatchedAt = _cursor.getLong(_cursorIndexOfLastWatchedAt);
            final boolean _tmpSyncedToTrakt;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSyncedToTrakt);
            _tmpSyncedToTrakt = _tmp != 0;
            final String _tmpSourceInfoHash;
            if (_cursor.isNull(_cursorIndexOfSourceInfoHash)) {
              _tmpSourceInfoHash = null;
            } else {
              _tmpSourceInfoHash = _cursor.getString(_cursorIndexOfSourceInfoHash);
            }
            final String _tmpSourceScraperId;
            if (_cursor.isNull(_cursorIndexOfSourceScraperId)) {
              _tmpSourceScraperId = null;
            } else {
              _tmpSourceScraperId = _cursor.getString(_cursorIndexOfSourceScraperId);
            }
            final String _tmpSourceBingeGroup;
            if (_cursor.isNull(_cursorIndexOfSourceBingeGroup)) {
              _tmpSourceBingeGroup = null;
            } else {
              // After the query's IS NOT NULL filter this branch always sets a value, but the
              // mapping still checks isNull, like every other reader.
              _tmpSourceBingeGroup = _cursor.getString(_cursorIndexOfSourceBingeGroup);
            }
            // The returned row carries the stored source fields alongside its season and episode.
            _result = new PlaybackProgress(_tmpId,_tmpTmdbId,_tmpType,_tmpTitle,_tmpPosterUrl,_tmpShowTitle,_tmpSeason,_tmpEpisode,_tmpPositionMs,_tmpDurationMs,_tmpPercent,_tmpLastWatchedAt,_tmpSyncedToTrakt,_tmpSourceInfoHash,_tmpSourceScraperId,_tmpSourceBingeGroup);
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

  // Returns an empty list, because every column maps to a primitive, a String or a boxed Integer
  // without any TypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

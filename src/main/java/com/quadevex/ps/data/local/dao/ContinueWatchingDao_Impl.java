/*
 * Stores and reads the cached list of continue-watching items in the continue_watching table
 * through Room. upsertAll writes a batch with INSERT OR REPLACE inside one transaction, getAll
 * reads every row back through __read, and clear empties the table. Each public method is a
 * suspend call whose work runs in a Callable handed to CoroutinesRoom.execute, so the caller's
 * coroutine suspends while the database work runs. The insertion adapter and the clear statement
 * are built once in the constructor and reused on later calls. clear and upsertAll commit
 * separately, so a caller that runs one after the other gets two commits, not one.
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
import com.quadevex.ps.data.local.entity.ContinueWatchingEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for continue_watching, the cached Continue Watching row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContinueWatchingDao_Impl implements ContinueWatchingDao {
  // Every query and transaction in this class runs against this database, and the adapter and
  // statement below are built on it.
  private final RoomDatabase __db;

  // Holds one compiled INSERT that is reused for each entity in a batch and across calls, rather
  // than being recompiled every time.
  private final EntityInsertionAdapter<ContinueWatchingEntity> __insertionAdapterOfContinueWatchingEntity;
  // A single reusable compiled DELETE; clear acquires it and must release it afterwards so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ContinueWatchingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContinueWatchingEntity = new EntityInsertionAdapter<ContinueWatchingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts with an existing one on a unique key
        // makes SQLite delete the old row and insert this one, so sending an item again overwrites
        // its stored fields instead of failing. The column order here fixes the placeholder
        // numbers used in bind.
        return "INSERT OR REPLACE INTO `continue_watching` (`cacheId`,`id`,`tmdbId`,`imdbId`,`title`,`overview`,`posterUrl`,`backdropUrl`,`logoUrl`,`year`,`rating`,`ratingPercentage`,`genres`,`type`,`runtime`,`cast`,`certification`,`imdbRating`,`rottenTomatoesRating`,`traktRating`,`watchProgress`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContinueWatchingEntity entity) {
        statement.bindString(1, entity.getCacheId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getTmdbId());
        if (entity.getImdbId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImdbId());
        }
        statement.bindString(5, entity.getTitle());
        if (entity.getOverview() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOverview());
        }
        if (entity.getPosterUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPosterUrl());
        }
        if (entity.getBackdropUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBackdropUrl());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLogoUrl());
        }
        if (entity.getYear() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getYear());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          // rating is stored as REAL and ratingPercentage just below as INTEGER, matching the
          // getDouble and getInt reads in __read.
          statement.bindDouble(11, entity.getRating());
        }
        if (entity.getRatingPercentage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRatingPercentage());
        }
        if (entity.getGenres() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getGenres());
        }
        statement.bindString(14, entity.getType());
        if (entity.getRuntime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRuntime());
        }
        if (entity.getCast() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCast());
        }
        if (entity.getCertification() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCertification());
        }
        if (entity.getImdbRating() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getImdbRating());
        }
        if (entity.getRottenTomatoesRating() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getRottenTomatoesRating());
        }
        if (entity.getTraktRating() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getTraktRating());
        }
        if (entity.getWatchProgress() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getWatchProgress());
        }
        // updatedAt is stored as a 64-bit integer and read back with getLong, so no precision is
        // lost.
        statement.bindLong(22, entity.getUpdatedAt());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        return "DELETE FROM continue_watching";
      }
    };
  }

  @Override
  public Object upsertAll(final List<ContinueWatchingEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContinueWatchingEntity.insert(items);
          // This call must come after the last insert, because endTransaction in finally commits
          // only when success has been marked.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ContinueWatchingEntity>> $completion) {
    final String _sql = "SELECT * FROM continue_watching";
    // The query is acquired with 0 arguments because the SQL has no placeholders. It is released
    // in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine stop the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContinueWatchingEntity>>() {
      @Override
      public List<ContinueWatchingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count so that adding rows does not cause it
          // to grow.
          final List<ContinueWatchingEntity> _result = new ArrayList<ContinueWatchingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__read(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if __read throws partway through the
          // rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Maps the cursor's current row; columns are looked up by name. */
  private static ContinueWatchingEntity __read(@NonNull final Cursor _cursor) {
    // Column indices are looked up again on every row, because getAll calls this method once per
    // row. getColumnIndexOrThrow throws if the result set lacks any of these columns.
    final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
    final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfRatingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingPercentage");
    final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
    final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
    final int _cursorIndexOfImdbRating = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbRating");
    final int _cursorIndexOfRottenTomatoesRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rottenTomatoesRating");
    final int _cursorIndexOfTraktRating = CursorUtil.getColumnIndexOrThrow(_cursor, "traktRating");
    final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watchProgress");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    // Columns that bind writes without a null check are read directly. The others are tested with
    // isNull first, so a SQL NULL becomes a Java null in the String, Double and Integer fields
    // instead of a primitive value.
    final String _tmpCacheId = _cursor.getString(_cursorIndexOfCacheId);
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final int _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
    final String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
    final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    final String _tmpOverview = _cursor.isNull(_cursorIndexOfOverview) ? null : _cursor.getString(_cursorIndexOfOverview);
    final String _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
    final String _tmpBackdropUrl = _cursor.isNull(_cursorIndexOfBackdropUrl) ? null : _cursor.getString(_cursorIndexOfBackdropUrl);
    final String _tmpLogoUrl = _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl);
    final String _tmpYear = _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getString(_cursorIndexOfYear);
    final Double _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getDouble(_cursorIndexOfRating);
    final Integer _tmpRatingPercentage = _cursor.isNull(_cursorIndexOfRatingPercentage) ? null : _cursor.getInt(_cursorIndexOfRatingPercentage);
    final String _tmpGenres = _cursor.isNull(_cursorIndexOfGenres) ? null : _cursor.getString(_cursorIndexOfGenres);
    final String _tmpType = _cursor.getString(_cursorIndexOfType);
    final String _tmpRuntime = _cursor.isNull(_cursorIndexOfRuntime) ? null : _cursor.getString(_cursorIndexOfRuntime);
    final String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
    final String _tmpCertification = _cursor.isNull(_cursorIndexOfCertification) ? null : _cursor.getString(_cursorIndexOfCertification);
    final String _tmpImdbRating = _cursor.isNull(_cursorIndexOfImdbRating) ? null : _cursor.getString(_cursorIndexOfImdbRating);
    final String _tmpRottenTomatoesRating = _cursor.isNull(_cursorIndexOfRottenTomatoesRating) ? null : _cursor.getString(_cursorIndexOfRottenTomatoesRating);
    final Double _tmpTraktRating = _cursor.isNull(_cursorIndexOfTraktRating) ? null : _cursor.getDouble(_cursorIndexOfTraktRating);
    final Double _tmpWatchProgress = _cursor.isNull(_cursorIndexOfWatchProgress) ? null : _cursor.getDouble(_cursorIndexOfWatchProgress);
    final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
    // The entity is built positionally, so the argument order must match its constructor exactly.
    // Swapping two adjacent String columns would still compile but would put the data in the wrong
    // fields.
    return new ContinueWatchingEntity(_tmpCacheId,_tmpId,_tmpTmdbId,_tmpImdbId,_tmpTitle,_tmpOverview,_tmpPosterUrl,_tmpBackdropUrl,_tmpLogoUrl,_tmpYear,_tmpRating,_tmpRatingPercentage,_tmpGenres,_tmpType,_tmpRuntime,_tmpCast,_tmpCertification,_tmpImdbRating,_tmpRottenTomatoesRating,_tmpTraktRating,_tmpWatchProgress,_tmpUpdatedAt);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every field maps directly to a SQLite type, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}

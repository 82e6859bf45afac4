/*
 * Stores episode rating rows grouped by imdbId in the episode_ratings table and reads them back
 * through calls that CoroutinesRoom.execute runs with the caller's Continuation. The constructor
 * sets up a reusable INSERT OR REPLACE adapter for upsertAll and a shared DELETE for
 * deleteByImdbId, and both writes run inside explicit transactions. getByImdbId maps every
 * matching row to an EpisodeRatingEntity, and getNewestTimestamp returns the largest lastUpdated
 * for an imdbId, or null when it has none. Both reads build a pooled query on each call and
 * release it after closing the cursor.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.EpisodeRatingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

public final class EpisodeRatingDao_Impl implements EpisodeRatingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpisodeRatingEntity> __insertionAdapterOfEpisodeRatingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByImdbId;

  public EpisodeRatingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeRatingEntity = new EntityInsertionAdapter<EpisodeRatingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a refetched rating overwrite a row that clashes on a key or unique
        // constraint, so the batch does not abort.
        return "INSERT OR REPLACE INTO `episode_ratings` (`imdbId`,`season`,`episode`,`rating`,`title`,`source`,`lastUpdated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpisodeRatingEntity entity) {
        statement.bindString(1, entity.getImdbId());
        statement.bindLong(2, entity.getSeason());
        statement.bindLong(3, entity.getEpisode());
        if (entity.getRating() == null) {
          statement.bindNull(4);
        } else {
          // rating is a Float widened to double here and read back with getFloat in getByImdbId,
          // so 8.7f, stored as 8.699999809265137, comes back as 8.7f.
          statement.bindDouble(4, entity.getRating());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // imdbId and source are non-null Strings bound directly; only rating and title use
        // bindNull.
        statement.bindString(6, entity.getSource());
        statement.bindLong(7, entity.getLastUpdated());
      }
    };
    this.__preparedStmtOfDeleteByImdbId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM episode_ratings WHERE imdbId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertAll(final List<EpisodeRatingEntity> ratings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The whole list is inserted in one transaction, so a row that throws rolls back every
        // earlier row of the batch; an empty list writes nothing and still commits.
        __insertionAdapterOfEpisodeRatingEntity.insert(ratings);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteByImdbId(final String imdbId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The shared statement is released in the outer finally, so it is returned to the holder
      // even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByImdbId.acquire();
      int _argIndex = 1;
      _stmt.bindString(_argIndex, imdbId);
      try {
        __db.beginTransaction();
        try {
          // Removes every row for the imdbId, across all seasons and episodes; the count of
          // affected rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteByImdbId.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getByImdbId(final String imdbId,
      final Continuation<? super List<EpisodeRatingEntity>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM episode_ratings WHERE imdbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, imdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
        // Pre-sized to the row count; an imdbId with no rows gives an empty list, never null.
        final List<EpisodeRatingEntity> _result = new ArrayList<EpisodeRatingEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EpisodeRatingEntity _item;
          final String _tmpImdbId;
          _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
          final int _tmpSeason;
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
          final int _tmpEpisode;
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
          // A boxed Float keeps a missing rating as null instead of turning it into 0.
          final Float _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSource;
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
          final long _tmpLastUpdated;
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          _item = new EpisodeRatingEntity(_tmpImdbId,_tmpSeason,_tmpEpisode,_tmpRating,_tmpTitle,_tmpSource,_tmpLastUpdated);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object getNewestTimestamp(final String imdbId,
      final Continuation<? super Long> $completion) {
    // MAX over zero rows still yields one row holding NULL, so an imdbId with no ratings returns
    // null; rows with lastUpdated 100 and 250 return 250.
    final String _sql = "SELECT MAX(lastUpdated) FROM episode_ratings WHERE imdbId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, imdbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final Long _result;
        if (_cursor.moveToFirst()) {
          final Long _tmp;
          // Index 0 is used because the aggregate is the only, unnamed column of the result.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The columns are strings, ints, longs and a nullable float, none of which needs a type
    // converter.
    return Collections.emptyList();
  }
}

/*
 * Backs ContentImageOverrideDao with a RoomDatabase over content_image_overrides, where each row
 * holds a replacement image URL for one tmdbId and imageType, keyed by key. Writes go through an
 * INSERT OR REPLACE adapter and three reusable delete statements built in the constructor, each
 * run by CoroutinesRoom.execute in its own committed transaction. Reads take a pooled
 * RoomSQLiteQuery, map rows with __read, and close the cursor and release the query in finally;
 * getOverride returns one row or null, and getAll returns every row.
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
import com.quadevex.ps.data.local.entity.ContentImageOverrideEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for content_image_overrides: a user-chosen poster or backdrop per title and image type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentImageOverrideDao_Impl implements ContentImageOverrideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentImageOverrideEntity> __insertionAdapterOfContentImageOverrideEntity;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForItem;
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ContentImageOverrideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentImageOverrideEntity = new EntityInsertionAdapter<ContentImageOverrideEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Upserting an existing key overwrites the whole row, createdAt included.
        return "INSERT OR REPLACE INTO `content_image_overrides` (`key`,`tmdbId`,`imageType`,`overrideUrl`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContentImageOverrideEntity entity) {
        // All five columns are bound with no null branch, so each field must hold a value.
        statement.bindString(1, entity.getKey());
        statement.bindLong(2, entity.getTmdbId());
        statement.bindString(3, entity.getImageType());
        statement.bindString(4, entity.getOverrideUrl());
        statement.bindLong(5, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes one image type for a title; the deleteAllForItem statement below removes every
        // type for it.
        return "DELETE FROM content_image_overrides WHERE tmdbId = ? AND imageType = ?";
      }
    };
    this.__preparedStmtOfDeleteAllForItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM content_image_overrides WHERE tmdbId = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM content_image_overrides";
      }
    };
  }

  @Override
  public Object getOverride(final int tmdbId, final String imageType, final Continuation<? super ContentImageOverrideEntity> $completion) {
    // Bound by index: 1 is tmdbId and 2 is imageType.
    final String _sql = "SELECT * FROM content_image_overrides WHERE tmdbId = ? AND imageType = ?";
    // 2 is the argument count; the query object comes from Room's pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, tmdbId);
    _statement.bindString(2, imageType);
    // Lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentImageOverrideEntity>() {
      @Override
      public ContentImageOverrideEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No match gives null; if several rows match, only the first one the cursor returns is
          // mapped.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          // Closing and releasing in finally returns the pooled query even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ContentImageOverrideEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentImageOverrideEntity.insert(entity);
          // Without this mark, endTransaction rolls the upsert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final int tmdbId, final String imageType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound on each call and released in the outer finally, even if
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, tmdbId);
        _stmt.bindString(2, imageType);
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

  @Override
  public Object deleteAllForItem(final int tmdbId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes the overrides of every image type for one title; a title with none deletes
        // nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForItem.acquire();
        _stmt.bindLong(1, tmdbId);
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
          __preparedStmtOfDeleteAllForItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // No ORDER BY is given, so the rows come back in no set order.
  @Override
  public Object getAll(final Continuation<? super List<ContentImageOverrideEntity>> $completion) {
    final String _sql = "SELECT * FROM content_image_overrides";
    // 0: the query has no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentImageOverrideEntity>>() {
      @Override
      public List<ContentImageOverrideEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so the list does not grow while it fills.
          final List<ContentImageOverrideEntity> _result = new ArrayList<ContentImageOverrideEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // table yields an empty list.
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

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears every override of every title in one statement.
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
  private static ContentImageOverrideEntity __read(@NonNull final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is missing rather than reading a wrong index;
    // these lookups repeat for each row getAll maps.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
    final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
    final int _cursorIndexOfOverrideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideUrl");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    // key, imageType and overrideUrl are read as strings and createdAt as a long, matching how the
    // adapter binds them.
    final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
    // tmdbId is read as an int, the type getOverride and delete take.
    final int _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
    final String _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
    final String _tmpOverrideUrl = _cursor.getString(_cursorIndexOfOverrideUrl);
    final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
    return new ContentImageOverrideEntity(_tmpKey,_tmpTmdbId,_tmpImageType,_tmpOverrideUrl,_tmpCreatedAt);
  }

  // Empty: every column maps straight to a string or number, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

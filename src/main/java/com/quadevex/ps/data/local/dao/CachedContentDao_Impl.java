/*
 * Backs CachedContentDao with a RoomDatabase. The constructor builds one insertion adapter and two
 * reusable delete statements, shared by every later call. Each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it in its own transaction that commits only after
 * setTransactionSuccessful. replaceCategoryContent instead wraps the interface's default body in
 * withTransaction, so the delete and the inserts it calls nest inside one outer transaction and
 * commit together.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quadevex.ps.data.local.entity.CachedContentEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for cached_content, the content cache by category.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedContentDao_Impl implements CachedContentDao {
  private final RoomDatabase __db;

  // Writes each entity as INSERT OR REPLACE, so insertAll acts as an upsert by primary key.
  private final EntityInsertionAdapter<CachedContentEntity> __insertionAdapterOfCachedContentEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContent;

  public CachedContentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedContentEntity = new EntityInsertionAdapter<CachedContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1 and cachedAt is 22. A column
        // added to the entity must take the same position in both places.
        return "INSERT OR REPLACE INTO `cached_content` (`id`,`tmdbId`,`imdbId`,`title`,`overview`,`posterUrl`,`backdropUrl`,`logoUrl`,`year`,`rating`,`ratingPercentage`,`genres`,`contentType`,`category`,`runtime`,`cast`,`certification`,`imdbRating`,`rottenTomatoesRating`,`traktRating`,`position`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CachedContentEntity entity) {
        // id, title, contentType and category are bound with no null check; every other nullable
        // column binds SQL NULL when absent.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTmdbId());
        if (entity.getImdbId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImdbId());
        }
        statement.bindString(4, entity.getTitle());
        if (entity.getOverview() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOverview());
        }
        if (entity.getPosterUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPosterUrl());
        }
        if (entity.getBackdropUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackdropUrl());
        }
        if (entity.getLogoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLogoUrl());
        }
        if (entity.getYear() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getYear());
        }
        if (entity.getRating() == null) {
          statement.bindNull(10);
        } else {
          // rating is bound as a double and ratingPercentage as a long, so a rating of 7.5 keeps
          // its fraction while the percentage is stored as an integer.
          statement.bindDouble(10, entity.getRating());
        }
        if (entity.getRatingPercentage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getRatingPercentage());
        }
        if (entity.getGenres() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getGenres());
        }
        statement.bindString(13, entity.getContentType());
        statement.bindString(14, entity.getCategory());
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
        // position and cachedAt have no null branch and are stored as integers.
        statement.bindLong(21, entity.getPosition());
        statement.bindLong(22, entity.getCachedAt());
      }
    };
    // The category placeholder is bound on each call; the statement object itself is reused.
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM cached_content WHERE category = ?";
      }
    };
    this.__preparedStmtOfDeleteAllContent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM cached_content";
      }
    };
  }

  @Override
  public Object insertAll(final List<CachedContentEntity> items, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the rows one by one in list order; an empty list writes nothing and the
          // transaction still commits.
          __insertionAdapterOfCachedContentEntity.insert(items);
          // Without this mark, endTransaction rolls back every insert of the batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategory(final String category, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement, and the outer finally releases it even when the
        // delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
        _stmt.bindString(1, category);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is dropped; a category
            // with no rows is simply a no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllContent(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement takes no arguments, so nothing is bound before it runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContent.acquire();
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
          __preparedStmtOfDeleteAllContent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceCategoryContent(final String category, final List<CachedContentEntity> items,
      final Continuation<? super Unit> $completion) {
    // The interface's default body runs inside withTransaction: the delete and the inserts commit together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> callReplaceCategoryContent(this, category, items, __cont), $completion);
  }

  // Receives the dao so the interface's default body calls back into this class's deleteCategory
  // and insertAll; their own transactions join the one withTransaction opened.
  public static Object callReplaceCategoryContent(final CachedContentDao_Impl dao, final String category,
      final List<CachedContentEntity> items, final Continuation<? super Unit> $completion) {
    return CachedContentDao.DefaultImpls.replaceCategoryContent(dao, category, items, $completion);
  }

  // Empty: every column is bound as a plain string or number, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

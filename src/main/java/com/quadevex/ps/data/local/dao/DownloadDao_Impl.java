/*
 * Keeps one row per download in the downloads table and exposes Room reads and writes over it as
 * suspend calls and Flows. Whole rows go in through upsert with INSERT OR REPLACE and come out
 * through __read, which maps each cursor row to a DownloadEntity. The narrower UPDATE statements
 * each change only a few columns of one id: status and error, progress counters, completion
 * fields, or workId. Reads come as one-shot lists or single rows, as Flows that re-run their query
 * whenever the downloads table changes, and as getUnfinished, which leaves out rows whose status
 * equals DownloadStatus.COMPLETED.name(). Each write runs in its own transaction, so each one
 * triggers the Flows separately.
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
import com.quadevex.ps.data.local.entity.DownloadEntity;
import com.quadevex.ps.data.local.entity.DownloadStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for downloads, newest first. status holds a DownloadStatus name; a download
 * is unfinished until it is COMPLETED.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Every query, transaction and observed Flow in this class runs against this database, and every
  // adapter and statement is built on it.
  private final RoomDatabase __db;

  // Writes whole rows; only upsert uses it.
  private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;
  // Reads only the id from the entity it is given, so any other field values on that entity have
  // no effect on what gets deleted.
  private final EntityDeletionOrUpdateAdapter<DownloadEntity> __deletionAdapterOfDownloadEntity;
  // This field and the four below each hold one reusable compiled statement. Each method acquires
  // its statement, binds its own parameters and releases it in finally so the next call can reuse
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;
  private final SharedSQLiteStatement __preparedStmtOfMarkCompleted;
  private final SharedSQLiteStatement __preparedStmtOfUpdateWorkId;

  public DownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces any row that conflicts on a unique key, so upserting an
        // existing download rewrites all 27 columns. Any column the entity carries as null
        // overwrites the stored value with NULL. The column order fixes the bind indices.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`contentType`,`status`,`tmdbId`,`imdbId`,`title`,`posterUrl`,`backdropUrl`,`showTmdbId`,`showTitle`,`seasonNumber`,`episodeNumber`,`episodeTitle`,`stillUrl`,`airDate`,`streamInfoJson`,`quality`,`sourceName`,`debridProvider`,`filePath`,`bytesDownloaded`,`totalBytes`,`progress`,`errorMessage`,`workId`,`createdAt`,`completedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DownloadEntity entity) {
        // id, contentType, status, title, streamInfoJson, bytesDownloaded, totalBytes, progress
        // and createdAt are bound with no null check. Every other column may be stored as NULL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getContentType());
        statement.bindString(3, entity.getStatus());
        if (entity.getTmdbId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTmdbId());
        }
        if (entity.getImdbId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImdbId());
        }
        statement.bindString(6, entity.getTitle());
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
        if (entity.getShowTmdbId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getShowTmdbId());
        }
        if (entity.getShowTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShowTitle());
        }
        if (entity.getSeasonNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSeasonNumber());
        }
        if (entity.getEpisodeNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getEpisodeNumber());
        }
        if (entity.getEpisodeTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEpisodeTitle());
        }
        if (entity.getStillUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStillUrl());
        }
        if (entity.getAirDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAirDate());
        }
        statement.bindString(16, entity.getStreamInfoJson());
        if (entity.getQuality() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getQuality());
        }
        if (entity.getSourceName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSourceName());
        }
        if (entity.getDebridProvider() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDebridProvider());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getFilePath());
        }
        // The three progress columns have no null path. progress is stored as whatever int the
        // entity holds; nothing here checks its range.
        statement.bindLong(21, entity.getBytesDownloaded());
        statement.bindLong(22, entity.getTotalBytes());
        statement.bindLong(23, entity.getProgress());
        if (entity.getErrorMessage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getErrorMessage());
        }
        if (entity.getWorkId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWorkId());
        }
        statement.bindLong(26, entity.getCreatedAt());
        if (entity.getCompletedAt() == null) {
          statement.bindNull(27);
        } else {
          // completedAt may be NULL on an ordinary upsert; markCompleted is the statement here
          // that fills it in without rewriting the rest of the row.
          statement.bindLong(27, entity.getCompletedAt());
        }
      }
    };
    this.__deletionAdapterOfDownloadEntity = new EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes rows whose id equals the entity's id. If no row matches, nothing is deleted and
        // no error is raised.
        return "DELETE FROM `downloads` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DownloadEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has the same effect as the deletion adapter but takes a bare id string, so the caller
        // does not need a loaded entity.
        return "DELETE FROM downloads WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // status and errorMessage are set in one statement, so every status change also overwrites
        // the previous message. A null error stores NULL.
        return "UPDATE downloads SET status = ?, errorMessage = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three counters change together in one statement, so a reader never sees
        // bytesDownloaded from one report next to totalBytes from another.
        return "UPDATE downloads SET bytesDownloaded = ?, totalBytes = ?, progress = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfMarkCompleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The status is a parameter, not a fixed value, so the caller decides what status a
        // finished download ends up with.
        return "UPDATE downloads SET status = ?, filePath = ?, completedAt = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateWorkId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only workId changes; status and progress are left as they are.
        return "UPDATE downloads SET workId = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object getAll(final Continuation<? super List<DownloadEntity>> $completion) {
    // createdAt DESC puts the newest download first; getUnfinished below uses the opposite order.
    final String _sql = "SELECT * FROM downloads ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine stop the query while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. An empty table gives an empty list.
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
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
  public Flow<List<DownloadEntity>> observeAll() {
    // Uses the same SQL and ordering as getAll, so the Flow's first emission matches a getAll
    // result taken at the same moment.
    final String _sql = "SELECT * FROM downloads ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the downloads table, so any write to it, including those made by this
    // class's upsert, delete and update methods, re-runs call and emits a fresh list. Because the
    // Callable runs many times, the bound query has to outlive any single run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloads"}, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__read(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays available for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released when the Callable is finalized, not in finally, because finally
        // would free it after the first emission while later re-runs still need it.
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String id, final Continuation<? super DownloadEntity> $completion) {
    final String _sql = "SELECT * FROM downloads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, before the query runs, so every execution of this Callable looks up
    // the same id.
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DownloadEntity>() {
      @Override
      public DownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false when no row matches, so a missing id returns null instead of
          // throwing. If several rows matched, only the first would be mapped.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<DownloadEntity> observeById(final String id) {
    final String _sql = "SELECT * FROM downloads WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // The Flow re-runs on any change to the downloads table, including changes to other rows, and
    // emits null once this id's row is gone.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"downloads"}, new Callable<DownloadEntity>() {
      @Override
      public DownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same null-if-absent rule as getById applies on each re-run.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in observeAll: each re-run reuses the
        // same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnfinished(final Continuation<? super List<DownloadEntity>> $completion) {
    // Oldest first, so the earliest-created unfinished download heads the list. The != test is an
    // exact, case-sensitive text comparison: only a status equal to the enum's name counts as
    // finished, and any other spelling counts as unfinished.
    final String _sql = "SELECT * FROM downloads WHERE status != ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The value comes from the enum constant's name, so the filter tracks that constant rather
    // than a hand-typed string.
    _statement.bindString(1, DownloadStatus.COMPLETED.name());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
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
  public Object upsert(final DownloadEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DownloadEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were removed; that count is ignored, so deleting a row
          // that is already gone completes normally.
          __deletionAdapterOfDownloadEntity.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindString(1, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final String id, final String status, final String error, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        _stmt.bindString(1, status);
        // A null error writes SQL NULL. For example, updateStatus(id, s, null) after an earlier
        // failure leaves errorMessage empty rather than keeping the old text.
        if (error == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, error);
        }
        _stmt.bindString(3, id);
        try {
          __db.beginTransaction();
          try {
            // An unknown id matches zero rows. The affected-row count is discarded, so this
            // returns normally without changing anything.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProgress(final String id, final long bytes, final long total, final int progress, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        _stmt.bindLong(1, bytes);
        _stmt.bindLong(2, total);
        _stmt.bindLong(3, progress);
        _stmt.bindString(4, id);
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
  public Object markCompleted(final String id, final String status, final String filePath, final long completedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCompleted.acquire();
        _stmt.bindString(1, status);
        // filePath and completedAt are written in the same statement as status, so a reader never
        // sees the new status without the file location.
        _stmt.bindString(2, filePath);
        _stmt.bindLong(3, completedAt);
        _stmt.bindString(4, id);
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
          __preparedStmtOfMarkCompleted.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateWorkId(final String id, final String workId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkId.acquire();
        // workId is bound with bindString and has no null branch, unlike the error argument of
        // updateStatus.
        _stmt.bindString(1, workId);
        _stmt.bindString(2, id);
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
          __preparedStmtOfUpdateWorkId.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Maps the cursor's current row; columns are looked up by name. */
  private static DownloadEntity __read(@NonNull final Cursor _cursor) {
    // Column indices are looked up again for every row, because each query calls this method once
    // per row. getColumnIndexOrThrow throws if the result set lacks any named column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
    final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
    final int _cursorIndexOfBackdropUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropUrl");
    final int _cursorIndexOfShowTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "showTmdbId");
    final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
    final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
    final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
    final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
    final int _cursorIndexOfStillUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stillUrl");
    final int _cursorIndexOfAirDate = CursorUtil.getColumnIndexOrThrow(_cursor, "airDate");
    final int _cursorIndexOfStreamInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "streamInfoJson");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
    final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
    final int _cursorIndexOfDebridProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "debridProvider");
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
    final int _cursorIndexOfBytesDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesDownloaded");
    final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
    final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
    // Columns bound without a null check are read directly. The rest are tested with isNull first,
    // so SQL NULL becomes a Java null in the boxed Integer, Long and String fields.
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
    final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    final Integer _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getInt(_cursorIndexOfTmdbId);
    final String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
    final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    final String _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
    final String _tmpBackdropUrl = _cursor.isNull(_cursorIndexOfBackdropUrl) ? null : _cursor.getString(_cursorIndexOfBackdropUrl);
    final Integer _tmpShowTmdbId = _cursor.isNull(_cursorIndexOfShowTmdbId) ? null : _cursor.getInt(_cursorIndexOfShowTmdbId);
    final String _tmpShowTitle = _cursor.isNull(_cursorIndexOfShowTitle) ? null : _cursor.getString(_cursorIndexOfShowTitle);
    final Integer _tmpSeasonNumber = _cursor.isNull(_cursorIndexOfSeasonNumber) ? null : _cursor.getInt(_cursorIndexOfSeasonNumber);
    final Integer _tmpEpisodeNumber = _cursor.isNull(_cursorIndexOfEpisodeNumber) ? null : _cursor.getInt(_cursorIndexOfEpisodeNumber);
    final String _tmpEpisodeTitle = _cursor.isNull(_cursorIndexOfEpisodeTitle) ? null : _cursor.getString(_cursorIndexOfEpisodeTitle);
    final String _tmpStillUrl = _cursor.isNull(_cursorIndexOfStillUrl) ? null : _cursor.getString(_cursorIndexOfStillUrl);
    final String _tmpAirDate = _cursor.isNull(_cursorIndexOfAirDate) ? null : _cursor.getString(_cursorIndexOfAirDate);
    final String _tmpStreamInfoJson = _cursor.getString(_cursorIndexOfStreamInfoJson);
    final String _tmpQuality = _cursor.isNull(_cursorIndexOfQuality) ? null : _cursor.getString(_cursorIndexOfQuality);
    final String _tmpSourceName = _cursor.isNull(_cursorIndexOfSourceName) ? null : _cursor.getString(_cursorIndexOfSourceName);
    final String _tmpDebridProvider = _cursor.isNull(_cursorIndexOfDebridProvider) ? null : _cursor.getString(_cursorIndexOfDebridProvider);
    final String _tmpFilePath = _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath);
    // The byte counters are read as long and progress as int, matching the bindLong widths used
    // when they were written.
    final long _tmpBytesDownloaded = _cursor.getLong(_cursorIndexOfBytesDownloaded);
    final long _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
    final int _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
    final String _tmpErrorMessage = _cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage);
    final String _tmpWorkId = _cursor.isNull(_cursorIndexOfWorkId) ? null : _cursor.getString(_cursorIndexOfWorkId);
    final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
    // completedAt is read as a boxed Long so that a row not yet completed keeps null instead of a
    // numeric timestamp.
    final Long _tmpCompletedAt = _cursor.isNull(_cursorIndexOfCompletedAt) ? null : _cursor.getLong(_cursorIndexOfCompletedAt);
    // The entity is built positionally with 27 arguments, so their order must match the
    // constructor. Swapping two adjacent String columns, such as showTitle and episodeTitle, would
    // still compile but would misplace the data.
    return new DownloadEntity(_tmpId,_tmpContentType,_tmpStatus,_tmpTmdbId,_tmpImdbId,_tmpTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpShowTmdbId,_tmpShowTitle,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpEpisodeTitle,_tmpStillUrl,_tmpAirDate,_tmpStreamInfoJson,_tmpQuality,_tmpSourceName,_tmpDebridProvider,_tmpFilePath,_tmpBytesDownloaded,_tmpTotalBytes,_tmpProgress,_tmpErrorMessage,_tmpWorkId,_tmpCreatedAt,_tmpCompletedAt);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a SQLite type, so no type converters
    // are needed.
    return Collections.emptyList();
  }
}

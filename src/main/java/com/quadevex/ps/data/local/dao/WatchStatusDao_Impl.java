/*
 * Keeps per-user watch progress rows in the watch_status table and reads them back as
 * WatchStatusEntity objects, each method suspending while Room runs the SQL on its executors.
 * upsertAll writes a list through one reusable INSERT OR REPLACE adapter, while clearForUser and
 * clear run two shared DELETE statements. All three wrap their work in a transaction, so a failed
 * write changes nothing. The four readers bind arguments into a pooled query and walk the cursor
 * with the same eleven-column mapping, turning SQL NULL into Java null for the six optional
 * fields. Column order in the INSERT, the bind calls and the entity constructor must stay in step.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.WatchStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchStatusDao_Impl implements WatchStatusDao {
    // Shared by every method and by the adapter and the two statements built in the constructor.
    private final RoomDatabase __db;

    // Prepared once and reused by every upsertAll call.
    private final EntityInsertionAdapter<WatchStatusEntity> __insertionAdapterOfWatchStatusEntity;

    // Reusable DELETE filtered by userSlug; its single placeholder is rebound on each clearForUser
    // call.
    private final SharedSQLiteStatement __preparedStmtOfClearForUser;

    // Reusable unfiltered DELETE used only by clear.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public WatchStatusDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The query and bind method of this adapter together define the full row layout that the
        // readers below must match.
        this.__insertionAdapterOfWatchStatusEntity = new EntityInsertionAdapter<WatchStatusEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Eleven columns and eleven placeholders. OR REPLACE turns a conflict on a key or
                // unique column into an overwrite of the old row, which lets upsertAll update an
                // existing entry instead of failing.
                return "INSERT OR REPLACE INTO `watch_status` (`key`,`userSlug`,`tmdbId`,`type`,`progress`,`updatedAt`,`lastWatched`,`nextEpisodeTitle`,`nextEpisodeSeason`,`nextEpisodeNumber`,`nextEpisodeTmdbId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final WatchStatusEntity entity) {
                // Indexes 1 to 11 follow the column list above: key, userSlug, tmdbId, type,
                // progress, updatedAt, lastWatched, then the four next-episode fields.
                statement.bindString(1, entity.getKey());
                statement.bindString(2, entity.getUserSlug());
                // tmdbId is an int widened to long for binding; the readers narrow it back with
                // getInt.
                statement.bindLong(3, entity.getTmdbId());
                statement.bindString(4, entity.getType());
                // Nullable fields are tested first because bindDouble and bindLong take
                // primitives. Unboxing a null Double would throw, so an unknown progress is stored
                // as SQL NULL instead.
                if (entity.getProgress() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getProgress());
                }
                // updatedAt has no null check, so it is always stored as a number.
                statement.bindLong(6, entity.getUpdatedAt());
                if (entity.getLastWatched() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getLastWatched());
                }
                // The title gets the same NULL treatment, so a missing next episode stays distinct
                // from an empty string.
                if (entity.getNextEpisodeTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getNextEpisodeTitle());
                }
                // The three next-episode numbers are Integer values widened to long, and each is
                // NULL when absent.
                if (entity.getNextEpisodeSeason() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getNextEpisodeSeason());
                }
                if (entity.getNextEpisodeNumber() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getNextEpisodeNumber());
                }
                if (entity.getNextEpisodeTmdbId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getNextEpisodeTmdbId());
                }
            }
        };
        // The userSlug placeholder is rebound on every call; acquire and release must pair so the
        // statement can be reused.
        this.__preparedStmtOfClearForUser = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM watch_status WHERE userSlug = ?";
                return _query;
            }
        };
        // No placeholders: this statement removes every row regardless of user.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM watch_status";
                return _query;
            }
        };
    }

    @Override
    public Object upsertAll(final List<WatchStatusEntity> items,
            final Continuation<? super Unit> $completion) {
        // true routes the work to Room's transaction executor; the explicit transaction below
        // spans the whole list.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Binds and executes once per item in list order, so when two items conflict
                    // on a key, the later one is what remains.
                    __insertionAdapterOfWatchStatusEntity.insert(items);
                    // Reached only when every insert succeeded. Otherwise endTransaction rolls
                    // back, so a failing fifth item of ten leaves the table exactly as before.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearForUser(final String userSlug,
            final Continuation<? super Unit> $completion) {
        // true sends the callable to the transaction executor, and the callable also opens its own
        // transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Hands out the shared statement; the outer finally returns it even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearForUser.acquire();
                int _argIndex = 1;
                // Binding the slug on each call replaces the value left from the previous use of
                // this shared statement.
                _stmt.bindString(_argIndex, userSlug);
                try {
                    __db.beginTransaction();
                    try {
                        // Removes only rows whose userSlug equals the argument. Other users' rows
                        // are untouched, and a slug with no rows deletes nothing.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearForUser.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        // Same acquire, transaction and release order as clearForUser, with no argument to bind.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // With no WHERE clause, every row for every user is removed.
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

    @Override
    public Object getAll(final Continuation<? super List<WatchStatusEntity>> $completion) {
        // No placeholders, so the pooled query is acquired with zero arguments.
        final String _sql = "SELECT * FROM watch_status";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tied to the coroutine: cancelling the caller cancels the SQLite query in progress.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WatchStatusEntity>>() {
            @Override
            @NonNull
            public List<WatchStatusEntity> call() throws Exception {
                // The cursor is used directly rather than copied, and it stays open only inside
                // this try.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // All eleven indexes are resolved by name once per call, so the column order
                    // of SELECT * does not matter. A missing column throws here, before any row is
                    // mapped.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
                    final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
                    final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
                    final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
                    // Sized from the row count; with no rows, the loop never runs and an empty
                    // list is returned.
                    final List<WatchStatusEntity> _result = new ArrayList<WatchStatusEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WatchStatusEntity _item;
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpUserSlug;
                        _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
                        final int _tmpTmdbId;
                        // Written with bindLong from an int, so reading it back as int restores
                        // the same value.
                        _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Double _tmpProgress;
                        // Checked first because getDouble cannot express NULL. A row saved with
                        // null progress comes back as null instead of as a number.
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
                        }
                        final long _tmpUpdatedAt;
                        // Read with no NULL check, matching the bind side, which always writes a
                        // value.
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmpLastWatched;
                        // Same NULL guard as progress, so a stored NULL becomes a null Long rather
                        // than 0.
                        if (_cursor.isNull(_cursorIndexOfLastWatched)) {
                            _tmpLastWatched = null;
                        } else {
                            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        }
                        final String _tmpNextEpisodeTitle;
                        // Checked with isNull so a NULL title maps to null explicitly.
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
                            _tmpNextEpisodeTitle = null;
                        } else {
                            _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
                        }
                        final Integer _tmpNextEpisodeSeason;
                        // The next three columns map NULL to a null Integer and any stored value
                        // through getInt.
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
                            _tmpNextEpisodeSeason = null;
                        } else {
                            _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
                        }
                        final Integer _tmpNextEpisodeNumber;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
                            _tmpNextEpisodeNumber = null;
                        } else {
                            _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
                        }
                        final Integer _tmpNextEpisodeTmdbId;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
                            _tmpNextEpisodeTmdbId = null;
                        } else {
                            _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
                        }
                        // Argument order must match the entity constructor. Two swapped Integer
                        // arguments here would still compile and exchange fields.
                        _item = new WatchStatusEntity(_tmpKey,_tmpUserSlug,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
                        _result.add(_item);
                    }
                    // Rows appear in whatever order SQLite returns them, since the query has no
                    // ORDER BY.
                    return _result;
                } finally {
                    // Runs on success and on exceptions: the cursor closes first, then the query
                    // goes back to the pool and must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllForUser(final String userSlug,
            final Continuation<? super List<WatchStatusEntity>> $completion) {
        // Same mapping as getAll, restricted to one user; an unknown slug gives an empty list.
        final String _sql = "SELECT * FROM watch_status WHERE userSlug = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound on the calling thread before the callable is scheduled.
        _statement.bindString(_argIndex, userSlug);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The query object is released inside the callable's finally block, not here, because it
        // must stay bound until the callable has read the cursor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WatchStatusEntity>>() {
            @Override
            @NonNull
            public List<WatchStatusEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
                    final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
                    final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
                    final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
                    // Empty list when the user has no rows.
                    final List<WatchStatusEntity> _result = new ArrayList<WatchStatusEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WatchStatusEntity _item;
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpUserSlug;
                        _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
                        final int _tmpTmdbId;
                        _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Double _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmpLastWatched;
                        if (_cursor.isNull(_cursorIndexOfLastWatched)) {
                            _tmpLastWatched = null;
                        } else {
                            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        }
                        final String _tmpNextEpisodeTitle;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
                            _tmpNextEpisodeTitle = null;
                        } else {
                            _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
                        }
                        final Integer _tmpNextEpisodeSeason;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
                            _tmpNextEpisodeSeason = null;
                        } else {
                            _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
                        }
                        final Integer _tmpNextEpisodeNumber;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
                            _tmpNextEpisodeNumber = null;
                        } else {
                            _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
                        }
                        final Integer _tmpNextEpisodeTmdbId;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
                            _tmpNextEpisodeTmdbId = null;
                        } else {
                            _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
                        }
                        _item = new WatchStatusEntity(_tmpKey,_tmpUserSlug,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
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

    @Override
    public Object getByKey(final String key,
            final Continuation<? super WatchStatusEntity> $completion) {
        // LIMIT 1 stops SQLite after the first match, so at most one row reaches the cursor.
        final String _sql = "SELECT * FROM watch_status WHERE key = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The key is the only argument, bound to placeholder 1.
        _statement.bindString(_argIndex, key);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The callable may return null, which resumes the caller with null.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchStatusEntity>() {
            @Override
            @Nullable
            public WatchStatusEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
                    final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
                    final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
                    final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
                    final WatchStatusEntity _result;
                    // False when no row has this key, which leads to the null result below rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpUserSlug;
                        _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
                        final int _tmpTmdbId;
                        _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Double _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmpLastWatched;
                        if (_cursor.isNull(_cursorIndexOfLastWatched)) {
                            _tmpLastWatched = null;
                        } else {
                            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        }
                        final String _tmpNextEpisodeTitle;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
                            _tmpNextEpisodeTitle = null;
                        } else {
                            _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
                        }
                        final Integer _tmpNextEpisodeSeason;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
                            _tmpNextEpisodeSeason = null;
                        } else {
                            _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
                        }
                        final Integer _tmpNextEpisodeNumber;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
                            _tmpNextEpisodeNumber = null;
                        } else {
                            _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
                        }
                        final Integer _tmpNextEpisodeTmdbId;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
                            _tmpNextEpisodeTmdbId = null;
                        } else {
                            _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
                        }
                        // The mapping is identical in all four readers, so a column change must be
                        // made in each copy as well as in bind.
                        _result = new WatchStatusEntity(_tmpKey,_tmpUserSlug,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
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
    public Object getByUserAndContent(final String userSlug, final int tmdbId, final String type,
            final Continuation<? super WatchStatusEntity> $completion) {
        // Three placeholders are bound in order: userSlug, tmdbId, type. LIMIT 1 returns a single
        // row even if several match all three.
        final String _sql = "SELECT * FROM watch_status WHERE userSlug = ? AND tmdbId = ? AND type = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userSlug);
        _argIndex = 2;
        // The int is widened to long, matching how upsertAll stores tmdbId, so an entity written
        // with tmdbId 42 is found by passing 42.
        _statement.bindLong(_argIndex, tmdbId);
        _argIndex = 3;
        // type is bound as text into placeholder 3; all three conditions must hold for a row to
        // match.
        _statement.bindString(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchStatusEntity>() {
            @Override
            @Nullable
            public WatchStatusEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
                    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfLastWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatched");
                    final int _cursorIndexOfNextEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTitle");
                    final int _cursorIndexOfNextEpisodeSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeSeason");
                    final int _cursorIndexOfNextEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeNumber");
                    final int _cursorIndexOfNextEpisodeTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeTmdbId");
                    final WatchStatusEntity _result;
                    // When there is no row for this user, id and type, the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final String _tmpUserSlug;
                        _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
                        final int _tmpTmdbId;
                        _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Double _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Long _tmpLastWatched;
                        if (_cursor.isNull(_cursorIndexOfLastWatched)) {
                            _tmpLastWatched = null;
                        } else {
                            _tmpLastWatched = _cursor.getLong(_cursorIndexOfLastWatched);
                        }
                        final String _tmpNextEpisodeTitle;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTitle)) {
                            _tmpNextEpisodeTitle = null;
                        } else {
                            _tmpNextEpisodeTitle = _cursor.getString(_cursorIndexOfNextEpisodeTitle);
                        }
                        final Integer _tmpNextEpisodeSeason;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeSeason)) {
                            _tmpNextEpisodeSeason = null;
                        } else {
                            _tmpNextEpisodeSeason = _cursor.getInt(_cursorIndexOfNextEpisodeSeason);
                        }
                        final Integer _tmpNextEpisodeNumber;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeNumber)) {
                            _tmpNextEpisodeNumber = null;
                        } else {
                            _tmpNextEpisodeNumber = _cursor.getInt(_cursorIndexOfNextEpisodeNumber);
                        }
                        final Integer _tmpNextEpisodeTmdbId;
                        if (_cursor.isNull(_cursorIndexOfNextEpisodeTmdbId)) {
                            _tmpNextEpisodeTmdbId = null;
                        } else {
                            _tmpNextEpisodeTmdbId = _cursor.getInt(_cursorIndexOfNextEpisodeTmdbId);
                        }
                        _result = new WatchStatusEntity(_tmpKey,_tmpUserSlug,_tmpTmdbId,_tmpType,_tmpProgress,_tmpUpdatedAt,_tmpLastWatched,_tmpNextEpisodeTitle,_tmpNextEpisodeSeason,_tmpNextEpisodeNumber,_tmpNextEpisodeTmdbId);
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

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps to String, long, int, Double, Long or Integer, so no
        // type converters are needed.
        return Collections.emptyList();
    }
}

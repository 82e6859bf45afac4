/*
 * Stores a user's list entries in the SQLite table trakt_user_items through Room, and reads them
 * back as TraktUserItem objects. Writes reuse compiled statements held in fields: the insertion
 * adapter and four shared delete statements. replaceList, replaceListByType and the three sorted
 * page readers instead hand off to the interface's default bodies, passing this object back so
 * that those bodies call the queries here. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it inside CoroutinesRoom.execute, map each cursor row column by column, and
 * close the cursor and release the query in a finally block. Every query except clearAll and
 * getItemsRaw filters by userSlug, so rows of several users and lists share the one table.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.TraktUserItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabaseKt;
import kotlin.Unit;

/**
 * This class implements TraktUserItemDao over the trakt_user_items table. Every operation is
 * suspending: it takes a Continuation and returns Object. Writes go through
 * CoroutinesRoom.execute in a transaction, and reads go through it with a cancellation signal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraktUserItemDao_Impl implements TraktUserItemDao {
  // The database every statement and query here runs against; methods use it both to open and end
  // transactions and to run cursors, and the shared statements below are built against it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with the rule for binding one TraktUserItem
  // into it; insertAll hands it the whole list, so one compiled statement is reused for every row
  // instead of building SQL per item.
  private final EntityInsertionAdapter<TraktUserItem> __insertionAdapterOfTraktUserItem;

  // Deletes one list for one user. Like the other three SharedSQLiteStatement fields, each use
  // must take it with acquire and hand it back with release; the methods below do both, releasing
  // in a finally block so a failed delete still returns it.
  private final SharedSQLiteStatement __preparedStmtOfClearList;

  // Deletes one item type within one list for one user; in this class only clearListByType uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfClearListByType;

  // Empties the whole table for every user and every list, since its SQL has no placeholders and
  // no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Removes rows by tmdbId within one list of one user; its SQL has no itemType condition, so rows
  // of every item type carrying that id are deleted together.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTmdbId;

  // Creates the insertion adapter and the four delete statements once per DAO, each tied to __db;
  // every later call only binds fresh arguments into these same objects rather than rebuilding the
  // SQL text.
  public TraktUserItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraktUserItem = new EntityInsertionAdapter<TraktUserItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint of the table replace the
        // stored row instead of failing the insert, so inserting an item that is already present
        // overwrites it. The thirteen column names fix the placeholder order that bind must
        // follow.
        return "INSERT OR REPLACE INTO `trakt_user_items` (`id`,`userSlug`,`listType`,`itemType`,`traktId`,`tmdbId`,`slug`,`title`,`year`,`updatedAt`,`listedAt`,`collectedAt`,`watchedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 in the order of the column list above, so adding or moving a
      // column means changing both places together. Columns 1 to 4 and 10 are bound with no null
      // branch, while every other column binds SQL NULL when its getter returns null; for example,
      // an item with a null tmdbId stores NULL in column 6 rather than 0.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TraktUserItem entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserSlug());
        statement.bindString(3, entity.getListType());
        statement.bindString(4, entity.getItemType());
        // The getter is compared with null before bindLong unboxes it, because unboxing a null
        // Integer would throw NullPointerException; the same guard protects every boxed number
        // below.
        if (entity.getTraktId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTraktId());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTmdbId());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlug());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getYear() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getYear());
        }
        // updatedAt is the only timestamp written with no null branch; every reader in this class
        // reads it back into a primitive long.
        statement.bindLong(10, entity.getUpdatedAt());
        if (entity.getListedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getListedAt());
        }
        if (entity.getCollectedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCollectedAt());
        }
        if (entity.getWatchedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getWatchedAt());
        }
      }
    };
    // Placeholder 1 is listType and 2 is userSlug; clearList binds them in exactly that order, so
    // swapping the WHERE terms here without changing the binds would match the wrong rows.
    this.__preparedStmtOfClearList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items WHERE listType = ? AND userSlug = ?";
        return _query;
      }
    };
    // Placeholders run listType, itemType, userSlug, the order clearListByType binds them in.
    this.__preparedStmtOfClearListByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items WHERE listType = ? AND itemType = ? AND userSlug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items";
        return _query;
      }
    };
    // Placeholders are tmdbId, listType, userSlug; deleteByTmdbId binds the int tmdbId with
    // bindLong at position 1.
    this.__preparedStmtOfDeleteByTmdbId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trakt_user_items WHERE tmdbId = ? AND listType = ? AND userSlug = ?";
        return _query;
      }
    };
  }

  // Maps the current row of a cursor whose column set is not known in advance, so it looks each
  // column up by name and accepts -1 for an absent column. An absent text or boxed column becomes
  // null and an absent updatedAt becomes 0; a raw query selecting only id and title thus yields
  // items whose other fields are null and whose updatedAt is 0. getItemsRaw is its only caller
  // here, and the thirteen lookups run again for every row.
  private TraktUserItem __entityCursorConverter_comQuadevexPsDataLocalEntityTraktUserItem(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndex(cursor, "userSlug");
    final int _cursorIndexOfListType = CursorUtil.getColumnIndex(cursor, "listType");
    final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(cursor, "itemType");
    final int _cursorIndexOfTraktId = CursorUtil.getColumnIndex(cursor, "traktId");
    final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndex(cursor, "tmdbId");
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfListedAt = CursorUtil.getColumnIndex(cursor, "listedAt");
    final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndex(cursor, "collectedAt");
    final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndex(cursor, "watchedAt");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpUserSlug;
    if (_cursorIndexOfUserSlug == -1) {
      _tmpUserSlug = null;
    } else {
      _tmpUserSlug = cursor.getString(_cursorIndexOfUserSlug);
    }
    final String _tmpListType;
    if (_cursorIndexOfListType == -1) {
      _tmpListType = null;
    } else {
      _tmpListType = cursor.getString(_cursorIndexOfListType);
    }
    final String _tmpItemType;
    if (_cursorIndexOfItemType == -1) {
      _tmpItemType = null;
    } else {
      _tmpItemType = cursor.getString(_cursorIndexOfItemType);
    }
    final Integer _tmpTraktId;
    if (_cursorIndexOfTraktId == -1) {
      _tmpTraktId = null;
    } else {
      // For a column that is present, isNull keeps a stored SQL NULL as a Java null; getInt
      // returns a primitive and cannot express null on its own.
      if (cursor.isNull(_cursorIndexOfTraktId)) {
        _tmpTraktId = null;
      } else {
        // Stored with bindLong but read back as a 32-bit int and boxed into the Integer the
        // constructor takes.
        _tmpTraktId = cursor.getInt(_cursorIndexOfTraktId);
      }
    }
    final Integer _tmpTmdbId;
    if (_cursorIndexOfTmdbId == -1) {
      _tmpTmdbId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTmdbId)) {
        _tmpTmdbId = null;
      } else {
        _tmpTmdbId = cursor.getInt(_cursorIndexOfTmdbId);
      }
    }
    final String _tmpSlug;
    if (_cursorIndexOfSlug == -1) {
      _tmpSlug = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSlug)) {
        _tmpSlug = null;
      } else {
        _tmpSlug = cursor.getString(_cursorIndexOfSlug);
      }
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    final String _tmpYear;
    if (_cursorIndexOfYear == -1) {
      _tmpYear = null;
    } else {
      if (cursor.isNull(_cursorIndexOfYear)) {
        _tmpYear = null;
      } else {
        _tmpYear = cursor.getString(_cursorIndexOfYear);
      }
    }
    // Because updatedAt is a primitive long, an absent column falls back to 0 instead of null, and
    // a present column is read with no isNull check.
    final long _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = 0;
    } else {
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
    }
    final Long _tmpListedAt;
    if (_cursorIndexOfListedAt == -1) {
      _tmpListedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfListedAt)) {
        _tmpListedAt = null;
      } else {
        _tmpListedAt = cursor.getLong(_cursorIndexOfListedAt);
      }
    }
    final Long _tmpCollectedAt;
    if (_cursorIndexOfCollectedAt == -1) {
      _tmpCollectedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCollectedAt)) {
        _tmpCollectedAt = null;
      } else {
        _tmpCollectedAt = cursor.getLong(_cursorIndexOfCollectedAt);
      }
    }
    final Long _tmpWatchedAt;
    if (_cursorIndexOfWatchedAt == -1) {
      _tmpWatchedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWatchedAt)) {
        _tmpWatchedAt = null;
      } else {
        _tmpWatchedAt = cursor.getLong(_cursorIndexOfWatchedAt);
      }
    }
    // Arguments follow the same thirteen-column order as the insert statement and the other row
    // readers in this class.
    return new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
  }

  // The true flag asks CoroutinesRoom to run the callable on the database's transaction context,
  // and the body still opens its own transaction around the whole list. If any row fails,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
  // inserting three items where the second fails stores none of them. An empty list runs an empty
  // transaction and returns Unit.
  @Override
  public Object insertAll(final List<TraktUserItem> items, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Every path after beginTransaction reaches the endTransaction in the finally block, so
        // the transaction is closed even when insert throws; endTransaction commits only if the
        // success mark was set first.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraktUserItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes every row in one list of one user, in one transaction. The shared statement is
  // acquired and its two arguments bound before the transaction opens; the inner finally ends the
  // transaction and the outer finally returns the statement with release, whether the delete
  // succeeds or throws. The count returned by executeUpdateDelete is dropped, so deleting from an
  // empty list is not an error and still yields Unit.
  @Override
  public Object clearList(final String listType, final String userSlug,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Every placeholder is rebound on each call, so no value from an earlier use of the shared
        // statement stays in effect.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearList.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, listType);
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
          __preparedStmtOfClearList.release(_stmt);
        }
      }
    }, p2);
  }

  // Same acquire, bind, transaction and release sequence as clearList, with itemType bound at
  // position 2, so only rows of that type in the list are removed and other item types in the same
  // list stay.
  @Override
  public Object clearListByType(final String listType, final String itemType,
      final String userSlug, final Continuation<? super Unit> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearListByType.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, listType);
        _argIndex = 2;
        _stmt.bindString(_argIndex, itemType);
        _argIndex = 3;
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
          __preparedStmtOfClearListByType.release(_stmt);
        }
      }
    }, p3);
  }

  // Removes every row for every user. With nothing to bind it goes straight from acquire into the
  // transaction, and release in the outer finally still runs if the delete fails.
  @Override
  public Object clearAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, p0);
  }

  // Reads pass false as the transaction flag and a fresh CancellationSignal, which CoroutinesRoom
  // ties to the calling coroutine. The pooled query is acquired and bound before execute is
  // called, and only the callable's finally releases it. COUNT(*) with no GROUP BY gives exactly
  // one row, so a list with no matching rows yields a row holding 0; the else branch is reached
  // only if the cursor has no rows at all.
  @Override
  public Object countByList(final String listType, final String userSlug,
      final Continuation<? super Integer> p2) {
    final String _sql = "SELECT COUNT(*) FROM trakt_user_items WHERE listType = ? AND userSlug = ?";
    // The second argument is the number of placeholders in _sql, here 2, and must match the
    // highest index bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, userSlug);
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
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool; after release the
          // RoomSQLiteQuery can be handed to a later acquire, so nothing may touch _statement past
          // this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Counts rows of one item type in one list of one user. The newlines and indentation inside _sql
  // are whitespace to SQLite and change nothing; the result falls back to 0 the same way as in
  // countByList.
  @Override
  public Object countItems(final String listType, final String itemType, final String userSlug,
      final Continuation<? super Integer> p3) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM trakt_user_items\n"
            + "        WHERE listType = ? AND itemType = ? AND userSlug = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 3;
    _statement.bindString(_argIndex, userSlug);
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
    }, p3);
  }

  // Counts every row of one user across all lists and item types; with a single placeholder the
  // pooled query is acquired with an argument count of 1.
  @Override
  public Object countAllItems(final String userSlug, final Continuation<? super Integer> p1) {
    final String _sql = "SELECT COUNT(*) FROM trakt_user_items WHERE userSlug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userSlug);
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
    }, p1);
  }

  // Runs a query built by the caller and maps each row with the name-based converter, so the query
  // may select any subset of columns in any order, and missing ones come back as null or 0. The
  // caller keeps ownership of query: the finally here closes the cursor but, unlike the fixed
  // queries, releases nothing. An empty result gives an empty list, not null.
  @Override
  public Object getItemsRaw(final SupportSQLiteQuery query,
      final Continuation<? super List<TraktUserItem>> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item;
            _item = __entityCursorConverter_comQuadevexPsDataLocalEntityTraktUserItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  // Returns every item of one type in one list of one user, highest updatedAt first. Column
  // indexes are looked up once before the loop with getColumnIndexOrThrow, which throws if a
  // column is missing; SELECT * supplies them all, which lets the loop read each index with no -1
  // check. Rows with equal updatedAt have no further ORDER BY term, so their relative order is
  // left to SQLite.
  @Override
  public Object getItems(final String listType, final String itemType, final String userSlug,
      final Continuation<? super List<TraktUserItem>> p3) {
    final String _sql = "\n"
            + "        SELECT * FROM trakt_user_items\n"
            + "        WHERE listType = ? AND itemType = ? AND userSlug = ?\n"
            + "        ORDER BY updatedAt DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 3;
    _statement.bindString(_argIndex, userSlug);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item;
            final String _tmpId;
            // id, userSlug, listType and itemType are read with no isNull check, mirroring the
            // insert adapter, which binds them with no null branch.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpListType;
            _tmpListType = _cursor.getString(_cursorIndexOfListType);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            // updatedAt goes into a primitive long with no isNull check, matching the
            // unconditional bind on insert.
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpListedAt;
            if (_cursor.isNull(_cursorIndexOfListedAt)) {
              _tmpListedAt = null;
            } else {
              _tmpListedAt = _cursor.getLong(_cursorIndexOfListedAt);
            }
            final Long _tmpCollectedAt;
            if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
              _tmpCollectedAt = null;
            } else {
              _tmpCollectedAt = _cursor.getLong(_cursorIndexOfCollectedAt);
            }
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            // Constructor arguments keep the same thirteen-column order as the insert; a reordered
            // column list needs matching changes here and in every other reader.
            _item = new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Selects only the tmdbId column, so each value sits at cursor index 0. The tmdbId IS NOT NULL
  // condition is what lets getInt(0) run with no isNull check: every returned row holds a number.
  // There is no DISTINCT and no ORDER BY, so an id stored in two rows appears twice and the order
  // of the list is whatever SQLite produces.
  @Override
  public Object getTmdbIdsByListAndType(final String listType, final String itemType,
      final String userSlug, final Continuation<? super List<Integer>> p3) {
    final String _sql = "\n"
            + "        SELECT tmdbId FROM trakt_user_items\n"
            + "        WHERE listType = ? AND itemType = ? AND userSlug = ? AND tmdbId IS NOT NULL\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 3;
    _statement.bindString(_argIndex, userSlug);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Same as getTmdbIdsByListAndType but across every item type in the list, so ids of different
  // types share one result; a list holding tmdbId 42 under two item types returns 42 twice.
  @Override
  public Object getAllTmdbIdsInList(final String listType, final String userSlug,
      final Continuation<? super List<Integer>> p2) {
    final String _sql = "SELECT tmdbId FROM trakt_user_items WHERE listType = ? AND userSlug = ? AND tmdbId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, userSlug);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _item = _tmp;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Looks up one item by tmdbId within one list, item type and user. The int tmdbId is bound with
  // bindLong at position 1, ahead of the three strings. LIMIT 1 with no ORDER BY means that when
  // several rows match, the query does not fix which one comes back.
  @Override
  public Object findByTmdbId(final int tmdbId, final String listType, final String itemType,
      final String userSlug, final Continuation<? super TraktUserItem> p4) {
    final String _sql = "\n"
            + "        SELECT * FROM trakt_user_items\n"
            + "        WHERE tmdbId = ? AND listType = ? AND itemType = ? AND userSlug = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    _argIndex = 2;
    _statement.bindString(_argIndex, listType);
    _argIndex = 3;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 4;
    _statement.bindString(_argIndex, userSlug);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TraktUserItem>() {
      @Override
      @Nullable
      public TraktUserItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final TraktUserItem _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpListType;
            _tmpListType = _cursor.getString(_cursorIndexOfListType);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpListedAt;
            if (_cursor.isNull(_cursorIndexOfListedAt)) {
              _tmpListedAt = null;
            } else {
              _tmpListedAt = _cursor.getLong(_cursorIndexOfListedAt);
            }
            final Long _tmpCollectedAt;
            if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
              _tmpCollectedAt = null;
            } else {
              _tmpCollectedAt = _cursor.getLong(_cursorIndexOfCollectedAt);
            }
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            _result = new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
          } else {
            // No matching row gives null, which is why this callable is marked @Nullable rather
            // than @NonNull.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p4);
  }

  // Deletes by tmdbId within one list of one user in its own transaction, with the same acquire,
  // bind, transaction and release order as the clear methods. Unlike findByTmdbId it takes no
  // itemType, so it removes the id for every item type at once: with tmdbId 42 stored once under
  // each of two types, both rows go.
  @Override
  public Object deleteByTmdbId(final int tmdbId, final String listType, final String userSlug,
      final Continuation<? super Unit> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTmdbId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tmdbId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, listType);
        _argIndex = 3;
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
          __preparedStmtOfDeleteByTmdbId.release(_stmt);
        }
      }
    }, p3);
  }

  // Checks presence by tmdbId, list and user, again without itemType, so it counts the same rows
  // that deleteByTmdbId would remove. EXISTS always yields one row holding 1 or 0; the callable
  // turns any non-zero value into true, and the false fallback only covers a cursor without rows.
  @Override
  public Object existsByTmdbId(final int tmdbId, final String listType, final String userSlug,
      final Continuation<? super Boolean> p3) {
    final String _sql = "\n"
            + "        SELECT EXISTS(\n"
            + "            SELECT 1 FROM trakt_user_items\n"
            + "            WHERE tmdbId = ? AND listType = ? AND userSlug = ?\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tmdbId);
    _argIndex = 2;
    _statement.bindString(_argIndex, listType);
    _argIndex = 3;
    _statement.bindString(_argIndex, userSlug);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // The lambda receives the continuation of the transaction block as __cont and forwards it to
  // replaceListImpl, so the default body suspends inside the transaction rather than on p3; p3
  // resumes only after withTransaction has committed or, if the body threw, rolled back.
  @Override
  public Object replaceList(final String listType, final String userSlug,
      final List<TraktUserItem> items, final Continuation<? super Unit> p3) {
    // replaceList runs the interface's default body inside RoomDatabaseKt.withTransaction.
    // Whatever steps that body performs commit together or not at all, and a reader never sees the
    // list half replaced.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TraktUserItemDao_Impl.this.replaceListImpl(listType, userSlug, items, __cont), p3);
  }

  // Same structure as replaceList, with itemType passed through to replaceListByTypeImpl, so the
  // whole default body runs in one transaction: if any step throws, withTransaction rolls every
  // step back and the exception reaches the caller.
  @Override
  public Object replaceListByType(final String listType, final String itemType,
      final String userSlug, final List<TraktUserItem> items,
      final Continuation<? super Unit> p4) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TraktUserItemDao_Impl.this.replaceListByTypeImpl(listType, itemType, userSlug, items, __cont), p4);
  }

  // Same filter and ordering as getItems, cut to one page by binding limit and offset as the
  // fourth and fifth placeholders. With limit 20 and offset 40 it skips the 40 rows with the
  // highest updatedAt and returns the next 20, or fewer near the end. Rows sharing one updatedAt
  // value have no further sort key, so how they split across page boundaries is not fixed by the
  // query.
  @Override
  public Object getItemsPaged(final String listType, final String itemType, final String userSlug,
      final int limit, final int offset, final Continuation<? super List<TraktUserItem>> p5) {
    final String _sql = "\n"
            + "        SELECT * FROM trakt_user_items\n"
            + "        WHERE listType = ? AND itemType = ? AND userSlug = ?\n"
            + "        ORDER BY updatedAt DESC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, listType);
    _argIndex = 2;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 3;
    _statement.bindString(_argIndex, userSlug);
    _argIndex = 4;
    // limit and offset are ints widened to long for binding; SQLite treats a negative LIMIT as no
    // upper bound, so limit -1 returns every row after the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpListType;
            _tmpListType = _cursor.getString(_cursorIndexOfListType);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpListedAt;
            if (_cursor.isNull(_cursorIndexOfListedAt)) {
              _tmpListedAt = null;
            } else {
              _tmpListedAt = _cursor.getLong(_cursorIndexOfListedAt);
            }
            final Long _tmpCollectedAt;
            if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
              _tmpCollectedAt = null;
            } else {
              _tmpCollectedAt = _cursor.getLong(_cursorIndexOfCollectedAt);
            }
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            _item = new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p5);
  }

  // Passes this DAO, the arguments and p7 to the interface's default body for this method; what
  // sortBy and sortOrder do is decided there, and any query that body makes on the DAO it receives
  // runs through the methods of this class.
  @Override
  public Object getItemsPagedSorted(final String listType, final String itemType,
      final String userSlug, final String sortBy, final String sortOrder, final int limit,
      final int offset, final Continuation<? super List<TraktUserItem>> p7) {
    return TraktUserItemDao.DefaultImpls.getItemsPagedSorted(TraktUserItemDao_Impl.this, listType, itemType, userSlug, sortBy, sortOrder, limit, offset, p7);
  }

  // Pages through one user's rows in the list whose listType is the literal 'HISTORY', of every
  // item type, so only userSlug, limit and offset are bound. Ordering is by watchedAt descending;
  // SQLite sorts NULL below every value, so rows with no watchedAt come after all dated ones.
  // Limit 10 with offset 0 gives the ten entries with the highest watchedAt.
  @Override
  public Object getHistoryPaged(final String userSlug, final int limit, final int offset,
      final Continuation<? super List<TraktUserItem>> p3) {
    final String _sql = "\n"
            + "        SELECT * FROM trakt_user_items\n"
            + "        WHERE listType = 'HISTORY' AND userSlug = ?\n"
            + "        ORDER BY watchedAt DESC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userSlug);
    _argIndex = 2;
    // limit is placeholder 2 here because the list type is written into the SQL and needs no
    // placeholder.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpListType;
            _tmpListType = _cursor.getString(_cursorIndexOfListType);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpListedAt;
            if (_cursor.isNull(_cursorIndexOfListedAt)) {
              _tmpListedAt = null;
            } else {
              _tmpListedAt = _cursor.getLong(_cursorIndexOfListedAt);
            }
            final Long _tmpCollectedAt;
            if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
              _tmpCollectedAt = null;
            } else {
              _tmpCollectedAt = _cursor.getLong(_cursorIndexOfCollectedAt);
            }
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            _item = new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Hands off to the default body the same way as getItemsPagedSorted, with the history arguments;
  // no listType is passed, leaving the choice of list to that body.
  @Override
  public Object getHistoryPagedSorted(final String userSlug, final String sortBy,
      final String sortOrder, final int limit, final int offset,
      final Continuation<? super List<TraktUserItem>> p5) {
    return TraktUserItemDao.DefaultImpls.getHistoryPagedSorted(TraktUserItemDao_Impl.this, userSlug, sortBy, sortOrder, limit, offset, p5);
  }

  // Same as getHistoryPaged restricted to one itemType; the placeholders shift by one, so itemType
  // is 1, userSlug 2, limit 3 and offset 4.
  @Override
  public Object getHistoryPagedByType(final String itemType, final String userSlug, final int limit,
      final int offset, final Continuation<? super List<TraktUserItem>> p4) {
    final String _sql = "\n"
            + "        SELECT * FROM trakt_user_items\n"
            + "        WHERE listType = 'HISTORY' AND itemType = ? AND userSlug = ?\n"
            + "        ORDER BY watchedAt DESC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindString(_argIndex, userSlug);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TraktUserItem>>() {
      @Override
      @NonNull
      public List<TraktUserItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "userSlug");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfTraktId = CursorUtil.getColumnIndexOrThrow(_cursor, "traktId");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfListedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "listedAt");
          final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAt");
          final int _cursorIndexOfWatchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt");
          final List<TraktUserItem> _result = new ArrayList<TraktUserItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TraktUserItem _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserSlug;
            _tmpUserSlug = _cursor.getString(_cursorIndexOfUserSlug);
            final String _tmpListType;
            _tmpListType = _cursor.getString(_cursorIndexOfListType);
            final String _tmpItemType;
            _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
            final Integer _tmpTraktId;
            if (_cursor.isNull(_cursorIndexOfTraktId)) {
              _tmpTraktId = null;
            } else {
              _tmpTraktId = _cursor.getInt(_cursorIndexOfTraktId);
            }
            final Integer _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getInt(_cursorIndexOfTmdbId);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Long _tmpListedAt;
            if (_cursor.isNull(_cursorIndexOfListedAt)) {
              _tmpListedAt = null;
            } else {
              _tmpListedAt = _cursor.getLong(_cursorIndexOfListedAt);
            }
            final Long _tmpCollectedAt;
            if (_cursor.isNull(_cursorIndexOfCollectedAt)) {
              _tmpCollectedAt = null;
            } else {
              _tmpCollectedAt = _cursor.getLong(_cursorIndexOfCollectedAt);
            }
            final Long _tmpWatchedAt;
            if (_cursor.isNull(_cursorIndexOfWatchedAt)) {
              _tmpWatchedAt = null;
            } else {
              _tmpWatchedAt = _cursor.getLong(_cursorIndexOfWatchedAt);
            }
            _item = new TraktUserItem(_tmpId,_tmpUserSlug,_tmpListType,_tmpItemType,_tmpTraktId,_tmpTmdbId,_tmpSlug,_tmpTitle,_tmpYear,_tmpUpdatedAt,_tmpListedAt,_tmpCollectedAt,_tmpWatchedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p4);
  }

  // Sorted counterpart of getHistoryPagedByType, delegated to the default body in the same way as
  // the other sorted readers, with this DAO passed for its queries.
  @Override
  public Object getHistoryPagedByTypeSorted(final String itemType, final String userSlug,
      final String sortBy, final String sortOrder, final int limit, final int offset,
      final Continuation<? super List<TraktUserItem>> p6) {
    return TraktUserItemDao.DefaultImpls.getHistoryPagedByTypeSorted(TraktUserItemDao_Impl.this, itemType, userSlug, sortBy, sortOrder, limit, offset, p6);
  }

  // Reached only from the withTransaction block in replaceList; it runs the default body with this
  // DAO, so the DAO calls that body makes join the transaction already open. Calling it from
  // anywhere else would run the same body with no enclosing transaction.
  private Object replaceListImpl(final String listType, final String userSlug,
      final List<TraktUserItem> items, final Continuation<? super Unit> p2) {
    return TraktUserItemDao.DefaultImpls.replaceList(TraktUserItemDao_Impl.this, listType, userSlug, items, p2);
  }

  // Counterpart of replaceListImpl for replaceListByType, reached only through the withTransaction
  // block there, so its DAO calls share that one transaction.
  private Object replaceListByTypeImpl(final String listType, final String itemType,
      final String userSlug, final List<TraktUserItem> items, final Continuation<? super Unit> p3) {
    return TraktUserItemDao.DefaultImpls.replaceListByType(TraktUserItemDao_Impl.this, listType, itemType, userSlug, items, p3);
  }

  // No type converter classes are needed by this DAO; every column is bound and read directly as a
  // string or a number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

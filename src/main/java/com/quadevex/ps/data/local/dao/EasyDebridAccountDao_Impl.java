/*
 * Stores per-provider API-key accounts in the easydebrid_accounts table and reads them back,
 * handing each operation to CoroutinesRoom.execute with the caller's Continuation. The constructor
 * prepares two reusable statements over the shared RoomDatabase: an insertion adapter used by
 * upsert and a shared DELETE used by deleteAccount. getAccount builds a pooled query on each call,
 * maps at most one row to an EasyDebridAccount, and yields null when nothing matches.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.EasyDebridAccount;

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

public final class EasyDebridAccountDao_Impl implements EasyDebridAccountDao {
  private final RoomDatabase __db;

  /**
   * Compiled once for this DAO and reused; bind fills the six placeholders in the same order as
   * the column list in createQuery.
   */
  private final EntityInsertionAdapter<EasyDebridAccount> __insertionAdapterOfEasyDebridAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public EasyDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEasyDebridAccount = new EntityInsertionAdapter<EasyDebridAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an account that clashes with an existing key or unique constraint
        // deletes the old row and stores the new one instead of failing the insert.
        return "INSERT OR REPLACE INTO `easydebrid_accounts` (`providerId`,`apiKey`,`userId`,`paidUntil`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EasyDebridAccount entity) {
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getApiKey());
        // userId and paidUntil are the only nullable fields, so only they switch to bindNull; the
        // boxed paidUntil is unboxed by bindLong only after the null check.
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        if (entity.getPaidUntil() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPaidUntil());
        }
        statement.bindLong(5, entity.getLastVerifiedAt());
        statement.bindLong(6, entity.getCreatedAt());
      }
    };
    // One compiled DELETE shared across calls: acquire hands the statement out and release returns
    // it, so every acquire needs a matching release.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM easydebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final EasyDebridAccount account,
      final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the block as a write on its transaction executor; the explicit
    // begin, setTransactionSuccessful and end decide between commit and rollback.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfEasyDebridAccount.insert(account);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
      int _argIndex = 1;
      // A providerId with no stored row deletes nothing and still completes with Unit.
      _stmt.bindString(_argIndex, providerId);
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
        // Release sits in the outer finally, so the shared statement is handed back even if the
        // delete or the transaction throws.
        __preparedStmtOfDeleteAccount.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super EasyDebridAccount> $completion) {
    final String _sql = "SELECT * FROM easydebrid_accounts WHERE providerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, providerId);
    // The signal lets cancellation of the calling coroutine abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Columns are looked up by name, so a missing column throws instead of reading the wrong
        // field.
        final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
        final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfPaidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "paidUntil");
        final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final EasyDebridAccount _result;
        // LIMIT 1 allows at most one row; an empty cursor makes moveToFirst false and the result
        // null.
        if (_cursor.moveToFirst()) {
          final String _tmpProviderId;
          _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
          final String _tmpApiKey;
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final Long _tmpPaidUntil;
          if (_cursor.isNull(_cursorIndexOfPaidUntil)) {
            _tmpPaidUntil = null;
          } else {
            _tmpPaidUntil = _cursor.getLong(_cursorIndexOfPaidUntil);
          }
          final long _tmpLastVerifiedAt;
          _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _result = new EasyDebridAccount(_tmpProviderId,_tmpApiKey,_tmpUserId,_tmpPaidUntil,_tmpLastVerifiedAt,_tmpCreatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The cursor is closed before the pooled query is released, on both the success and the
        // exception path.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a String, long or Long, so no type converters are needed.
    return Collections.emptyList();
  }
}

/*
 * Stores and reads TorBox account rows in the torbox_accounts table, matched by provider id,
 * through a Room database. The constructor builds one insert-or-replace adapter and one shared
 * delete statement, and every call reuses them. upsert and deleteAccount run them as write
 * transactions through CoroutinesRoom.execute. getAccount acquires a fresh query on each call and
 * maps at most one row back into a TorBoxAccount. Each method passes its Continuation to
 * CoroutinesRoom.execute and returns that result, so Kotlin callers use them as suspend functions.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.TorBoxAccount;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TorBoxAccountDao_Impl implements TorBoxAccountDao {
  // Database that every statement here runs against; each write begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  // Builds and binds the insert statement used only by upsert.
  private final EntityInsertionAdapter<TorBoxAccount> __insertionAdapterOfTorBoxAccount;

  // One reusable delete statement; each use must acquire it and release it afterwards so later
  // calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public TorBoxAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTorBoxAccount = new EntityInsertionAdapter<TorBoxAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a row conflicts on a unique constraint, it is replaced instead of failing, so a
        // repeated upsert overwrites the stored account; placeholders 1 to 11 follow this column
        // order.
        return "INSERT OR REPLACE INTO `torbox_accounts` (`providerId`,`apiKey`,`email`,`plan`,`planName`,`expiresAt`,`isSubscribed`,`totalDownloaded`,`userId`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TorBoxAccount entity) {
        // providerId and apiKey are bound with no null check, so the entity must supply values for
        // both.
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getApiKey());
        // Nullable columns get an explicit SQL NULL when the getter returns null, rather than an
        // empty string or 0.
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        statement.bindLong(4, entity.getPlan());
        if (entity.getPlanName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlanName());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpiresAt());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAccount turns it back
        // with != 0.
        final int _tmp = entity.isSubscribed() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // totalDownloaded and userId are boxed, so a missing value is stored as NULL and not as 0.
        if (entity.getTotalDownloaded() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalDownloaded());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUserId());
        }
        statement.bindLong(10, entity.getLastVerifiedAt());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows whose providerId equals the bound argument; if nothing matches, the
        // delete finishes without error.
        final String _query = "DELETE FROM torbox_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final TorBoxAccount account, final Continuation<? super Unit> $completion) {
    // The callable commits only when insert returns normally; if it throws, endTransaction in
    // finally runs without the success mark and the insert is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTorBoxAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final String providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the try, so the outer finally releases the statement
        // whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super TorBoxAccount> $completion) {
    // LIMIT 1 caps the result at a single row even if several rows share the id.
    final String _sql = "SELECT * FROM torbox_accounts WHERE providerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the provider id as argument 1 and returns the signal for the query
    _statement.bindString(1, providerId);
    // Room can use this signal to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TorBoxAccount>() {
      @Override
      @Nullable
      public TorBoxAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name because SELECT * fixes no order in this code; a column
          // missing from the table throws here before any row is read.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfTotalDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDownloaded");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final TorBoxAccount _result;
          // An empty cursor means no account with this id, and the method returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final int _tmpPlan;
            _tmpPlan = _cursor.getInt(_cursorIndexOfPlan);
            final String _tmpPlanName;
            if (_cursor.isNull(_cursorIndexOfPlanName)) {
              _tmpPlanName = null;
            } else {
              _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
            }
            final String _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final boolean _tmpIsSubscribed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubscribed);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsSubscribed = _tmp != 0;
            final Long _tmpTotalDownloaded;
            if (_cursor.isNull(_cursorIndexOfTotalDownloaded)) {
              _tmpTotalDownloaded = null;
            } else {
              _tmpTotalDownloaded = _cursor.getLong(_cursorIndexOfTotalDownloaded);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new TorBoxAccount(_tmpProviderId,_tmpApiKey,_tmpEmail,_tmpPlan,_tmpPlanName,_tmpExpiresAt,_tmpIsSubscribed,_tmpTotalDownloaded,_tmpUserId,_tmpLastVerifiedAt,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws;
          // _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps straight to a String, a number or a
    // boolean.
    return Collections.emptyList();
  }
}

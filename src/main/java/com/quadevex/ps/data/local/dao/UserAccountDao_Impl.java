/*
 * Keeps the signed-in user's account in the user_account table and offers one-off reads, a live
 * stream and single-field updates. The constructor prepares one insert-or-replace adapter and four
 * shared statements: delete-all, last-login, subscription and trial. Each write acquires its
 * statement, binds it, runs it inside a transaction and releases it. Reads use LIMIT 1, so the
 * table is read as one current account. getAccount and hasAccount run once, while observeAccount
 * runs its query again whenever user_account changes.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.UserAccountEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.flow.Flow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAccountDao_Impl implements UserAccountDao {
  // Database that every statement runs on; its transactions wrap each write below.
  private final RoomDatabase __db;

  // Insert adapter used only by upsert.
  private final EntityInsertionAdapter<UserAccountEntity> __insertionAdapterOfUserAccountEntity;

  // Shared statement for deleteAccount; like the three below, it is acquired per call and released
  // in a finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastLogin;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTrial;

  public UserAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAccountEntity = new EntityInsertionAdapter<UserAccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A conflicting row is replaced as a whole, so fields left null on the entity, such as the
        // trial timestamps, overwrite stored values with NULL.
        return "INSERT OR REPLACE INTO `user_account` (`googleId`,`email`,`displayName`,`photoUrl`,`createdAt`,`lastLoginAt`,`subscriptionTier`,`subscriptionExpiresAt`,`trialStartedAt`,`trialExpiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserAccountEntity entity) {
        // googleId, email and subscriptionTier are bound with no null check, so the entity must
        // supply values for all three.
        statement.bindString(1, entity.getGoogleId());
        statement.bindString(2, entity.getEmail());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhotoUrl());
        }
        // createdAt and lastLoginAt are primitive longs and are always written as numbers.
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getLastLoginAt());
        statement.bindString(7, entity.getSubscriptionTier());
        // The three optional timestamps store NULL when absent, which getAccount and
        // observeAccount read back as null.
        if (entity.getSubscriptionExpiresAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSubscriptionExpiresAt());
        }
        if (entity.getTrialStartedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTrialStartedAt());
        }
        if (entity.getTrialExpiresAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getTrialExpiresAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, which is why deleteAccount takes no
        // id.
        final String _query = "DELETE FROM user_account";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastLogin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new timestamp and 2 is the googleId that selects the row.
        final String _query = "UPDATE user_account SET lastLoginAt = ? WHERE googleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscription = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The extra newlines and spaces make no difference to SQLite; placeholders are tier, then
        // expiry, then googleId.
        final String _query = "\n"
                + "        UPDATE user_account\n"
                + "        SET subscriptionTier = ?,\n"
                + "            subscriptionExpiresAt = ?\n"
                + "        WHERE googleId = ?\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrial = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are trial start, trial expiry, then googleId.
        final String _query = "\n"
                + "        UPDATE user_account\n"
                + "        SET trialStartedAt = ?,\n"
                + "            trialExpiresAt = ?\n"
                + "        WHERE googleId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final UserAccountEntity account, final Continuation<? super Unit> $completion) {
    // The insert commits only if it returns normally; otherwise endTransaction in finally rolls it
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserAccountEntity.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccount(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement has no arguments to bind; the outer finally still releases it if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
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
  public Object getAccount(final Continuation<? super UserAccountEntity> $completion) {
    // With LIMIT 1 and no ORDER BY, the query does not fix which row comes back if the table ever
    // held more than one.
    final String _sql = "SELECT * FROM user_account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room can use this signal to stop the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAccountEntity>() {
      @Override
      @Nullable
      public UserAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so a missing column throws before any row is read.
          final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
          final int _cursorIndexOfSubscriptionTier = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTier");
          final int _cursorIndexOfSubscriptionExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpiresAt");
          final int _cursorIndexOfTrialStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialStartedAt");
          final int _cursorIndexOfTrialExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpiresAt");
          final UserAccountEntity _result;
          // An empty table yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastLoginAt;
            _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
            final String _tmpSubscriptionTier;
            _tmpSubscriptionTier = _cursor.getString(_cursorIndexOfSubscriptionTier);
            final Long _tmpSubscriptionExpiresAt;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpiresAt)) {
              _tmpSubscriptionExpiresAt = null;
            } else {
              _tmpSubscriptionExpiresAt = _cursor.getLong(_cursorIndexOfSubscriptionExpiresAt);
            }
            final Long _tmpTrialStartedAt;
            if (_cursor.isNull(_cursorIndexOfTrialStartedAt)) {
              _tmpTrialStartedAt = null;
            } else {
              _tmpTrialStartedAt = _cursor.getLong(_cursorIndexOfTrialStartedAt);
            }
            final Long _tmpTrialExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTrialExpiresAt)) {
              _tmpTrialExpiresAt = null;
            } else {
              _tmpTrialExpiresAt = _cursor.getLong(_cursorIndexOfTrialExpiresAt);
            }
            _result = new UserAccountEntity(_tmpGoogleId,_tmpEmail,_tmpDisplayName,_tmpPhotoUrl,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionTier,_tmpSubscriptionExpiresAt,_tmpTrialStartedAt,_tmpTrialExpiresAt);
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
  public Object hasAccount(final Continuation<? super Boolean> $completion) {
    // In SQLite the comparison gives 1 or 0, so two stored rows give 1 (true) and an empty table
    // gives 0 (false).
    final String _sql = "SELECT COUNT(*) > 0 FROM user_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // An aggregate always returns one row, so the false branch covers only an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = Boolean.FALSE;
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
  public Flow<UserAccountEntity> observeAccount() {
    final String _sql = "SELECT * FROM user_account LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches user_account: each write to that table makes the callable run again and
    // emit the current entity, or null after deleteAccount. The query stays acquired between runs
    // for that reason.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_account"}, new Callable<UserAccountEntity>() {
      @Override
      @Nullable
      public UserAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginAt");
          final int _cursorIndexOfSubscriptionTier = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionTier");
          final int _cursorIndexOfSubscriptionExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionExpiresAt");
          final int _cursorIndexOfTrialStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialStartedAt");
          final int _cursorIndexOfTrialExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "trialExpiresAt");
          final UserAccountEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGoogleId;
            _tmpGoogleId = _cursor.getString(_cursorIndexOfGoogleId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastLoginAt;
            _tmpLastLoginAt = _cursor.getLong(_cursorIndexOfLastLoginAt);
            final String _tmpSubscriptionTier;
            _tmpSubscriptionTier = _cursor.getString(_cursorIndexOfSubscriptionTier);
            final Long _tmpSubscriptionExpiresAt;
            if (_cursor.isNull(_cursorIndexOfSubscriptionExpiresAt)) {
              _tmpSubscriptionExpiresAt = null;
            } else {
              _tmpSubscriptionExpiresAt = _cursor.getLong(_cursorIndexOfSubscriptionExpiresAt);
            }
            final Long _tmpTrialStartedAt;
            if (_cursor.isNull(_cursorIndexOfTrialStartedAt)) {
              _tmpTrialStartedAt = null;
            } else {
              _tmpTrialStartedAt = _cursor.getLong(_cursorIndexOfTrialStartedAt);
            }
            final Long _tmpTrialExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTrialExpiresAt)) {
              _tmpTrialExpiresAt = null;
            } else {
              _tmpTrialExpiresAt = _cursor.getLong(_cursorIndexOfTrialExpiresAt);
            }
            _result = new UserAccountEntity(_tmpGoogleId,_tmpEmail,_tmpDisplayName,_tmpPhotoUrl,_tmpCreatedAt,_tmpLastLoginAt,_tmpSubscriptionTier,_tmpSubscriptionExpiresAt,_tmpTrialStartedAt,_tmpTrialExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays acquired for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateLastLogin(final String googleId, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLogin.acquire();
        int _argIndex = 1;
        // The bind order must match the SQL, with the timestamp at 1 and googleId at 2; if they
        // were swapped, no row would match.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, googleId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is not returned, so an unknown googleId finishes without
            // error and changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLastLogin.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSubscription(final String googleId, final String tier, final Long expiresAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscription.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, tier);
        _argIndex = 2;
        // A null expiresAt writes NULL into subscriptionExpiresAt, so updateSubscription(id, tier,
        // null) clears any stored expiry.
        if (expiresAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expiresAt);
        }
        _argIndex = 3;
        _stmt.bindString(_argIndex, googleId);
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
          __preparedStmtOfUpdateSubscription.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTrial(final String googleId, final long startedAt, final long expiresAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Both trial values are primitive longs, so this method cannot set them to NULL; only an
        // upsert with null fields clears them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrial.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, expiresAt);
        _argIndex = 3;
        _stmt.bindString(_argIndex, googleId);
        try {
          __db.beginTransaction();
          try {
            // Like the other updates, this only touches the row whose googleId matches; the change
            // commits only if the update returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTrial.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a String or a long.
    return Collections.emptyList();
  }
}

/*
 * Stores and updates Real-Debrid account rows in the `realdebrid_accounts` table, one row per
 * providerId, behind Kotlin suspend functions that Room runs through CoroutinesRoom.execute. The
 * constructor builds one insertion adapter and six shared SQL statements. Each write method
 * borrows one of these, binds its arguments by position, runs it inside a database transaction and
 * hands the statement back. getAccount builds a fresh one-argument query per call and maps the
 * single matching row back into a RealDebridAccount. Token, auth-flag and premium updates change
 * only their own columns, so callers can refresh one group without rewriting the whole row.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.RealDebridAccount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings("deprecation")
public final class RealDebridAccountDao_Impl implements RealDebridAccountDao {
  /**
   * The shared database used by every statement, transaction and query below; all work in this
   * class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole RealDebridAccount rows; only upsert uses it.
   */
  private final EntityInsertionAdapter<RealDebridAccount> __insertionAdapterOfRealDebridAccount;

  /**
   * Each SharedSQLiteStatement compiles its SQL lazily and hands out one reusable statement
   * through acquire/release, so every method that borrows one must release it even when execution
   * throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTokens;

  private final SharedSQLiteStatement __preparedStmtOfMarkAuthInvalid;

  private final SharedSQLiteStatement __preparedStmtOfMarkAuthValid;

  private final SharedSQLiteStatement __preparedStmtOfExpireToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremiumStatus;

  public RealDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Maps the 16 entity properties onto the 16 placeholders in column order; bind must list the
    // getters in exactly the order of the column list in createQuery.
    this.__insertionAdapterOfRealDebridAccount = new EntityInsertionAdapter<RealDebridAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing providerId replace the old row instead of
        // failing, which is what lets upsert both create and overwrite an account.
        return "INSERT OR REPLACE INTO `realdebrid_accounts` (`providerId`,`accessToken`,`refreshToken`,`clientId`,`clientSecret`,`tokenExpiresAt`,`userId`,`username`,`email`,`accountType`,`premiumDaysRemaining`,`expiresAt`,`points`,`lastVerifiedAt`,`createdAt`,`isAuthValid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RealDebridAccount entity) {
        // providerId, accessToken, clientId and clientSecret are bound with no null branch, so
        // these four columns are always written from non-null values.
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getAccessToken());
        // Each nullable property takes the same branch: a null value becomes SQL NULL, otherwise
        // the string or number is bound, so getAccount can later tell "absent" from an empty or
        // zero value.
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRefreshToken());
        }
        statement.bindString(4, entity.getClientId());
        statement.bindString(5, entity.getClientSecret());
        if (entity.getTokenExpiresAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTokenExpiresAt());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getEmail());
        }
        if (entity.getAccountType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAccountType());
        }
        if (entity.getPremiumDaysRemaining() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPremiumDaysRemaining());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getExpiresAt());
        }
        if (entity.getPoints() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getPoints());
        }
        // lastVerifiedAt and createdAt are bound as plain longs with no null branch, matching the
        // primitive long fields getAccount reads back.
        statement.bindLong(14, entity.getLastVerifiedAt());
        statement.bindLong(15, entity.getCreatedAt());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getAccount reverses this with a non-zero test.
        final int _tmp = entity.isAuthValid() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }
    };
    // Removes the row whose providerId matches; an unknown id deletes nothing and raises no error.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM realdebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Besides replacing the tokens, this sets isAuthValid back to 1, so a successful token
        // refresh also clears any earlier markAuthInvalid on that account.
        final String _query = "\n"
                + "        UPDATE realdebrid_accounts\n"
                + "        SET accessToken = ?,\n"
                + "            refreshToken = ?,\n"
                + "            tokenExpiresAt = ?,\n"
                + "            isAuthValid = 1\n"
                + "        WHERE providerId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAuthInvalid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only the auth flag; tokens and expiry stay as they were.
        final String _query = "UPDATE realdebrid_accounts SET isAuthValid = 0 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAuthValid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE realdebrid_accounts SET isAuthValid = 1 WHERE providerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfExpireToken = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The IS NOT NULL guard means only rows that already carry an expiry are changed: an
        // expiry of 5000 becomes 0, while a NULL expiry stays NULL.
        final String _query = "UPDATE realdebrid_accounts SET tokenExpiresAt = 0 WHERE providerId = ? AND tokenExpiresAt IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePremiumStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the three premium columns together; a null argument clears its column to NULL
        // rather than leaving the old value.
        final String _query = "\n"
                + "        UPDATE realdebrid_accounts\n"
                + "        SET expiresAt = ?,\n"
                + "            premiumDaysRemaining = ?,\n"
                + "            accountType = ?\n"
                + "        WHERE providerId = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final RealDebridAccount account, final Continuation<? super Unit> $completion) {
    // The true argument tells Room this block runs in a transaction, so it is dispatched on Room's
    // transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing; leaving the try without
        // setTransactionSuccessful makes endTransaction roll it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRealDebridAccount.insert(account);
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
        // The statement is acquired and bound before the transaction starts; only the outer
        // finally returns it, so it is released whether or not execution succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell a deleted row from a
            // providerId that matched nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Reached with or without setTransactionSuccessful; on an exception the delete is
            // rolled back before the statement is released.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Placeholders are filled in SQL order (accessToken, refreshToken, tokenExpiresAt, providerId),
   * which differs from the order of the columns in the table.
   */
  @Override
  public Object updateTokens(final String accessToken, final String refreshToken,
      final Long tokenExpiresAt, final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokens.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accessToken);
        _argIndex = 2;
        // A null refreshToken or tokenExpiresAt overwrites the stored value with NULL instead of
        // keeping it.
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 3;
        if (tokenExpiresAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, tokenExpiresAt);
        }
        _argIndex = 4;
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
          __preparedStmtOfUpdateTokens.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same acquire, bind, transact and release pattern as deleteAccount, with providerId as the only
   * argument.
   */
  @Override
  public Object markAuthInvalid(final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAuthInvalid.acquire();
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
          __preparedStmtOfMarkAuthInvalid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Mirrors markAuthInvalid but writes 1; with no matching row nothing changes.
   */
  @Override
  public Object markAuthValid(final String providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAuthValid.acquire();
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
          __preparedStmtOfMarkAuthValid.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * After this, a stored expiry of 0 is the marker for a token forced to expire, as long as the
   * row had an expiry before.
   */
  @Override
  public Object expireToken(final String providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpireToken.acquire();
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
          __preparedStmtOfExpireToken.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the matching account, or null when no row has this providerId.
   */
  @Override
  public Object getAccount(final String providerId,
      final Continuation<? super RealDebridAccount> $completion) {
    final String _sql = "SELECT * FROM realdebrid_accounts WHERE providerId = ? LIMIT 1";
    // A fresh query with one bind slot is taken from Room's pool on every call; the finally block
    // inside call gives it back once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, providerId);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RealDebridAccount>() {
      @Override
      @Nullable
      public RealDebridAccount call() throws Exception {
        // The last argument false asks DBUtil.query for a plain cursor rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name because the query uses SELECT *; any missing
          // column throws here before a row is read.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
          final int _cursorIndexOfTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiresAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfPremiumDaysRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDaysRemaining");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsAuthValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthValid");
          final RealDebridAccount _result;
          // LIMIT 1 and moveToFirst together mean only the first matching row is ever mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            // Nullable columns are checked with isNull first, because getString, getLong and
            // getInt cannot signal NULL on their own.
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            final String _tmpClientSecret;
            _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
            final Long _tmpTokenExpiresAt;
            if (_cursor.isNull(_cursorIndexOfTokenExpiresAt)) {
              _tmpTokenExpiresAt = null;
            } else {
              _tmpTokenExpiresAt = _cursor.getLong(_cursorIndexOfTokenExpiresAt);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // userId, premiumDaysRemaining and points are read with getInt into Integer, while
              // they are written with bindLong.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final Integer _tmpPremiumDaysRemaining;
            if (_cursor.isNull(_cursorIndexOfPremiumDaysRemaining)) {
              _tmpPremiumDaysRemaining = null;
            } else {
              _tmpPremiumDaysRemaining = _cursor.getInt(_cursorIndexOfPremiumDaysRemaining);
            }
            final Long _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            }
            final Integer _tmpPoints;
            if (_cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsAuthValid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAuthValid);
            // Any non-zero stored value reads as true, so values other than 1 still count as a
            // valid login.
            _tmpIsAuthValid = _tmp != 0;
            // Constructor arguments follow the same 16-column order used by the insert adapter.
            _result = new RealDebridAccount(_tmpProviderId,_tmpAccessToken,_tmpRefreshToken,_tmpClientId,_tmpClientSecret,_tmpTokenExpiresAt,_tmpUserId,_tmpUsername,_tmpEmail,_tmpAccountType,_tmpPremiumDaysRemaining,_tmpExpiresAt,_tmpPoints,_tmpLastVerifiedAt,_tmpCreatedAt,_tmpIsAuthValid);
          } else {
            // An empty cursor yields null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both are returned even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Arguments are bound in SQL order (expiresAt, premiumDaysRemaining, accountType, providerId),
   * so the Long and Integer values go to the first two slots.
   */
  @Override
  public Object updatePremiumStatus(final Long expiresAt, final Integer premiumDaysRemaining,
      final String accountType, final String providerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePremiumStatus.acquire();
        int _argIndex = 1;
        // Each nullable argument follows the same rule: null becomes SQL NULL in its column,
        // otherwise its value is bound.
        if (expiresAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expiresAt);
        }
        _argIndex = 2;
        if (premiumDaysRemaining == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // premiumDaysRemaining is an Integer bound through bindLong, so it is widened to long
          // before being stored.
          _stmt.bindLong(_argIndex, premiumDaysRemaining);
        }
        _argIndex = 3;
        if (accountType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountType);
        }
        _argIndex = 4;
        _stmt.bindString(_argIndex, providerId);
        try {
          __db.beginTransaction();
          try {
            // Only the three premium columns change; tokens, the auth flag and the timestamps on
            // the row are left as they were.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePremiumStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * An empty list: every column maps straight to a SQLite text or integer type, so no type
   * converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

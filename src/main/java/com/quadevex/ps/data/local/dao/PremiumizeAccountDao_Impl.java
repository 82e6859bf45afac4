/*
 * Maps PremiumizeAccount objects to and from rows of premiumize_accounts on a RoomDatabase. Every
 * DAO call runs its work through CoroutinesRoom.execute, so the suspend caller resumes with the
 * result. Writes use statements built once in the constructor: an insert adapter for upsert, plus
 * shared statements for delete and update. Each write acquires and binds its statement, runs it
 * inside a transaction, then releases it. getAccount binds a one-off query and turns the first
 * matching row, if any, into an entity through __read. Nullable fields are bound as SQL NULL and
 * read back as null, so an absent value stays absent across a write and a read.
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
import com.quadevex.ps.data.local.entity.PremiumizeAccount;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for premiumize_accounts: the one stored Premiumize login, keyed by providerId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumizeAccountDao_Impl implements PremiumizeAccountDao {
  // Database that every statement and transaction below runs on. It is also passed to the adapters
  // so they can compile their SQL against it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. Upserting an existing providerId therefore
  // rewrites every column of that row, and a null apiKey or accessToken in the new entity clears
  // the stored value.
  private final EntityInsertionAdapter<PremiumizeAccount> __insertionAdapterOfPremiumizeAccount;
  // Shared statements are compiled once and handed out by acquire. Each method gives its statement
  // back with release in a finally block, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountInfo;

  public PremiumizeAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumizeAccount = new EntityInsertionAdapter<PremiumizeAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sixteen placeholders, listed in the same order as bind indexes 1 to 16 below. Adding a
        // column means changing the column list, the placeholders and the bind calls together.
        return "INSERT OR REPLACE INTO `premiumize_accounts` (`providerId`,`apiKey`,`accessToken`,`customerId`,`username`,`email`,`accountStatus`,`expiresAt`,`pointsUsed`,`pointsAvailable`,`spaceLimitBytes`,`spaceUsedBytes`,`fairUsageLimitBytes`,`fairUsageUsedBytes`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PremiumizeAccount entity) {
        // providerId is bound without a null check, unlike the fields after it. It is the value
        // that getAccount, deleteAccount and updateAccountInfo later match on.
        statement.bindString(1, entity.getProviderId());
        // Each nullable field takes bindNull when absent, so the column stores SQL NULL rather
        // than an empty string or zero.
        if (entity.getApiKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getApiKey());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccessToken());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomerId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getAccountStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccountStatus());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(8);
        } else {
          // Boxed Long and Double values are unboxed only in the else branch, after the null check
          // has passed.
          statement.bindLong(8, entity.getExpiresAt());
        }
        if (entity.getPointsUsed() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPointsUsed());
        }
        if (entity.getPointsAvailable() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPointsAvailable());
        }
        if (entity.getSpaceLimitBytes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSpaceLimitBytes());
        }
        if (entity.getSpaceUsedBytes() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSpaceUsedBytes());
        }
        if (entity.getFairUsageLimitBytes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFairUsageLimitBytes());
        }
        if (entity.getFairUsageUsedBytes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFairUsageUsedBytes());
        }
        // lastVerifiedAt and createdAt are primitives, so they are always bound as numbers.
        statement.bindLong(15, entity.getLastVerifiedAt());
        statement.bindLong(16, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes rows whose providerId matches. With no match the delete changes nothing and
        // raises no error.
        return "DELETE FROM premiumize_accounts WHERE providerId = ?";
      }
    };
    this.__preparedStmtOfUpdateAccountInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Refreshes account details in place. apiKey, accessToken and createdAt are not in the SET
        // list, so the stored credentials and creation time survive this update, unlike upsert,
        // which rewrites them.
        return "UPDATE premiumize_accounts SET username = ?, email = ?, customerId = ?, accountStatus = ?, expiresAt = ?, pointsUsed = ?, pointsAvailable = ?, spaceLimitBytes = ?, spaceUsedBytes = ?, fairUsageLimitBytes = ?, fairUsageUsedBytes = ?, lastVerifiedAt = ? WHERE providerId = ?";
      }
    };
  }

  @Override
  public Object getAccount(final String providerId, final Continuation<? super PremiumizeAccount> $completion) {
    final String _sql = "SELECT * FROM premiumize_accounts WHERE providerId = ?";
    // One bind slot, for providerId. The query object comes from Room's pool and goes back through
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, providerId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, because this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PremiumizeAccount>() {
      @Override
      public PremiumizeAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null. If several rows match, only the first is read.
          return _cursor.moveToFirst() ? __read(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final PremiumizeAccount account, final Continuation<? super Unit> $completion) {
    // The explicit begin and end below mean the insert commits only if setTransactionSuccessful is
    // reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumizeAccount.insert(account);
          // Without this call, endTransaction rolls the insert back. An exception from insert
          // skips this line, so the table is left unchanged.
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
        // The statement is bound before the transaction starts. The outer finally releases it even
        // if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        _stmt.bindString(1, providerId);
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

  // Parameters fill the placeholders in order: the eleven account fields take slots 1 to 11,
  // lastVerifiedAt takes slot 12, and providerId, the WHERE key, takes slot 13. A null argument
  // sets that column to NULL; it does not leave the old value in place.
  @Override
  public Object updateAccountInfo(final String username, final String email, final String customerId, final String accountStatus, final Long expiresAt, final Double pointsUsed, final Double pointsAvailable, final Long spaceLimitBytes, final Long spaceUsedBytes, final Long fairUsageLimitBytes, final Long fairUsageUsedBytes, final long lastVerifiedAt, final String providerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountInfo.acquire();
        if (username == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, username);
        }
        if (email == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, email);
        }
        if (customerId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, customerId);
        }
        if (accountStatus == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, accountStatus);
        }
        if (expiresAt == null) {
          _stmt.bindNull(5);
        } else {
          _stmt.bindLong(5, expiresAt);
        }
        if (pointsUsed == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindDouble(6, pointsUsed);
        }
        if (pointsAvailable == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindDouble(7, pointsAvailable);
        }
        if (spaceLimitBytes == null) {
          _stmt.bindNull(8);
        } else {
          _stmt.bindLong(8, spaceLimitBytes);
        }
        if (spaceUsedBytes == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindLong(9, spaceUsedBytes);
        }
        if (fairUsageLimitBytes == null) {
          _stmt.bindNull(10);
        } else {
          _stmt.bindLong(10, fairUsageLimitBytes);
        }
        if (fairUsageUsedBytes == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindLong(11, fairUsageUsedBytes);
        }
        _stmt.bindLong(12, lastVerifiedAt);
        // If no row has this providerId, executeUpdateDelete changes nothing and the call still
        // returns normally. This method never inserts a row.
        _stmt.bindString(13, providerId);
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
          __preparedStmtOfUpdateAccountInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Maps the cursor's current row; columns are looked up by name. */
  private static PremiumizeAccount __read(@NonNull final Cursor _cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
    // cursor. A query that selects fewer columns than SELECT * therefore cannot be read here.
    final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
    final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final int _cursorIndexOfPointsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsUsed");
    final int _cursorIndexOfPointsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsAvailable");
    final int _cursorIndexOfSpaceLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceLimitBytes");
    final int _cursorIndexOfSpaceUsedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceUsedBytes");
    final int _cursorIndexOfFairUsageLimitBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fairUsageLimitBytes");
    final int _cursorIndexOfFairUsageUsedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "fairUsageUsedBytes");
    final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    // providerId is read without an isNull check, matching the unchecked bind on the write side.
    final String _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
    // isNull is checked before each nullable read because getLong and getDouble return 0 for NULL.
    // Without the check, a missing expiresAt or pointsUsed would come back as 0.
    final String _tmpApiKey = _cursor.isNull(_cursorIndexOfApiKey) ? null : _cursor.getString(_cursorIndexOfApiKey);
    final String _tmpAccessToken = _cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken);
    final String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
    final String _tmpUsername = _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername);
    final String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
    final String _tmpAccountStatus = _cursor.isNull(_cursorIndexOfAccountStatus) ? null : _cursor.getString(_cursorIndexOfAccountStatus);
    final Long _tmpExpiresAt = _cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getLong(_cursorIndexOfExpiresAt);
    final Double _tmpPointsUsed = _cursor.isNull(_cursorIndexOfPointsUsed) ? null : _cursor.getDouble(_cursorIndexOfPointsUsed);
    final Double _tmpPointsAvailable = _cursor.isNull(_cursorIndexOfPointsAvailable) ? null : _cursor.getDouble(_cursorIndexOfPointsAvailable);
    final Long _tmpSpaceLimitBytes = _cursor.isNull(_cursorIndexOfSpaceLimitBytes) ? null : _cursor.getLong(_cursorIndexOfSpaceLimitBytes);
    final Long _tmpSpaceUsedBytes = _cursor.isNull(_cursorIndexOfSpaceUsedBytes) ? null : _cursor.getLong(_cursorIndexOfSpaceUsedBytes);
    final Long _tmpFairUsageLimitBytes = _cursor.isNull(_cursorIndexOfFairUsageLimitBytes) ? null : _cursor.getLong(_cursorIndexOfFairUsageLimitBytes);
    final Long _tmpFairUsageUsedBytes = _cursor.isNull(_cursorIndexOfFairUsageUsedBytes) ? null : _cursor.getLong(_cursorIndexOfFairUsageUsedBytes);
    // lastVerifiedAt and createdAt are read as plain longs, matching the write side, which always
    // binds them.
    final long _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
    final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
    // Constructor arguments follow the same column order as the insert statement.
    return new PremiumizeAccount(_tmpProviderId,_tmpApiKey,_tmpAccessToken,_tmpCustomerId,_tmpUsername,_tmpEmail,_tmpAccountStatus,_tmpExpiresAt,_tmpPointsUsed,_tmpPointsAvailable,_tmpSpaceLimitBytes,_tmpSpaceUsedBytes,_tmpFairUsageLimitBytes,_tmpFairUsageUsedBytes,_tmpLastVerifiedAt,_tmpCreatedAt);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String, Long, Double
    // or long.
    return Collections.emptyList();
  }
}

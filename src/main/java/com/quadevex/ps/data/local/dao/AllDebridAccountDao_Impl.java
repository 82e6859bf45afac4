/*
 * Stores, replaces, deletes and reads rows of the `alldebrid_accounts` table through Room,
 * converting each entity field to a positional SQL parameter on write and back from named cursor
 * columns on read. The constructor builds the insert adapter and the delete statement once against
 * the shared database handle, and later calls reuse them. upsert and deleteAccount run as write
 * transactions on Room's coroutine executor. getAccount runs a one-row select that can be
 * cancelled and returns null when nothing matches. Booleans are stored as integers and nullable
 * fields as SQL NULL, and the read path reverses exactly the mapping the bind path applies.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.AllDebridAccount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllDebridAccountDao_Impl implements AllDebridAccountDao {
  // Shared by the adapter, the delete statement and every query, so all work runs against the same
  // database and its transaction state.
  private final RoomDatabase __db;

  // Created once and reused by every upsert call, so its SQL is fixed for the life of this object.
  private final EntityInsertionAdapter<AllDebridAccount> __insertionAdapterOfAllDebridAccount;

  // Pooled statement: each use must acquire it, bind it and release it, or later deletes cannot
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public AllDebridAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 11 must follow the column order in createQuery exactly, or values land
    // in the wrong columns.
    this.__insertionAdapterOfAllDebridAccount = new EntityInsertionAdapter<AllDebridAccount>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and inserts the new one, so a
        // conflict never fails but replaces the whole row, including columns the new entity leaves
        // null.
        return "INSERT OR REPLACE INTO `alldebrid_accounts` (`providerId`,`apiKey`,`username`,`email`,`isPremium`,`isSubscribed`,`isTrial`,`premiumUntil`,`fidelityPoints`,`lastVerifiedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AllDebridAccount entity) {
        // providerId and apiKey are bound with no null check, so callers must supply both.
        statement.bindString(1, entity.getProviderId());
        statement.bindString(2, entity.getApiKey());
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        // A primitive boolean becomes 1 or 0, so true is stored as 1.
        final int _tmp = entity.isPremium() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The nullable flag keeps three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0, so an unknown value stays distinct from false.
        final Integer _tmp_1;
        if (entity.isSubscribed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isSubscribed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isTrial() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isTrial() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // Nullable numbers become NULL rather than 0, so a missing expiry is not read back as
        // timestamp 0.
        if (entity.getPremiumUntil() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPremiumUntil());
        }
        if (entity.getFidelityPoints() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFidelityPoints());
        }
        // Both timestamps are primitives and are always bound.
        statement.bindLong(10, entity.getLastVerifiedAt());
        statement.bindLong(11, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with this providerId; if no row matches, nothing changes and no error
        // is raised.
        final String _query = "DELETE FROM alldebrid_accounts WHERE providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final AllDebridAccount account, final Continuation<? super Unit> $completion) {
    // Passing true makes Room treat the callable as transactional work and dispatch it
    // accordingly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // leaving the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAllDebridAccount.insert(account);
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
        // The argument is bound before the transaction begins, and the outer finally returns the
        // statement to the pool even if the delete throws.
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
  public Object getAccount(final String providerId, final Continuation<? super AllDebridAccount> $completion) {
    // LIMIT 1 caps the result at one row, even if several rows share this providerId.
    final String _sql = "SELECT * FROM alldebrid_accounts WHERE providerId = ? LIMIT 1";
    // The pooled query is sized for one argument and is handed back in the finally block once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds providerId at index 1 and yields the signal used to cancel the query
    _statement.bindString(1, providerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read without the transaction flag, and the signal lets coroutine
    // cancellation abort a query that is still running.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AllDebridAccount>() {
      @Override
      @Nullable
      public AllDebridAccount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name, so the order of SELECT * does not matter, and a missing
          // column throws before any row is read.
          final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final int _cursorIndexOfPremiumUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumUntil");
          final int _cursorIndexOfFidelityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelityPoints");
          final int _cursorIndexOfLastVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVerifiedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final AllDebridAccount _result;
          // An empty cursor, such as one for an unknown providerId, yields null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpProviderId;
            _tmpProviderId = _cursor.getString(_cursorIndexOfProviderId);
            final String _tmpApiKey;
            _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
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
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremium);
            // Any nonzero integer reads as true, so a stored 2 also gives true.
            _tmpIsPremium = _tmp != 0;
            final Boolean _tmpIsSubscribed;
            final Integer _tmp_1;
            // Mirrors the bind path: NULL gives null, 0 gives false and any other value gives
            // true.
            if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            }
            if (_tmp_1 == null) {
              _tmpIsSubscribed = null;
            } else {
              _tmpIsSubscribed = _tmp_1 != 0;
            }
            final Boolean _tmpIsTrial;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsTrial)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrial);
            }
            if (_tmp_2 == null) {
              _tmpIsTrial = null;
            } else {
              _tmpIsTrial = _tmp_2 != 0;
            }
            final Long _tmpPremiumUntil;
            if (_cursor.isNull(_cursorIndexOfPremiumUntil)) {
              _tmpPremiumUntil = null;
            } else {
              _tmpPremiumUntil = _cursor.getLong(_cursorIndexOfPremiumUntil);
            }
            final Integer _tmpFidelityPoints;
            // NULL stays null and is not turned into 0, which keeps a missing value apart from a
            // real zero.
            if (_cursor.isNull(_cursorIndexOfFidelityPoints)) {
              _tmpFidelityPoints = null;
            } else {
              _tmpFidelityPoints = _cursor.getInt(_cursorIndexOfFidelityPoints);
            }
            final long _tmpLastVerifiedAt;
            _tmpLastVerifiedAt = _cursor.getLong(_cursorIndexOfLastVerifiedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order used on insert.
            _result = new AllDebridAccount(_tmpProviderId,_tmpApiKey,_tmpUsername,_tmpEmail,_tmpIsPremium,_tmpIsSubscribed,_tmpIsTrial,_tmpPremiumUntil,_tmpFidelityPoints,_tmpLastVerifiedAt,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both success and exception, so the cursor is closed and the pooled query is
          // handed back every time.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

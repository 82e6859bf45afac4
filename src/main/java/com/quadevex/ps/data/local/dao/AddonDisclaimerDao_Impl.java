/*
 * Records disclaimer acceptances for addons as (addonId, acceptedAt, disclaimerVersion) rows in
 * addon_disclaimer_acceptance through a RoomDatabase. Accepting is an insert-or-replace, so a row
 * that clashes on a unique key gets its stored time and version overwritten. Revoking either
 * deletes one addon's rows or clears the table, each with a reusable compiled statement inside its
 * own transaction. The two reads are one-shot suspend queries that bind addonId, run once, and
 * then release both the cursor and the pooled query.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddonDisclaimerDao_Impl implements AddonDisclaimerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddonDisclaimerAcceptance> __insertionAdapterOfAddonDisclaimerAcceptance;

  private final SharedSQLiteStatement __preparedStmtOfRevokeAcceptance;

  private final SharedSQLiteStatement __preparedStmtOfRevokeAllAcceptances;

  public AddonDisclaimerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddonDisclaimerAcceptance = new EntityInsertionAdapter<AddonDisclaimerAcceptance>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `addon_disclaimer_acceptance` (`addonId`,`acceptedAt`,`disclaimerVersion`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddonDisclaimerAcceptance entity) {
        // Positions follow the createQuery column list. acceptedAt and disclaimerVersion are both
        // bound as 64-bit integers.
        statement.bindString(1, entity.getAddonId());
        statement.bindLong(2, entity.getAcceptedAt());
        statement.bindLong(3, entity.getDisclaimerVersion());
      }
    };
    this.__preparedStmtOfRevokeAcceptance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM addon_disclaimer_acceptance WHERE addonId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRevokeAllAcceptances = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM addon_disclaimer_acceptance";
        return _query;
      }
    };
  }

  @Override
  public Object acceptDisclaimer(final AddonDisclaimerAcceptance acceptance,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A throw from insert skips setTransactionSuccessful, so endTransaction rolls back and no
        // partial acceptance is stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddonDisclaimerAcceptance.insert(acceptance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object revokeAcceptance(final String addonId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire and release are paired through the outer finally, which returns the shared
        // statement even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRevokeAcceptance.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, addonId);
        try {
          __db.beginTransaction();
          try {
            // Deletes every acceptance row for this addon. An unknown addonId deletes nothing, and
            // the affected-row count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRevokeAcceptance.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object revokeAllAcceptances(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no arguments to bind, because this statement empties the whole table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRevokeAllAcceptances.acquire();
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
          __preparedStmtOfRevokeAllAcceptances.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAcceptance(final String addonId,
      final Continuation<? super AddonDisclaimerAcceptance> $completion) {
    final String _sql = "SELECT * FROM addon_disclaimer_acceptance WHERE addonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the id at index 1 and returns a fresh cancellation signal for the query
    _statement.bindString(1, addonId);
    final CancellationSignal _signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _signal, new Callable<AddonDisclaimerAcceptance>() {
      @Override
      @Nullable
      public AddonDisclaimerAcceptance call() throws Exception {
        // Only the first row is mapped, and the result is null when no acceptance row exists for
        // addonId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfDisclaimerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimerVersion");
          final AddonDisclaimerAcceptance _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddonId;
            _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
            final long _tmpAcceptedAt;
            _tmpAcceptedAt = _cursor.getLong(_cursorIndexOfAcceptedAt);
            final int _tmpDisclaimerVersion;
            // disclaimerVersion is bound as a long on insert but read back with getInt, so only
            // values within int range round-trip unchanged.
            _tmpDisclaimerVersion = _cursor.getInt(_cursorIndexOfDisclaimerVersion);
            _result = new AddonDisclaimerAcceptance(_tmpAddonId,_tmpAcceptedAt,_tmpDisclaimerVersion);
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
  public Object hasAcceptedDisclaimer(final String addonId,
      final Continuation<? super Boolean> $completion) {
    // EXISTS yields one 0-or-1 column, so presence is checked without mapping the entity's
    // columns.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM addon_disclaimer_acceptance WHERE addonId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, addonId);
    final CancellationSignal _signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _signal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Boolean _result;
          // Any nonzero first column counts as accepted, so a matching row gives 1 and returns
          // true. The else branch returns false if no row comes back at all.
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
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because addonId, acceptedAt and disclaimerVersion map to String and
    // primitive columns that need no converter.
    return Collections.emptyList();
  }
}

/*
 * Stores per-instance addon settings as (instanceId, fieldId, value) string rows in the
 * addon_configs table of a RoomDatabase, and exposes them as suspend calls and a Flow. The
 * constructor builds one shared insertion adapter and two reusable delete statements once. Each
 * write runs inside its own transaction on Room's coroutine executor. Reads bind their arguments
 * into a pooled RoomSQLiteQuery and map cursor columns by name into AddonConfigEntity objects,
 * except the single-value lookup, which reads column 0. The Flow variant re-queries whenever
 * addon_configs is invalidated, so writes through this class push fresh lists to its collectors.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.AddonConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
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
public final class AddonConfigDao_Impl implements AddonConfigDao {
  private final RoomDatabase __db;

  // Shared insert used by both upsert methods. Because of OR REPLACE, a row that clashes with an
  // existing one on a unique key replaces that row instead of raising an error.
  private final EntityInsertionAdapter<AddonConfigEntity> __insertionAdapterOfAddonConfigEntity;

  // Reusable compiled delete statements. Every use pairs acquire with release in a finally block,
  // so the cached statement becomes available to the next caller even after a failure.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConfigsForAddon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConfig;

  public AddonConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddonConfigEntity = new EntityInsertionAdapter<AddonConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `addon_configs` (`instanceId`,`fieldId`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddonConfigEntity entity) {
        // Bind positions must match the column list in createQuery: 1 is instanceId, 2 is fieldId,
        // 3 is value.
        statement.bindString(1, entity.getInstanceId());
        statement.bindString(2, entity.getFieldId());
        statement.bindString(3, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteConfigsForAddon = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM addon_configs WHERE instanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConfig = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM addon_configs WHERE instanceId = ? AND fieldId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsertConfig(final AddonConfigEntity config,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the call suspends until
    // the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // write back, so a failed upsert leaves the table unchanged.
          __insertionAdapterOfAddonConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertConfigs(final List<AddonConfigEntity> configs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row discards all of
          // them; an empty list commits nothing.
          __insertionAdapterOfAddonConfigEntity.insert(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConfigsForAddon(final String instanceId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens, and the outer finally releases the
        // statement even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfigsForAddon.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, instanceId);
        try {
          __db.beginTransaction();
          try {
            // Removes every field stored for this instance. An unknown instanceId deletes zero
            // rows, and the affected-row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConfigsForAddon.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteConfig(final String instanceId, final String fieldId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfig.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, instanceId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, fieldId);
        try {
          __db.beginTransaction();
          try {
            // The two-part WHERE removes only rows matching both keys and leaves the instance's
            // other fields in place.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteConfig.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AddonConfigEntity>> getConfigsForAddon(final String instanceId) {
    final String _sql = "SELECT * FROM addon_configs WHERE instanceId = ?";
    // The statement is bound once here and reused for every emission. That is why it is released
    // in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, instanceId);
    // The false flag means the query runs outside a transaction. The String array names the tables
    // whose invalidation re-runs the callable and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"addon_configs"}, new Callable<List<AddonConfigEntity>>() {
      @Override
      @NonNull
      public List<AddonConfigEntity> call() throws Exception {
        // Each run opens and closes its own cursor. With no matching rows the loop is skipped and
        // an empty list is emitted.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // getCount presizes the list to the number of rows; for example, three stored fields
          // give capacity 3.
          final List<AddonConfigEntity> _result = new ArrayList<AddonConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddonConfigEntity _item;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final String _tmpFieldId;
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new AddonConfigEntity(_tmpInstanceId,_tmpFieldId,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to Room only when this callable object is finalized, because
        // every re-run needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getConfigsForAddonSync(final String instanceId,
      final Continuation<? super List<AddonConfigEntity>> $completion) {
    final String _sql = "SELECT * FROM addon_configs WHERE instanceId = ?";
    // This is a one-shot read: unlike the Flow, the statement is released in the finally block
    // right after the single query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the id at index 1 and returns a fresh cancellation signal for the query
    _statement.bindString(1, instanceId);
    final CancellationSignal _signal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _signal, new Callable<List<AddonConfigEntity>>() {
      @Override
      @NonNull
      public List<AddonConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<AddonConfigEntity> _result = new ArrayList<AddonConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddonConfigEntity _item;
            final String _tmpInstanceId;
            _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
            final String _tmpFieldId;
            _tmpFieldId = _cursor.getString(_cursorIndexOfFieldId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new AddonConfigEntity(_tmpInstanceId,_tmpFieldId,_tmpValue);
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
  public Object getConfigValue(final String instanceId, final String fieldId,
      final Continuation<? super String> $completion) {
    // Selecting only value lets the callable read column 0 instead of looking columns up by name.
    final String _sql = "SELECT value FROM addon_configs WHERE instanceId = ? AND fieldId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, instanceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, fieldId);
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          // The result is null in two cases, no matching row or a row whose value is NULL, and the
          // return value does not distinguish them.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
    // The list is empty because every column here maps directly to a String and needs no type
    // converter.
    return Collections.emptyList();
  }
}

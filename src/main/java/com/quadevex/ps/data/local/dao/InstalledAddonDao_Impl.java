/*
 * Reads and writes installed add-on rows in the `installed_addons` table, and their config rows in
 * `addon_configs`, through an Android Room database, turning each row into an InstalledAddonEntity
 * or an AddonWithConfigs. Writes use one insert-or-replace adapter and six shared statements, all
 * built in the constructor and each run inside a transaction on Room's coroutine executor. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, walk a cursor, and build one entity per row.
 * Flow reads re-run whenever the tables they list change, and they keep their query until the
 * callable is finalized; suspend reads release the query in a finally block. The "with configs"
 * reads run in a transaction: they collect each row's instanceId into a map, fill that map from
 * `addon_configs` with an IN query split into batches of at most 999 keys, then rewind the cursor
 * and pair each entity with its config list.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.AddonConfigEntity;
import com.quadevex.ps.data.local.entity.AddonWithConfigs;
import com.quadevex.ps.data.local.entity.InstalledAddonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.collection.ArrayMap;

/**
 * Implements each InstalledAddonDao method against one RoomDatabase. Methods that take a
 * Continuation return Object, as Kotlin suspend functions do: the value is either the finished
 * result or the coroutine suspension marker that CoroutinesRoom hands back. Methods that return
 * Flow do no database work when called; the query runs each time the flow is collected and each
 * time a watched table changes.
 */
public final class InstalledAddonDao_Impl implements InstalledAddonDao {
   /**
    * The one database that every adapter, shared statement and query in this class is built on;
    * every transaction here begins and ends on it, so nested begin/end pairs join the same
    * connection's transaction.
    */
   private final RoomDatabase __db;
   /**
    * Writes a whole InstalledAddonEntity as one row with INSERT OR REPLACE, so a new row that
    * clashes with an existing row on a unique or primary key replaces that row instead of failing;
    * upsertAddon and upsertAddons both go through it.
    */
   private final EntityInsertionAdapter<InstalledAddonEntity> __insertionAdapterOfInstalledAddonEntity;
   /**
    * Holds the compiled single-row delete keyed on instanceId; callers must pair every acquire
    * with a release so the statement can be reused by the next call.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAddonByInstanceId;
   /**
    * Holds the delete keyed on addonId, which can remove several rows at once because several
    * instances may share one addonId.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAddonsByAddonId;
   /**
    * Holds the parameterless delete that empties `installed_addons`; it leaves `addon_configs`
    * untouched, since no statement in this class writes that table.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllAddons;
   /**
    * Holds the update that sets only the enabled flag of one row, leaving every other column
    * unchanged.
    */
   private final SharedSQLiteStatement __preparedStmtOfSetAddonEnabled;
   /**
    * Holds the update that writes lastUsedAt for one row, found by instanceId.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsed;
   /**
    * Holds the update that writes priority for one row; every priority-ordered read reflects the
    * new value on its next run.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdatePriority;

   /**
    * Builds the insertion adapter and the six shared statements once per DAO instance. Each
    * anonymous class only supplies its SQL text and, for the adapter, how to bind an entity, so
    * all statement reuse and pooling stays inside Room.
    */
   public InstalledAddonDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      // The adapter's bind and createQuery must agree: bind fills placeholders 1 to 28 in exactly
      // the column order that createQuery lists.
      this.__insertionAdapterOfInstalledAddonEntity = new EntityInsertionAdapter<InstalledAddonEntity>(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @NonNull InstalledAddonEntity entity) {
            // instanceId goes first; the delete and update statements below all locate rows by
            // this column.
            statement.bindString(1, entity.getInstanceId());
            statement.bindString(2, entity.getAddonId());
            // The int instanceNumber is cast to long for bindLong; the cast never loses
            // information.
            statement.bindLong(3, (long)entity.getInstanceNumber());
            statement.bindString(4, entity.getName());
            // Version may be absent, so it takes the explicit NULL path; the readers turn that
            // NULL back into null.
            if (entity.getVersion() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getVersion());
            }

            // Description is optional in the same way, bound as NULL when missing.
            if (entity.getDescription() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getDescription());
            }

            // baseUrl and manifestUrl are bound without a null test, so the entity is expected to
            // always supply both.
            statement.bindString(7, entity.getBaseUrl());
            statement.bindString(8, entity.getManifestUrl());
            // configuredUrl is only set on some entities; a missing value is stored as NULL rather
            // than as an empty string.
            if (entity.getConfiguredUrl() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getConfiguredUrl());
            }

            // Stored as 1 or 0; the readers treat any nonzero integer as true, so a row written
            // here round-trips exactly.
            statement.bindLong(10, entity.isConfigured() ? 1L : 0L);
            // addonType is bound as plain text; getEnabledAddonsByType later matches this exact
            // string with =.
            statement.bindString(11, entity.getAddonType());
            // capabilities is stored as one text value; the capability readers search it with a
            // substring LIKE, so how it is formatted decides what those searches match.
            statement.bindString(12, entity.getCapabilities());
            // debridSupport is optional and bound as NULL when the entity has none.
            if (entity.getDebridSupport() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getDebridSupport());
            }

            // configFields is optional text, bound as NULL when absent.
            if (entity.getConfigFields() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getConfigFields());
            }

            // priority is the sort key for most reads (ORDER BY priority ASC), so lower values
            // come first.
            statement.bindLong(15, (long)entity.getPriority());
            // enabled is stored as 1 or 0; reads that filter with `enabled = 1` therefore see
            // exactly the entities written with enabled true.
            statement.bindLong(16, entity.getEnabled() ? 1L : 0L);
            // isCustom is stored as 1 or 0 in the same way as the other flags.
            statement.bindLong(17, entity.isCustom() ? 1L : 0L);
            // targetScreen is required text and is bound without a null test.
            statement.bindString(18, entity.getTargetScreen());
            // installedAt is a primitive long, so it is always bound and can never be NULL.
            statement.bindLong(19, entity.getInstalledAt());
            // lastUsedAt is a boxed Long; a null value is stored as NULL, and updateLastUsed can
            // fill it in later without rewriting the row.
            if (entity.getLastUsedAt() == null) {
               statement.bindNull(20);
            } else {
               // Auto-unboxing is safe here because the null test above has already ruled out
               // null.
               statement.bindLong(20, entity.getLastUsedAt());
            }

            // The catalogs JSON text is stored as given; nothing in this class parses it.
            if (entity.getCatalogsJson() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, entity.getCatalogsJson());
            }

            // The resources JSON text is likewise stored verbatim, or as NULL when absent.
            if (entity.getResourcesJson() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getResourcesJson());
            }

            // isQuickAdd follows the same 1/0 encoding as the other flags.
            statement.bindLong(23, entity.isQuickAdd() ? 1L : 0L);
            // The debrid injection type and config are two independent optional texts; either one
            // can be NULL on its own.
            if (entity.getDebridInjectionType() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getDebridInjectionType());
            }

            if (entity.getDebridInjectionConfig() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getDebridInjectionConfig());
            }

            // The three bundle columns are each optional; getAddonsByBundleId matches bundleId
            // with =, so a row stored with NULL here never appears in that read.
            if (entity.getBundleId() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, entity.getBundleId());
            }

            // bundleUrl is bound as NULL when the entity has none.
            if (entity.getBundleUrl() == null) {
               statement.bindNull(27);
            } else {
               statement.bindString(27, entity.getBundleUrl());
            }

            // bundleVersion is a boxed Integer; it must be tested before intValue() is called, or
            // a null value would throw a NullPointerException during the insert.
            if (entity.getBundleVersion() == null) {
               statement.bindNull(28);
            } else {
               // The unboxed int is widened to long for bindLong.
               statement.bindLong(28, (long)entity.getBundleVersion().intValue());
            }

         }

         @Override
         @NonNull
         public String createQuery() {
            // Lists 28 columns and 28 placeholders, in the same order as bind's indices; adding or
            // moving a column means changing this list and bind together, or values land in the
            // wrong columns.
            return "INSERT OR REPLACE INTO `installed_addons` (`instanceId`,`addonId`,`instanceNumber`,`name`,`version`,`description`,`baseUrl`,`manifestUrl`,`configuredUrl`,`isConfigured`,`addonType`,`capabilities`,`debridSupport`,`configFields`,`priority`,`enabled`,`isCustom`,`targetScreen`,`installedAt`,`lastUsedAt`,`catalogsJson`,`resourcesJson`,`isQuickAdd`,`debridInjectionType`,`debridInjectionConfig`,`bundleId`,`bundleUrl`,`bundleVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Every shared statement below has one or two `?` placeholders that its calling method binds
      // right after acquire and before it runs.
      this.__preparedStmtOfDeleteAddonByInstanceId = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Deletes at most the rows with this exact instanceId; an unknown id deletes nothing
            // and raises no error.
            return "DELETE FROM installed_addons WHERE instanceId = ?";
         }
      };
      this.__preparedStmtOfDeleteAddonsByAddonId = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Removes every instance row that shares this addonId in a single statement, for
            // example all three rows with instanceNumber 1, 2 and 3.
            return "DELETE FROM installed_addons WHERE addonId = ?";
         }
      };
      this.__preparedStmtOfDeleteAllAddons = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // No WHERE clause: this clears the whole table.
            return "DELETE FROM installed_addons";
         }
      };
      this.__preparedStmtOfSetAddonEnabled = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Placeholder 1 is the 1/0 flag and placeholder 2 the instanceId; setAddonEnabled
            // binds them in that order.
            return "UPDATE installed_addons SET enabled = ? WHERE instanceId = ?";
         }
      };
      this.__preparedStmtOfUpdateLastUsed = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Placeholder 1 is the new timestamp and placeholder 2 the instanceId.
            return "UPDATE installed_addons SET lastUsedAt = ? WHERE instanceId = ?";
         }
      };
      this.__preparedStmtOfUpdatePriority = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Placeholder 1 is the new priority and placeholder 2 the instanceId.
            return "UPDATE installed_addons SET priority = ? WHERE instanceId = ?";
         }
      };
   }

   /**
    * Deletes one instance row on Room's write path: CoroutinesRoom.execute with inTransaction true
    * runs the callable off the caller's thread, and the callable opens its own transaction around
    * the single update. The count of deleted rows is thrown away, so deleting an id that does not
    * exist succeeds silently.
    */
   @Override
   public Object deleteAddonByInstanceId(final String instanceId, Continuation<? super Unit> continuation) {
      // Passing true tells CoroutinesRoom the callable needs a transaction, which sends it to the
      // database's transaction executor.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquires the shared delete statement; the matching release sits in the outer
            // finally, so the statement is returned even if binding the argument or running the
            // delete throws.
            SupportSQLiteStatement stmt = InstalledAddonDao_Impl.access$getDeleteByInstanceIdStatement$p(InstalledAddonDao_Impl.this).acquire();
            // The argument is bound before the transaction begins; binding only sets the
            // placeholder and does not touch the database.
            stmt.bindString(1, instanceId);

            Unit _result;
            try {
               // Begins a transaction so the delete either commits fully or rolls back.
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // Runs the delete; the number of affected rows is not checked.
                  stmt.executeUpdateDelete();
                  // Marking success before endTransaction makes the transaction commit; if the
                  // delete throws, this line is skipped and endTransaction rolls back instead.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  // Always ends the transaction, commit or rollback, so the connection is not left
                  // inside an open transaction.
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Returns the statement for reuse; skipping this release would leave the shared
               // statement held after an exception.
               InstalledAddonDao_Impl.access$getDeleteByInstanceIdStatement$p(InstalledAddonDao_Impl.this).release(stmt);
            }

            // The callable returns Unit, which becomes the suspend function's Kotlin Unit result.
            return _result;
         }
      }, continuation);
   }

   /**
    * Deletes every instance of one add-on with the same acquire, bind, transaction and release
    * pattern as deleteAddonByInstanceId; zero, one or many rows may go.
    */
   @Override
   public Object deleteAddonsByAddonId(final String addonId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquires the addonId delete statement; it is released in the outer finally whether
            // or not the delete succeeds.
            SupportSQLiteStatement stmt = InstalledAddonDao_Impl.access$getDeleteByAddonIdStatement$p(InstalledAddonDao_Impl.this).acquire();
            stmt.bindString(1, addonId);

            Unit _result;
            try {
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // One statement removes all the matching rows, so a partial delete is never
                  // committed.
                  stmt.executeUpdateDelete();
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Released after endTransaction, because the outer finally wraps the inner
               // transaction block.
               InstalledAddonDao_Impl.access$getDeleteByAddonIdStatement$p(InstalledAddonDao_Impl.this).release(stmt);
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Empties the table inside a transaction; there is no argument to bind, so the acquired
    * statement goes straight into the transaction.
    */
   @Override
   public Object deleteAllAddons(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquired with nothing to bind, since the SQL has no placeholders.
            SupportSQLiteStatement stmt = InstalledAddonDao_Impl.access$getDeleteAllStatement$p(InstalledAddonDao_Impl.this).acquire();

            Unit _result;
            try {
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // Deletes every row; on an already empty table it changes nothing and still
                  // commits.
                  stmt.executeUpdateDelete();
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Hands the statement back for later calls.
               InstalledAddonDao_Impl.access$getDeleteAllStatement$p(InstalledAddonDao_Impl.this).release(stmt);
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Returns a Flow that re-emits the full table, lowest priority first, whenever
    * `installed_addons` changes. The query is acquired once here and reused for every re-run, so
    * it is released only in finalize, not after each run. Each run builds a fresh list, so the
    * emitted lists are new objects every time.
    */
   @Override
   public Flow<List<InstalledAddonEntity>> getAllAddons() {
      // The 0 is the number of bind arguments; this SQL has no placeholders.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons ORDER BY priority ASC", 0);
      // The String array names the tables Room watches; a write to `installed_addons` re-runs
      // call(). The false means no transaction is opened, since only one table is read.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"installed_addons"}, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // The false means DBUtil returns the cursor as it is instead of copying it; this
            // cursor is read in a single forward pass, so no copy is needed.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               // Column positions are looked up by name once per run rather than once per row.
               // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of
               // these 28 columns fails the read instead of producing half-filled entities.
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // Sizes the list to the row count so adding each entity never triggers a resize.
               _result = new ArrayList<>(_cursor.getCount());

               // One entity per row, in the priority order the SQL returns.
               while(_cursor.moveToNext()) {
                  // Non-null columns are read straight with getString or getInt, without an isNull
                  // test.
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  // Nullable text is tested with isNull first, so a stored NULL becomes a Java
                  // null.
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  // SQLite has no boolean type; any nonzero integer reads back as true, so 1
                  // written by bind becomes true again.
                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  // priority is read with getInt, matching the int the bind wrote with bindLong.
                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  // installedAt is read as a primitive long, the type it was written with.
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  // lastUsedAt stays boxed so that NULL can become null rather than 0.
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  // bundleVersion stays boxed for the same reason; a stored NULL must not come
                  // back as 0.
                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  // The constructor arguments follow the same column order as the insert's bind
                  // indices, with each value taken from its own named index.
                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // The cursor is closed in finally even when a read throws; the query itself stays
               // acquired for the flow's later re-runs.
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Called when the callable is garbage-collected, which is the first point at which no
            // re-run can still need the query; releasing it earlier would hand a live query back
            // to the pool.
            _statement.release();
         }
      });
   }

   /**
    * Reads the same rows in the same order as getAllAddons, but once, as a suspend call that
    * returns a list instead of a Flow. It does not watch the table, so later changes are not
    * delivered.
    */
   @Override
   public Object getAllAddonsSorted(Continuation<? super List<InstalledAddonEntity>> continuation) {
      // Acquires a fresh pooled query per call; the finally block below releases it after the
      // single run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons ORDER BY priority ASC", 0);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // inTransaction false: a one-table read needs no transaction.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               // Missing columns make the read throw here, before any row is converted.
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // An empty table gives a zero-capacity list, and the loop below never runs, so the
               // result is an empty list, never null.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Cursor and query are both released in finally, so an exception during conversion
               // still returns the query to the pool.
               _cursor.close();
               // Safe to release here because nothing else holds this query; it served exactly one
               // run.
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * A Flow of only the rows whose enabled column is exactly 1, lowest priority first. A row is
    * added to or dropped from the next emission as setAddonEnabled flips its flag, because that
    * write invalidates `installed_addons`.
    */
   @Override
   public Flow<List<InstalledAddonEntity>> getEnabledAddons() {
      // `enabled = 1` matches the 1 that the adapter and setAddonEnabled write for true; a row
      // holding some other nonzero value would read as enabled yet be left out here.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE enabled = 1 ORDER BY priority ASC", 0);
      // Watches only `installed_addons`; the call runs outside a transaction.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"installed_addons"}, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // Read without copying, as in the other single-pass reads.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // Result capacity equals the number of enabled rows.
               _result = new ArrayList<>(_cursor.getCount());

               // Each row here has enabled = 1, so _tmpEnabled always comes out true in this list.
               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  // Always true for these rows, given the WHERE clause.
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Only the cursor closes here; the query lives on for the flow's next run.
               _cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Releases the shared query once the flow's callable is collected.
            _statement.release();
         }
      });
   }

   /**
    * Returns enabled rows whose capabilities text contains the given string anywhere, ordered by
    * priority. The pattern is a plain substring match: capability "stream" matches capabilities
    * "catalog,stream" but also "streams" or "livestream". SQLite's default LIKE ignores ASCII
    * case, and `%` or `_` inside the argument act as wildcards; an empty argument gives the
    * pattern `%%`, which matches every row whose capabilities text is not NULL.
    */
   @Override
   public Object getEnabledAddonsByCapability(final String capability, Continuation<? super List<InstalledAddonEntity>> continuation) {
      // The `||` operator concatenates, so the bound value is wrapped in `%` on both sides inside
      // SQLite rather than in Java.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE enabled = 1 AND capabilities LIKE '%' || ? || '%' ORDER BY priority ASC", 1);
      // Binding as a parameter keeps the argument out of the SQL text; only the LIKE wildcards
      // inside it carry special meaning.
      _statement.bindString(1, capability);
      // Room cancels this signal when the calling coroutine is cancelled.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // One-table read, so inTransaction is false.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // Read without a copy, in one forward pass.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // An add-on with no matching capability gives an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  // The capabilities value the row was matched on is carried into the entity
                  // unchanged.
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Closing and releasing in finally makes the query reusable even when a row fails
               // to convert.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Returns enabled rows whose addonType equals the argument exactly, lowest priority first. Rows
    * with equal priority have no set order, since the SQL sorts on priority alone.
    */
   @Override
   public Object getEnabledAddonsByType(final String addonType, Continuation<? super List<InstalledAddonEntity>> continuation) {
      // `addonType = ?` is a case-sensitive equality under SQLite's default collation, unlike the
      // LIKE used for capabilities.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE addonType = ? AND enabled = 1 ORDER BY priority ASC", 1);
      // The type string is bound as parameter 1.
      _statement.bindString(1, addonType);
      // Cancellation signal for the one-shot read.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // Single pass, no copy.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // A type with no enabled rows yields an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  // The addonType read back always equals the argument, given the WHERE clause.
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Cursor and query are both released once the list is built.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Returns one row with the given addonId, or null when there is none. LIMIT 1 with no ORDER BY
    * means that, when several instances share the addonId, which instance comes back is not fixed
    * by the SQL; use getAddonsByAddonId to choose by instanceNumber.
    */
   @Override
   public Object getAddonById(final String addonId, Continuation<? super InstalledAddonEntity> continuation) {
      // LIMIT 1 keeps SQLite from producing more than one row.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE addonId = ? LIMIT 1", 1);
      _statement.bindString(1, addonId);
      // Cancellation signal for the one-shot read.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<InstalledAddonEntity>() {
         @Override
         @Nullable
         public InstalledAddonEntity call() throws Exception {
            // The cursor holds at most one row.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            InstalledAddonEntity _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // moveToFirst returns false on an empty cursor, which selects the null branch
               // below.
               if (_cursor.moveToFirst()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  // The single row becomes the result; no list is built for this lookup.
                  _result = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
               } else {
                  // No row for this addonId: the suspend call returns null instead of throwing.
                  _result = null;
               }
            } finally {
               // Released on both the found and not-found paths.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Looks up one row by instanceId and returns it, or null when no row has that id. The SQL has
    * no LIMIT; only the first row the cursor yields is converted.
    */
   @Override
   public Object getAddonByInstanceId(final String instanceId, Continuation<? super InstalledAddonEntity> continuation) {
      // Matches on instanceId, the column the single-row update and delete statements also use.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE instanceId = ?", 1);
      _statement.bindString(1, instanceId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<InstalledAddonEntity>() {
         @Override
         @Nullable
         public InstalledAddonEntity call() throws Exception {
            // Read without copying.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            InstalledAddonEntity _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // An empty cursor means no such instance and gives a null result.
               if (_cursor.moveToFirst()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  // Builds the entity from the first row only.
                  _result = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
               } else {
                  // A missing instanceId comes back as null.
                  _result = null;
               }
            } finally {
               // The cursor closes and the query is released on every path out of the try.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Lists every instance of one add-on in ascending instanceNumber order, for example instances
    * numbered 1, 2 and 4 come back in that order. An unknown addonId gives an empty list.
    */
   @Override
   public Object getAddonsByAddonId(final String addonId, Continuation<? super List<InstalledAddonEntity>> continuation) {
      // Sorted by instanceNumber rather than priority, unlike most reads in this class.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE addonId = ? ORDER BY instanceNumber ASC", 1);
      // The add-on id is bound as parameter 1.
      _statement.bindString(1, addonId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // Single pass over the matching rows.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // Capacity equals the number of instances found.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  // Each entity's instanceNumber matches its sort position.
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Released in finally once all instances are read.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Counts the rows that share an addonId. COUNT(*) always yields exactly one row, so the value
    * in column 0 is the answer, for example 3 when three instances exist and 0 when none do.
    */
   @Override
   public Object getInstanceCount(final String addonId, Continuation<? super Integer> continuation) {
      // An aggregate query with one placeholder for the add-on id.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM installed_addons WHERE addonId = ?", 1);
      _statement.bindString(1, addonId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            // The cursor holds the single aggregate row.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            try {
               // Column 0 is the only column. The 0 fallback covers a cursor that unexpectedly has
               // no row, so the method never returns null.
               return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : Integer.valueOf(0);
            } finally {
               // Closed and released even when reading the count throws.
               _cursor.close();
               _statement.release();
            }
         }
      }, continuation);
   }

   /**
    * Returns the instanceNumber of every row with this addonId in ascending order, for example [1,
    * 2, 4] when instance 3 is missing. Duplicate numbers appear once per row, and an unknown
    * addonId gives an empty list.
    */
   @Override
   public Object getUsedInstanceNumbers(final String addonId, Continuation<? super List<Integer>> continuation) {
      // Selects only the instanceNumber column, so each row has exactly one value at index 0.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT instanceNumber FROM installed_addons WHERE addonId = ? ORDER BY instanceNumber ASC", 1);
      _statement.bindString(1, addonId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Integer>>() {
         @Override
         @NonNull
         public List<Integer> call() throws Exception {
            // Single pass, no copy.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<Integer> _result;
            try {
               // Sized to the number of rows found.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // Reads column 0, the only selected column, and boxes it into the list.
                  _result.add(Integer.valueOf(_cursor.getInt(0)));
               }
            } finally {
               // Cursor and query released after the list is filled.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Hands the interface's default replaceAllAddons body to withTransaction, so its
    * delete-and-insert steps commit together.
    */
   @Override
   public Object replaceAllAddons(final List<InstalledAddonEntity> addons, Continuation<? super Unit> continuation) {
      // If the default body throws, withTransaction ends the transaction without marking it
      // successful, so neither its deletes nor its inserts are kept.
      return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> InstalledAddonDao.DefaultImpls.replaceAllAddons(this, addons, __cont), continuation);
   }

   /**
    * Sets one row's enabled flag inside a transaction; true is stored as 1 and false as 0, the
    * values the `enabled = 1` filters rely on. An unknown instanceId updates nothing and raises no
    * error.
    */
   @Override
   public Object setAddonEnabled(final String instanceId, final boolean enabled, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquires the shared update statement; it is released in the outer finally.
            SupportSQLiteStatement _stmt = InstalledAddonDao_Impl.access$getSetEnabledStatement$p(InstalledAddonDao_Impl.this).acquire();
            // Parameter 1 is the flag, encoded exactly as the insert's bind encodes it.
            _stmt.bindLong(1, enabled ? 1L : 0L);
            // Parameter 2 selects the row.
            _stmt.bindString(2, instanceId);

            Unit _result;
            try {
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // The number of changed rows is not checked, so a missing instance is not
                  // reported.
                  _stmt.executeUpdateDelete();
                  // Marked successful only after the update has run; an exception skips this and
                  // rolls back.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // The statement goes back for reuse on every path.
               InstalledAddonDao_Impl.access$getSetEnabledStatement$p(InstalledAddonDao_Impl.this).release(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Writes a caller-supplied timestamp into lastUsedAt for one instance; the value is stored as
    * given, with no clock read here. Once set it is never NULL again, because this method always
    * binds a number.
    */
   @Override
   public Object updateLastUsed(final String instanceId, final long timestamp, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquires the shared lastUsedAt statement.
            SupportSQLiteStatement _stmt = InstalledAddonDao_Impl.access$getUpdateLastUsedStatement$p(InstalledAddonDao_Impl.this).acquire();
            // The long timestamp goes straight to bindLong with no conversion.
            _stmt.bindLong(1, timestamp);
            // The instanceId picks the single row to update.
            _stmt.bindString(2, instanceId);

            Unit _result;
            try {
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // An unknown instanceId changes no rows.
                  _stmt.executeUpdateDelete();
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Released in the outer finally, after the transaction has ended.
               InstalledAddonDao_Impl.access$getUpdateLastUsedStatement$p(InstalledAddonDao_Impl.this).release(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Sets one instance's priority. Because most reads sort by priority and the flows watch
    * `installed_addons`, this write reorders the next emission of getAllAddons and of the other
    * priority-sorted flows.
    */
   @Override
   public Object updatePriority(final String instanceId, final int priority, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquires the shared priority statement.
            SupportSQLiteStatement _stmt = InstalledAddonDao_Impl.access$getUpdatePriorityStatement$p(InstalledAddonDao_Impl.this).acquire();
            // The int priority is widened to long for binding.
            _stmt.bindLong(1, (long)priority);
            // Binds the instance to update.
            _stmt.bindString(2, instanceId);

            Unit _result;
            try {
               InstalledAddonDao_Impl.this.__db.beginTransaction();

               try {
                  // Updates at most the rows with this instanceId.
                  _stmt.executeUpdateDelete();
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  InstalledAddonDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // The statement is returned after every call.
               InstalledAddonDao_Impl.access$getUpdatePriorityStatement$p(InstalledAddonDao_Impl.this).release(_stmt);
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Inserts or replaces one row through the adapter inside a transaction; no statement release is
    * needed here, since the adapter acquires and releases its own statement inside insert.
    */
   @Override
   public Object upsertAddon(final InstalledAddonEntity addon, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The transaction makes the replace atomic: a conflicting row is never removed without
            // the new one being written.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            try {
               // Runs INSERT OR REPLACE with the entity bound by the adapter's bind method.
               InstalledAddonDao_Impl.access$getInsertionAdapter$p(InstalledAddonDao_Impl.this).insert(addon);
               // Reached only if insert did not throw, so a failed insert rolls back.
               InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // Ends the transaction on every path, so a thrown exception leaves no transaction
               // open.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Inserts or replaces a list of rows in one transaction, so either every entity is written or,
    * if one throws, none are. An empty list writes nothing and still commits.
    */
   @Override
   public Object upsertAddons(final List<InstalledAddonEntity> addons, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // One transaction for the whole batch.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            try {
               // The adapter binds and runs its statement once per entity, in list order; a later
               // entity that clashes on a key with an earlier one replaces it.
               InstalledAddonDao_Impl.access$getInsertionAdapter$p(InstalledAddonDao_Impl.this).insert(addons);
               // Committed only once all entities are inserted.
               InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Tells Room this DAO needs no type converters: every column maps to a String, a number or a
    * boolean stored as an integer.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   /**
    * A Flow of every add-on, lowest priority first, each paired with its config rows. It watches
    * both `addon_configs` and `installed_addons`, so a change to either table re-runs the read;
    * the read runs inside one transaction so that parent rows and config rows come from the same
    * state of the database.
    */
   @Override
   public Flow<List<AddonWithConfigs>> getAllAddonsWithConfigs() {
      // Selects only parent rows; the config rows are fetched separately by instanceId inside
      // call().
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons ORDER BY priority ASC", 0);
      // true asks for the transaction path, because call() reads two tables.
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"addon_configs", "installed_addons"}, new Callable<List<AddonWithConfigs>>() {
         @Override
         @NonNull
         public List<AddonWithConfigs> call() throws Exception {
            // Begins the read transaction; it is marked successful only after every item is built.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            ArrayList<AddonWithConfigs> _result;
            try {
               // The true flag lets DBUtil copy the cursor into memory when needed, which matters
               // because this cursor is walked twice: once for keys and once for rows.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  // Column indexes are resolved once and used by both passes.
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // Maps each instanceId to the list that will hold its configs; it starts empty
                  // and grows as keys are found.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // First pass: gathers every instanceId, so that one batched query can fetch all
                  // their configs at once instead of one query per add-on.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     // The containsKey test keeps the first list for a key, so a repeated
                     // instanceId would share a single list rather than replace it.
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds to before the first row; without this the second moveToNext loop would
                  // start past the end and build no items.
                  _cursor.moveToPosition(-1);
                  // Fills every list in the map in place. This must run after all keys are
                  // gathered and before the second pass reads the lists.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // One result item per parent row.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Second pass: converts each parent row the same way the plain reads do.
                  while(_cursor.moveToNext()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     // The add-on half of the pair, built in the usual column order.
                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // Every instanceId was put into the map in the first pass, so this lookup
                     // finds a list; an add-on with no config rows gets an empty list, not null.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     // Pairs the entity with the list that the fetch filled.
                     AddonWithConfigs _item = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                     _result.add(_item);
                  }

                  // Marks the read transaction successful once every item is built; an exception
                  // before this point skips it.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  // The cursor closes before the transaction ends.
                  _cursor.close();
               }
            } finally {
               // Ends the transaction whether the read succeeded or threw.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Releases the flow's reused query once its callable is garbage-collected.
            _statement.release();
         }
      });
   }

   /**
    * Same two-pass read as getAllAddonsWithConfigs but limited to rows with enabled = 1. Because
    * it also watches `addon_configs`, editing a config value re-emits the list even when no parent
    * row changes.
    */
   @Override
   public Flow<List<AddonWithConfigs>> getEnabledAddonsWithConfigs() {
      // Filters on `enabled = 1`, matching how true is stored.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE enabled = 1 ORDER BY priority ASC", 0);
      // Watches both tables and runs in a transaction.
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"addon_configs", "installed_addons"}, new Callable<List<AddonWithConfigs>>() {
         @Override
         @NonNull
         public List<AddonWithConfigs> call() throws Exception {
            // The transaction keeps parent and config reads consistent with each other.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            ArrayList<AddonWithConfigs> _result;
            try {
               // May return a copied cursor, because it is read twice.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // Starts empty; a table with no enabled rows leaves it empty, and the fetch then
                  // runs no query.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // First pass collects the keys for the batched config query.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds so the second pass starts at the first row.
                  _cursor.moveToPosition(-1);
                  // Fetches configs for all gathered instanceIds in batches.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // Capacity equals the number of enabled rows.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Second pass builds the result items.
                  while(_cursor.moveToNext()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // The lookup finds the list for this row's instanceId, possibly empty.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     // Each item holds the entity and its config list.
                     AddonWithConfigs _item = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                     _result.add(_item);
                  }

                  // Commits the read transaction once all items are built.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  // Closes the cursor; the query is kept for the next run.
                  _cursor.close();
               }
            } finally {
               // Ends the transaction on every path.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Releases the reused query when the flow's callable is collected.
            _statement.release();
         }
      });
   }

   /**
    * One-shot read of a single instance and its configs, or null when the instanceId has no row.
    * It follows the same two-pass scheme as the flows, but the query is released in finally
    * because it is used only once.
    */
   @Override
   public Object getAddonByInstanceIdWithConfigs(final String instanceId, Continuation<? super AddonWithConfigs> continuation) {
      // Matches by instanceId with no LIMIT; only the first row is used below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE instanceId = ?", 1);
      _statement.bindString(1, instanceId);
      // Cancellation signal for the one-shot read.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // true sends the work to the transaction path, matching the begin/end inside call().
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<AddonWithConfigs>() {
         @Override
         @Nullable
         public AddonWithConfigs call() throws Exception {
            // Begins the transaction that spans both the parent query and the config query.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            AddonWithConfigs _result;
            try {
               // Possibly copied, because the cursor is read in two passes.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // Holds at most one key for a single-instance lookup.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // Collects the instanceId of the matched row, if there is one.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds before the config fetch; moveToFirst below repositions the cursor
                  // anyway.
                  _cursor.moveToPosition(-1);
                  // With an empty map, the fetch returns without running any query.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // An empty cursor means no such instance, which gives a null result.
                  if (_cursor.moveToFirst()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // Finds this instance's config list; it is present because the key was
                     // gathered above.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     // The only item is the first row paired with its configs.
                     _result = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                  } else {
                     // A missing instance returns null, not an empty pair.
                     _result = null;
                  }

                  // The transaction is marked successful on both the found and not-found paths.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // The query is released here, once, since it served a single call.
                  _statement.release();
               }
            } finally {
               // Ends the transaction on every path.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * One-shot read of every instance of an add-on, each paired with its configs, in ascending
    * instanceNumber order. An unknown addonId yields an empty list.
    */
   @Override
   public Object getAddonsByAddonIdWithConfigs(final String addonId, Continuation<? super List<AddonWithConfigs>> continuation) {
      // Sorted by instanceNumber, the same order getAddonsByAddonId uses.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE addonId = ? ORDER BY instanceNumber ASC", 1);
      // The add-on id is bound as parameter 1.
      _statement.bindString(1, addonId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Transaction path, because two tables are read.
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<AddonWithConfigs>>() {
         @Override
         @NonNull
         public List<AddonWithConfigs> call() throws Exception {
            // The transaction covers both queries.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            ArrayList<AddonWithConfigs> _result;
            try {
               // Possibly copied cursor for the two passes.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // One key per instance of this add-on.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // First pass gathers instanceIds.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds for the second pass.
                  _cursor.moveToPosition(-1);
                  // Fetches the config rows for all these instances at once.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // Capacity equals the instance count.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Second pass builds one item per instance.
                  while(_cursor.moveToNext()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // Finds the config list for this instance.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     AddonWithConfigs _item = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                     // Items keep the instanceNumber order of the SQL.
                     _result.add(_item);
                  }

                  // Commits the read once the list is complete.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // Closes the cursor and releases the query.
                  _statement.release();
               }
            } finally {
               // Ends the transaction on every path.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * One-shot read of enabled rows with an exact addonType, each with its configs, lowest priority
    * first; rows with equal priority have no set order.
    */
   @Override
   public Object getEnabledAddonsByTypeWithConfigs(final String addonType, Continuation<? super List<AddonWithConfigs>> continuation) {
      // Equality on addonType combined with the `enabled = 1` filter.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE addonType = ? AND enabled = 1 ORDER BY priority ASC", 1);
      // The type string is bound as parameter 1.
      _statement.bindString(1, addonType);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Transaction path for the two-table read.
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<AddonWithConfigs>>() {
         @Override
         @NonNull
         public List<AddonWithConfigs> call() throws Exception {
            // Starts the read transaction.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            ArrayList<AddonWithConfigs> _result;
            try {
               // Possibly copied, since it is read twice.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // Keys are the instanceIds of the matching rows.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // First pass gathers keys.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds before building items.
                  _cursor.moveToPosition(-1);
                  // Fills every gathered key's list from `addon_configs`.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // Capacity equals the number of matching rows.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Second pass converts rows in priority order.
                  while(_cursor.moveToNext()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // Every key was gathered, so the list is present and possibly empty.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     AddonWithConfigs _item = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                     // Adds the pair in priority order.
                     _result.add(_item);
                  }

                  // Commits after a full read.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // Releases the one-shot query.
                  _statement.release();
               }
            } finally {
               // Ends the transaction on every path.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * One-shot read of enabled rows whose capabilities text contains the argument as a substring,
    * each with its configs, lowest priority first. The matching works as in
    * getEnabledAddonsByCapability: "meta" also matches "metadata", case is ignored for ASCII
    * letters, and `%` or `_` inside the argument act as wildcards.
    */
   @Override
   public Object getEnabledAddonsByCapabilityWithConfigs(final String capability, Continuation<? super List<AddonWithConfigs>> continuation) {
      // Same substring pattern as the plain capability read, built with `||` inside SQLite.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE enabled = 1 AND capabilities LIKE '%' || ? || '%' ORDER BY priority ASC", 1);
      // The capability string is bound as parameter 1.
      _statement.bindString(1, capability);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Transaction path for the two-table read.
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<AddonWithConfigs>>() {
         @Override
         @NonNull
         public List<AddonWithConfigs> call() throws Exception {
            // Starts the read transaction.
            InstalledAddonDao_Impl.this.__db.beginTransaction();

            ArrayList<AddonWithConfigs> _result;
            try {
               // Possibly copied for the two passes.
               Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, true);

               try {
                  int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
                  int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
                  int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                  int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                  int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                  int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
                  int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
                  int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
                  int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
                  int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
                  int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
                  int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
                  int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                  int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                  int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
                  int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
                  int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
                  int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
                  int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
                  int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
                  int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
                  int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
                  int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
                  int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
                  int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
                  int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
                  // One entry per matching instanceId.
                  ArrayMap<String, ArrayList<AddonConfigEntity>> _collectionConfigs = new ArrayMap<>(0);

                  // First pass gathers keys.
                  while(_cursor.moveToNext()) {
                     String _key = _cursor.getString(_cursorIndexOfInstanceId);
                     if (!_collectionConfigs.containsKey(_key)) {
                        _collectionConfigs.put(_key, new ArrayList<>());
                     }
                  }

                  // Rewinds for the second pass.
                  _cursor.moveToPosition(-1);
                  // Batched fetch of config rows for the gathered keys.
                  InstalledAddonDao_Impl.this.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_collectionConfigs);
                  // Capacity equals the number of matches.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Builds one pair per matching row.
                  while(_cursor.moveToNext()) {
                     String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                     String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                     int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                     String _tmpName = _cursor.getString(_cursorIndexOfName);
                     String _tmpVersion;
                     if (_cursor.isNull(_cursorIndexOfVersion)) {
                        _tmpVersion = null;
                     } else {
                        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                     }

                     String _tmpDescription;
                     if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                     } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                     }

                     String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                     String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                     String _tmpConfiguredUrl;
                     if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                        _tmpConfiguredUrl = null;
                     } else {
                        _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                     }

                     boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                     String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                     String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                     String _tmpDebridSupport;
                     if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                        _tmpDebridSupport = null;
                     } else {
                        _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                     }

                     String _tmpConfigFields;
                     if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                        _tmpConfigFields = null;
                     } else {
                        _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                     }

                     int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                     boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                     boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                     String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                     long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                     Long _tmpLastUsedAt;
                     if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                        _tmpLastUsedAt = null;
                     } else {
                        _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                     }

                     String _tmpCatalogsJson;
                     if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                        _tmpCatalogsJson = null;
                     } else {
                        _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                     }

                     String _tmpResourcesJson;
                     if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                        _tmpResourcesJson = null;
                     } else {
                        _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                     }

                     boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                     String _tmpDebridInjectionType;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                        _tmpDebridInjectionType = null;
                     } else {
                        _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                     }

                     String _tmpDebridInjectionConfig;
                     if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                        _tmpDebridInjectionConfig = null;
                     } else {
                        _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                     }

                     String _tmpBundleId;
                     if (_cursor.isNull(_cursorIndexOfBundleId)) {
                        _tmpBundleId = null;
                     } else {
                        _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                     }

                     String _tmpBundleUrl;
                     if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                        _tmpBundleUrl = null;
                     } else {
                        _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                     }

                     Integer _tmpBundleVersion;
                     if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                        _tmpBundleVersion = null;
                     } else {
                        _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                     }

                     InstalledAddonEntity _tmpAddon = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                     // Finds this instance's configs.
                     ArrayList<AddonConfigEntity> _tmpConfigs = _collectionConfigs.get(_cursor.getString(_cursorIndexOfInstanceId));
                     AddonWithConfigs _item = new AddonWithConfigs(_tmpAddon, _tmpConfigs);
                     // Adds the pair in priority order.
                     _result.add(_item);
                  }

                  // Marks the read successful.
                  InstalledAddonDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // Releases the one-shot query after closing the cursor.
                  _statement.release();
               }
            } finally {
               // Ends the transaction on every path.
               InstalledAddonDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * One-shot read of every row whose bundleId equals the argument, lowest priority first. Rows
    * stored with a NULL bundleId never match, because `NULL = ?` is never true in SQL.
    */
   @Override
   public Object getAddonsByBundleId(final String bundleId, Continuation<? super List<InstalledAddonEntity>> continuation) {
      // Exact match on bundleId, ordered by priority.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_addons WHERE bundleId = ? ORDER BY priority ASC", 1);
      // The bundle id is bound as parameter 1.
      _statement.bindString(1, bundleId);
      // Cancellation signal for the one-shot read.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<InstalledAddonEntity>>() {
         @Override
         @NonNull
         public List<InstalledAddonEntity> call() throws Exception {
            // Single pass, no copy.
            Cursor _cursor = DBUtil.query(InstalledAddonDao_Impl.this.__db, _statement, false);

            ArrayList<InstalledAddonEntity> _result;
            try {
               int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
               int _cursorIndexOfAddonId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonId");
               int _cursorIndexOfInstanceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceNumber");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
               int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
               int _cursorIndexOfConfiguredUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredUrl");
               int _cursorIndexOfIsConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isConfigured");
               int _cursorIndexOfAddonType = CursorUtil.getColumnIndexOrThrow(_cursor, "addonType");
               int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
               int _cursorIndexOfDebridSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "debridSupport");
               int _cursorIndexOfConfigFields = CursorUtil.getColumnIndexOrThrow(_cursor, "configFields");
               int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
               int _cursorIndexOfTargetScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "targetScreen");
               int _cursorIndexOfInstalledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "installedAt");
               int _cursorIndexOfLastUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedAt");
               int _cursorIndexOfCatalogsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogsJson");
               int _cursorIndexOfResourcesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesJson");
               int _cursorIndexOfIsQuickAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAdd");
               int _cursorIndexOfDebridInjectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionType");
               int _cursorIndexOfDebridInjectionConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "debridInjectionConfig");
               int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleId");
               int _cursorIndexOfBundleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleUrl");
               int _cursorIndexOfBundleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleVersion");
               // An unknown bundleId gives an empty list.
               _result = new ArrayList<>(_cursor.getCount());

               // One entity per row in the bundle.
               while(_cursor.moveToNext()) {
                  String _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                  String _tmpAddonId = _cursor.getString(_cursorIndexOfAddonId);
                  int _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpVersion;
                  if (_cursor.isNull(_cursorIndexOfVersion)) {
                     _tmpVersion = null;
                  } else {
                     _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                  }

                  String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                     _tmpDescription = null;
                  } else {
                     _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }

                  String _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                  String _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
                  String _tmpConfiguredUrl;
                  if (_cursor.isNull(_cursorIndexOfConfiguredUrl)) {
                     _tmpConfiguredUrl = null;
                  } else {
                     _tmpConfiguredUrl = _cursor.getString(_cursorIndexOfConfiguredUrl);
                  }

                  boolean _tmpIsConfigured = _cursor.getInt(_cursorIndexOfIsConfigured) != 0;
                  String _tmpAddonType = _cursor.getString(_cursorIndexOfAddonType);
                  String _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
                  String _tmpDebridSupport;
                  if (_cursor.isNull(_cursorIndexOfDebridSupport)) {
                     _tmpDebridSupport = null;
                  } else {
                     _tmpDebridSupport = _cursor.getString(_cursorIndexOfDebridSupport);
                  }

                  String _tmpConfigFields;
                  if (_cursor.isNull(_cursorIndexOfConfigFields)) {
                     _tmpConfigFields = null;
                  } else {
                     _tmpConfigFields = _cursor.getString(_cursorIndexOfConfigFields);
                  }

                  int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
                  String _tmpTargetScreen = _cursor.getString(_cursorIndexOfTargetScreen);
                  long _tmpInstalledAt = _cursor.getLong(_cursorIndexOfInstalledAt);
                  Long _tmpLastUsedAt;
                  if (_cursor.isNull(_cursorIndexOfLastUsedAt)) {
                     _tmpLastUsedAt = null;
                  } else {
                     _tmpLastUsedAt = _cursor.getLong(_cursorIndexOfLastUsedAt);
                  }

                  String _tmpCatalogsJson;
                  if (_cursor.isNull(_cursorIndexOfCatalogsJson)) {
                     _tmpCatalogsJson = null;
                  } else {
                     _tmpCatalogsJson = _cursor.getString(_cursorIndexOfCatalogsJson);
                  }

                  String _tmpResourcesJson;
                  if (_cursor.isNull(_cursorIndexOfResourcesJson)) {
                     _tmpResourcesJson = null;
                  } else {
                     _tmpResourcesJson = _cursor.getString(_cursorIndexOfResourcesJson);
                  }

                  boolean _tmpIsQuickAdd = _cursor.getInt(_cursorIndexOfIsQuickAdd) != 0;
                  String _tmpDebridInjectionType;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionType)) {
                     _tmpDebridInjectionType = null;
                  } else {
                     _tmpDebridInjectionType = _cursor.getString(_cursorIndexOfDebridInjectionType);
                  }

                  String _tmpDebridInjectionConfig;
                  if (_cursor.isNull(_cursorIndexOfDebridInjectionConfig)) {
                     _tmpDebridInjectionConfig = null;
                  } else {
                     _tmpDebridInjectionConfig = _cursor.getString(_cursorIndexOfDebridInjectionConfig);
                  }

                  String _tmpBundleId;
                  if (_cursor.isNull(_cursorIndexOfBundleId)) {
                     _tmpBundleId = null;
                  } else {
                     // Always equal to the argument for these rows, given the WHERE clause.
                     _tmpBundleId = _cursor.getString(_cursorIndexOfBundleId);
                  }

                  String _tmpBundleUrl;
                  if (_cursor.isNull(_cursorIndexOfBundleUrl)) {
                     _tmpBundleUrl = null;
                  } else {
                     _tmpBundleUrl = _cursor.getString(_cursorIndexOfBundleUrl);
                  }

                  Integer _tmpBundleVersion;
                  if (_cursor.isNull(_cursorIndexOfBundleVersion)) {
                     _tmpBundleVersion = null;
                  } else {
                     _tmpBundleVersion = _cursor.getInt(_cursorIndexOfBundleVersion);
                  }

                  InstalledAddonEntity _item = new InstalledAddonEntity(_tmpInstanceId, _tmpAddonId, _tmpInstanceNumber, _tmpName, _tmpVersion, _tmpDescription, _tmpBaseUrl, _tmpManifestUrl, _tmpConfiguredUrl, _tmpIsConfigured, _tmpAddonType, _tmpCapabilities, _tmpDebridSupport, _tmpConfigFields, _tmpPriority, _tmpEnabled, _tmpIsCustom, _tmpTargetScreen, _tmpInstalledAt, _tmpLastUsedAt, _tmpCatalogsJson, _tmpResourcesJson, _tmpIsQuickAdd, _tmpDebridInjectionType, _tmpDebridInjectionConfig, _tmpBundleId, _tmpBundleUrl, _tmpBundleVersion);
                  _result.add(_item);
               }
            } finally {
               // Cursor and query released after the read.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, continuation);
   }

   /**
    * Fills each list in the map with the `addon_configs` rows whose instanceId is that list's key;
    * it returns nothing, because the lists are filled in place. An empty map runs no query. A map
    * of more than 999 keys is split into batches of at most 999, each handled by a recursive call
    * that queries with one IN placeholder per key; for example, 2,100 keys make batches of 999,
    * 999 and 102.
    */
   private void __fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(@NonNull final ArrayMap<String, ArrayList<AddonConfigEntity>> _map) {
      Set<String> _mapKeys = _map.keySet();
      // Returning early on no keys avoids building an IN () query with nothing in it.
      if (!_mapKeys.isEmpty()) {
         // 999 is SQLite's traditional default limit on bound parameters per statement, so a
         // larger set would overflow one query.
         if (_map.size() > 999) {
            // Large key sets are fetched in batches of 999 keys
            ArrayMap<String, ArrayList<AddonConfigEntity>> _tmpInnerMap = new ArrayMap<>(999);
            // Index into the full map.
            int _mapIndex = 0;
            // Number of keys in the current batch.
            int _tmpIndex = 0;
            // Total keys; the loop walks every index from 0 to this bound.
            int _limit = _map.size();

            while(_mapIndex < _limit) {
               // The batch map holds the same list objects as the full map, so configs added
               // during the batch's query land in the caller's lists.
               _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
               ++_mapIndex;
               ++_tmpIndex;
               // A full batch of 999 is queried at once through the recursive call, which takes
               // the small-map branch.
               if (_tmpIndex == 999) {
                  this._lambda$__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity$1(_tmpInnerMap);
                  // The batch map is emptied for the next batch; the lists it held stay reachable
                  // through the full map.
                  _tmpInnerMap.clear();
                  _tmpIndex = 0;
               }
            }

            // Queries the leftover keys, for example the last 102 of 2,100.
            if (_tmpIndex > 0) {
               this._lambda$__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity$1(_tmpInnerMap);
            }

         } else {
            // Selects the three config columns, filtered to the keys of this map.
            StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `instanceId`,`fieldId`,`value` FROM `addon_configs` WHERE `instanceId` IN (");
            // One placeholder per key, at most 999 in this branch.
            int _inputSize = _mapKeys.size();
            // Appends comma-separated placeholders; three keys, for example, give `?,?,?`.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            // The argument count passed to acquire matches the placeholder count.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
            int _argIndex = 1;

            // Binds keys in the map's iteration order; the order is irrelevant to an IN test.
            for (String _item : _mapKeys) {
               _stmt.bindString(_argIndex, _item);
               ++_argIndex;
            }

            // Single forward pass over the config rows, so no copy is asked for.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false);

            try {
               // Finds the key column by name; getColumnIndex returns -1 rather than throwing when
               // the column is absent.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "instanceId");
               if (_itemKeyIndex == -1) {
                  // Without the key column no row can be matched, so the lists are left as they
                  // were.
                  return;
               }

               // Each config row is appended to the list of its instanceId.
               while(_cursor.moveToNext()) {
                  String _key = _cursor.getString(_itemKeyIndex);
                  // Looks up the owning list by the row's instanceId.
                  ArrayList<AddonConfigEntity> _tmpRelation = _map.get(_key);
                  // Rows whose key has no list in this map are skipped.
                  if (_tmpRelation != null) {
                     // Columns are read by position 0, 1 and 2, the order of the SELECT list
                     // above.
                     String _tmpInstanceId = _cursor.getString(0);
                     String _tmpFieldId = _cursor.getString(1);
                     String _tmpValue = _cursor.getString(2);
                     // Builds the config entity from its instanceId, fieldId and value.
                     AddonConfigEntity _item = new AddonConfigEntity(_tmpInstanceId, _tmpFieldId, _tmpValue);
                     // The list already lives in the map, so adding to it fills the result
                     // directly.
                     _tmpRelation.add(_item);
                  }
               }
            } finally {
               // Closes the config cursor even if building an entity throws.
               _cursor.close();
            }

         }
      }
   }

   /**
    * Runs the fetch for one batch map and returns Unit; the batching loop above calls it once per
    * batch of up to 999 keys.
    */
   private Unit _lambda$__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity$1(ArrayMap _map) {
      // Recurses into the fetch; a batch never has more than 999 keys, so the recursion goes only
      // one level deep.
      __fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(_map);
      return Unit.INSTANCE;
   }

   /**
    * Runs the interface's default replaceAllAddons body for this DAO, with the given list and
    * continuation.
    */
   private Object _lambda$replaceAllAddons$0(List addons, Continuation continuation) {
      // Passes this DAO as the receiver, so the default body's calls go through the methods above.
      return InstalledAddonDao.DefaultImpls.replaceAllAddons(this, addons, continuation);
   }

   /**
    * Static entry that forwards to the replaceAllAddons helper for the given DAO.
    */
   public static Object access$replaceAllAddonsImpl(InstalledAddonDao_Impl dao, List addons, Continuation continuation) {
      return dao._lambda$replaceAllAddons$0(addons, continuation);
   }

   /**
    * Returns the DAO's database.
    */
   public static RoomDatabase access$getDb$p(InstalledAddonDao_Impl dao) {
      return dao.__db;
   }

   /**
    * Returns the insertion adapter that upsertAddon and upsertAddons insert through.
    */
   public static EntityInsertionAdapter access$getInsertionAdapter$p(InstalledAddonDao_Impl dao) {
      return dao.__insertionAdapterOfInstalledAddonEntity;
   }

   /**
    * Returns the shared instanceId delete statement; the caller must release what it acquires from
    * it.
    */
   public static SharedSQLiteStatement access$getDeleteByInstanceIdStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfDeleteAddonByInstanceId;
   }

   /**
    * Returns the shared addonId delete statement.
    */
   public static SharedSQLiteStatement access$getDeleteByAddonIdStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfDeleteAddonsByAddonId;
   }

   /**
    * Returns the shared delete-all statement.
    */
   public static SharedSQLiteStatement access$getDeleteAllStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfDeleteAllAddons;
   }

   /**
    * Returns the shared lastUsedAt update statement.
    */
   public static SharedSQLiteStatement access$getUpdateLastUsedStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfUpdateLastUsed;
   }

   /**
    * Returns the shared enabled-flag update statement.
    */
   public static SharedSQLiteStatement access$getSetEnabledStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfSetAddonEnabled;
   }

   /**
    * Returns the shared priority update statement.
    */
   public static SharedSQLiteStatement access$getUpdatePriorityStatement$p(InstalledAddonDao_Impl dao) {
      return dao.__preparedStmtOfUpdatePriority;
   }

   /**
    * Static entry to the config fetch; it fills the given map's lists in place, as the
    * with-configs reads do.
    */
   public static void access$fetchAddonConfigs(InstalledAddonDao_Impl dao, ArrayMap configsByInstanceId) {
      dao.__fetchRelationshipaddonConfigsAscomQuadevexPsDataLocalEntityAddonConfigEntity(configsByInstanceId);
   }
}

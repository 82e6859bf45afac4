/*
 * Reads and writes the row_config table as RowConfigEntity objects, for profile-scoped and
 * screen-scoped layouts of rows. The constructor builds every write statement once, and later
 * calls borrow them. A write binds its arguments, runs inside a transaction on Room's write path,
 * and hands the statement back. Flow readers re-run their bound query whenever Room reports a
 * change to row_config, while suspend readers run once. All full-row readers map each cursor row
 * column by column, with 1/0 integers for flags and SQL NULL for absent optional values.
 */
package com.quadevex.ps.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.quadevex.ps.data.local.entity.RowConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.Pair;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;

/**
 * This is the Room implementation of RowConfigDao over the row_config table. Every write runs in
 * its own beginTransaction/endTransaction pair and commits only when setTransactionSuccessful is
 * reached. Writes return Unit.INSTANCE, except deleteOtherTypeCatalogRows, which returns a row count.
 */
public final class RowConfigDao_Impl implements RowConfigDao {
   /**
    * The database every statement, query and transaction runs against. Its invalidation tracking
    * is what makes the Flow readers re-emit after writes.
    */
   private final RoomDatabase __db;

   /**
    * Compiled on first use from the INSERT text below, then rebound for each entity that insert
    * and insertAll pass in.
    */
   private final EntityInsertionAdapter<RowConfigEntity> __insertionAdapterOfRowConfigEntity;

   /**
    * Matches by id alone, so only the id of the entity handed to delete affects which row goes.
    */
   private final EntityDeletionOrUpdateAdapter<RowConfigEntity> __deletionAdapterOfRowConfigEntity;

   /**
    * Rewrites all eighteen columns of the row whose id equals the entity's id.
    */
   private final EntityDeletionOrUpdateAdapter<RowConfigEntity> __updateAdapterOfRowConfigEntity;

   /**
    * Each SharedSQLiteStatement below wraps one fixed SQL text. acquire hands out the compiled
    * form and release returns it so the next caller can reuse it rather than compile again.
    */
   private final SharedSQLiteStatement __preparedStmtOfResetProfileScreenPositionsAndEnabled;

   private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonSystemRowsForProfile;

   private final SharedSQLiteStatement __preparedStmtOfDeleteAllRowsForProfile;

   private final SharedSQLiteStatement __preparedStmtOfSetRowEnabled;

   private final SharedSQLiteStatement __preparedStmtOfUpdateRowPosition;

   private final SharedSQLiteStatement __preparedStmtOfResetScreenPositionsAndEnabled;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNonSystemRow;

   private final SharedSQLiteStatement __preparedStmtOfDeleteAllNonSystemRowsForScreen;

   private final SharedSQLiteStatement __preparedStmtOfFixTraktListAuthRequirement;

   private final SharedSQLiteStatement __preparedStmtOfBackfillTitleResKey;

   private final SharedSQLiteStatement __preparedStmtOfUpdateSort;

   private final SharedSQLiteStatement __preparedStmtOfDeleteRowsByDataSourcePrefix;

   private final SharedSQLiteStatement __preparedStmtOfDeleteOtherTypeCatalogRows;

   private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

   /**
    * Only creates the statement wrappers. No SQL is compiled here, because each wrapper compiles
    * its createQuery text the first time it is acquired.
    */
   public RowConfigDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfRowConfigEntity = new EntityInsertionAdapter<RowConfigEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // If the new row collides with an existing one on a unique key, OR REPLACE deletes the
            // old row and writes the new one. So inserting an existing id overwrites every column
            // instead of failing.
            return "INSERT OR REPLACE INTO `row_config` (`id`,`profileSlug`,`screenType`,`title`,`rowType`,`contentType`,`presentation`,`dataSourceUrl`,`defaultPosition`,`position`,`enabled`,`requiresAuth`,`pageSize`,`isSystemRow`,`sortBy`,`sortHow`,`titleResKey`,`visibleItemsCap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull RowConfigEntity entity) {
            // Placeholders are 1-based and follow the column list of the INSERT text in order.
            // Moving a column on either side without the other shifts values into the wrong
            // columns.
            statement.bindString(1, entity.getId());
            // The slots for profileSlug, screenType, title and rowType get bindString with no null
            // check, so these getters are expected to return text. Only the columns checked below
            // may carry null.
            statement.bindString(2, entity.getProfileSlug());
            statement.bindString(3, entity.getScreenType());
            statement.bindString(4, entity.getTitle());
            statement.bindString(5, entity.getRowType());
            // A null optional value binds as SQL NULL, and the readers turn that back into null.
            // The branch is needed because bindString is not given a null here.
            if (entity.getContentType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getContentType());
            }
            statement.bindString(7, entity.getPresentation());
            if (entity.getDataSourceUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getDataSourceUrl());
            }
            // Both positions are bound as longs from the entity's int values. The readers read
            // them back with getInt.
            statement.bindLong(9, entity.getDefaultPosition());
            statement.bindLong(10, entity.getPosition());
            // Flags are stored as integers: true becomes 1 and false becomes 0. The readers treat
            // any non-zero value as true.
            final int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(11, _tmp);
            final int _tmp_1 = entity.getRequiresAuth() ? 1 : 0;
            statement.bindLong(12, _tmp_1);
            statement.bindLong(13, entity.getPageSize());
            final int _tmp_2 = entity.isSystemRow() ? 1 : 0;
            statement.bindLong(14, _tmp_2);
            if (entity.getSortBy() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getSortBy());
            }
            if (entity.getSortHow() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getSortHow());
            }
            if (entity.getTitleResKey() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getTitleResKey());
            }
            // visibleItemsCap is a boxed Integer. The null test comes before the value is unboxed
            // for bindLong, which would throw on null.
            if (entity.getVisibleItemsCap() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, entity.getVisibleItemsCap());
            }
         }
      };
      this.__deletionAdapterOfRowConfigEntity = new EntityDeletionOrUpdateAdapter<RowConfigEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Takes one argument, the entity's id. A row that no longer exists is simply not
            // matched and nothing fails.
            return "DELETE FROM `row_config` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull RowConfigEntity entity) {
            statement.bindString(1, entity.getId());
         }
      };
      this.__updateAdapterOfRowConfigEntity = new EntityDeletionOrUpdateAdapter<RowConfigEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // OR ABORT turns a constraint violation into an exception. In updateRow that skips
            // setTransactionSuccessful, so nothing from the call is committed.
            return "UPDATE OR ABORT `row_config` SET `id` = ?,`profileSlug` = ?,`screenType` = ?,`title` = ?,`rowType` = ?,`contentType` = ?,`presentation` = ?,`dataSourceUrl` = ?,`defaultPosition` = ?,`position` = ?,`enabled` = ?,`requiresAuth` = ?,`pageSize` = ?,`isSystemRow` = ?,`sortBy` = ?,`sortHow` = ?,`titleResKey` = ?,`visibleItemsCap` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement statement,
             @NonNull RowConfigEntity entity) {
            // Binds the same eighteen values in the same order as the insert adapter. Slot 19 then
            // carries the key for the WHERE clause.
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getProfileSlug());
            statement.bindString(3, entity.getScreenType());
            statement.bindString(4, entity.getTitle());
            statement.bindString(5, entity.getRowType());
            if (entity.getContentType() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getContentType());
            }
            statement.bindString(7, entity.getPresentation());
            if (entity.getDataSourceUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getDataSourceUrl());
            }
            statement.bindLong(9, entity.getDefaultPosition());
            statement.bindLong(10, entity.getPosition());
            final int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(11, _tmp);
            final int _tmp_1 = entity.getRequiresAuth() ? 1 : 0;
            statement.bindLong(12, _tmp_1);
            statement.bindLong(13, entity.getPageSize());
            final int _tmp_2 = entity.isSystemRow() ? 1 : 0;
            statement.bindLong(14, _tmp_2);
            if (entity.getSortBy() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getSortBy());
            }
            if (entity.getSortHow() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getSortHow());
            }
            if (entity.getTitleResKey() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getTitleResKey());
            }
            if (entity.getVisibleItemsCap() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, entity.getVisibleItemsCap());
            }
            // The WHERE slot takes the same id that slot 1 writes, so an update never changes a
            // row's id. An entity whose id is not in the table updates zero rows.
            statement.bindString(19, entity.getId());
         }
      };
      this.__preparedStmtOfResetProfileScreenPositionsAndEnabled = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Puts every row of one profile on one screen back at its defaultPosition and shows it
            // again. Example: a row with defaultPosition 3, moved to position 7 and disabled, ends
            // at position 3 with enabled 1. Other profiles on the same screen are untouched.
            final String _query = "UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE profileSlug = ? AND screenType = ?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllNonSystemRowsForProfile = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Keeps system rows (isSystemRow = 1) and removes only the other rows of this profile
            // on this screen.
            final String _query = "DELETE FROM row_config WHERE profileSlug = ? AND screenType = ? AND isSystemRow = 0";
            return _query;
          }
      };
      this.__preparedStmtOfDeleteAllRowsForProfile = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Removes the profile's rows on every screen, system rows included, with no screenType
            // or isSystemRow filter.
            final String _query = "DELETE FROM row_config WHERE profileSlug = ?";
            return _query;
         }
      };
      this.__preparedStmtOfSetRowEnabled = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The new flag comes first and the id second, in the order of the placeholders.
            final String _query = "UPDATE row_config SET enabled = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfUpdateRowPosition = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Writes one absolute position for one row. Other rows keep their positions, so a
            // reorder needs one call for each row it moves.
            final String _query = "UPDATE row_config SET position = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfResetScreenPositionsAndEnabled = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Performs the same reset as the per-profile statement but has no profileSlug filter.
            // It therefore reaches every profile that has rows on the given screen.
            final String _query = "UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE screenType = ?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteNonSystemRow = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The isSystemRow = 0 guard means a system row, or an id that is not present, is left
            // as it is and no error is raised.
            final String _query = "DELETE FROM row_config WHERE id = ? AND isSystemRow = 0";
            return _query;
          }
      };
      this.__preparedStmtOfDeleteAllNonSystemRowsForScreen = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Screen-wide counterpart of the per-profile delete. It removes the non-system rows of
            // every profile on the screen.
            final String _query = "DELETE FROM row_config WHERE screenType = ? AND isSystemRow = 0";
            return _query;
          }
      };
      this.__preparedStmtOfFixTraktListAuthRequirement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Takes no arguments. It sets requiresAuth to 0 on every row whose rowType is exactly
            // trakt_list, across all profiles and screens. A second run finds nothing left to
            // change.
            final String _query = "UPDATE row_config SET requiresAuth = 0 WHERE rowType = \'trakt_list\'";
            return _query;
          }
      };
      this.__preparedStmtOfBackfillTitleResKey = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Matches the exact id, or any id that ends in the given id with at least one
            // character before it. In LIKE, % takes any run of characters and _ takes exactly one.
            // Example: id home builds the pattern '%_home', which matches p1_home and also p1home.
            // The IS NULL test means an existing titleResKey is never overwritten.
            final String _query = "UPDATE row_config SET titleResKey = ? WHERE (id = ? OR id LIKE \'%_\' || ?) AND titleResKey IS NULL";
            return _query;
          }
      };
      this.__preparedStmtOfUpdateSort = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Sets both sort fields in one statement. A null argument writes NULL into that field.
            final String _query = "UPDATE row_config SET sortBy = ?, sortHow = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfDeleteRowsByDataSourcePrefix = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The bound prefix gets % appended, so with prefix abc any dataSourceUrl starting with
            // abc matches. A % or _ inside the prefix also acts as a wildcard, and SQLite's LIKE
            // ignores ASCII case by default. A NULL dataSourceUrl never matches.
            final String _query = "DELETE FROM row_config WHERE dataSourceUrl LIKE ? || \'%\'";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteOtherTypeCatalogRows = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Matches values that begin with addon_catalog: and contain :other: later, with any
            // text in between and after. As in every LIKE pattern, each _ in the literal matches
            // any single character.
            final String _query = "DELETE FROM row_config WHERE dataSourceUrl LIKE \'addon_catalog:%:other:%\'";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Has no WHERE clause, so it empties the table for every profile and screen.
            final String _query = "DELETE FROM row_config";
            return _query;
         }
      };
   }

   /**
    * Returns an empty list: every column maps directly to text, an integer or a 0/1 flag, so no
    * type converters are involved.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Suspends until the upsert has committed. The true flag makes Room run the callable on its
    * transaction executor rather than its query executor.
    */
   @Override
   public Object insert(final RowConfigEntity row, final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // endTransaction sits in finally, so a failing insert still closes the transaction. The
          // uncommitted work is rolled back and the exception reaches the caller.
          __db.beginTransaction();
          try {
            __insertionAdapterOfRowConfigEntity.insert(row);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, arg1);
   }

   /**
    * The whole list shares one transaction: every row is written, or none are if any row fails. An
    * empty list opens and commits an empty transaction.
    */
   @Override
   public Object insertAll(final List<RowConfigEntity> rows,
       final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // Rebinds one compiled statement for each element in list order. A later element with
            // the same id replaces an earlier one, so the last one wins.
            __insertionAdapterOfRowConfigEntity.insert(rows);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, arg1);
   }

   /**
    * Removes the row with the entity's id and offers no system-row guard, unlike
    * deleteNonSystemRow. An unknown id removes nothing and raises no error.
    */
   @Override
   public Object delete(final RowConfigEntity row, final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // handle returns the number of rows deleted, which is dropped because the method
            // resolves to Unit.
            __deletionAdapterOfRowConfigEntity.handle(row);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, arg1);
   }

   /**
    * withTransaction lets the suspending default body run on one transaction. If that body calls
    * write methods of this class, their own begin and end pairs nest inside it. A failure anywhere
    * then rolls back the whole replacement.
    */
   @Override
   public Object replaceRowsForProfiles(final List<String> profileSlugs,
       final List<RowConfigEntity> rows, final Continuation<? super Unit> arg2) {
      // Runs the interface's default implementation inside one transaction.
      return RoomDatabaseKt.withTransaction(__db,
          (__cont) -> RowConfigDao.DefaultImpls.replaceRowsForProfiles(RowConfigDao_Impl.this, profileSlugs, rows, __cont), arg2);
   }

   /**
    * Resets the positions and flags of one profile on one screen. Zero matching rows still commit,
    * and the call returns normally.
    */
   @Override
   public Object resetProfileScreenPositionsAndEnabled(final String profileSlug,
       final String screen, final Continuation<? super Unit> arg2) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Borrows the shared compiled statement. The outer finally returns it whether the
            // update succeeds or throws, so later calls can reuse it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfResetProfileScreenPositionsAndEnabled.acquire();
            int _argIndex = 1;
            // profileSlug fills slot 1 and screen fills slot 2, in the order of the WHERE clause.
            _stmt.bindString(_argIndex, profileSlug);
            _argIndex = 2;
            _stmt.bindString(_argIndex, screen);
            try {
               __db.beginTransaction();
               try {
                  // executeUpdateDelete returns the count of affected rows. The count is dropped
                  // here because the result is Unit.
                  _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfResetProfileScreenPositionsAndEnabled.release(_stmt);
            }
         }
      }, arg2);
   }

   /**
    * Both filters must hold. Rows of the same profile on other screens, and system rows, are kept.
    */
   @Override
   public Object deleteAllNonSystemRowsForProfile(final String profileSlug, final String screen,
       final Continuation<? super Unit> arg2) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonSystemRowsForProfile.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, profileSlug);
            _argIndex = 2;
            _stmt.bindString(_argIndex, screen);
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
               __preparedStmtOfDeleteAllNonSystemRowsForProfile.release(_stmt);
            }
         }
      }, arg2);
   }

   /**
    * Wipes the profile's rows on every screen; see the statement above for its scope.
    */
   @Override
   public Object deleteAllRowsForProfile(final String profileSlug,
       final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRowsForProfile.acquire();
          int _argIndex = 1;
          _stmt.bindString(_argIndex, profileSlug);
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
            __preparedStmtOfDeleteAllRowsForProfile.release(_stmt);
          }
        }
      }, arg1);
   }

   /**
    * Toggles one row by id. An unknown id updates nothing and the call still completes normally.
    */
   @Override
   public Object setRowEnabled(final String rowId, final boolean enabled,
       final Continuation<? super Unit> arg2) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfSetRowEnabled.acquire();
            int _argIndex = 1;
            // The boolean is bound as 1 or 0, the form the readers turn back into a flag with !=
            // 0.
            final int _tmp = enabled ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            _stmt.bindString(_argIndex, rowId);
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
               __preparedStmtOfSetRowEnabled.release(_stmt);
            }
         }
      }, arg2);
   }

   /**
    * Wraps the interface's default body in one transaction. The pairs carry a String and an
    * Integer, the same types updateRowPosition takes. If the body applies them through that
    * method, the whole list is written or none of it is.
    */
   @Override
   public Object updateMultiplePositions(final List<Pair<String, Integer>> positions,
       final Continuation<? super Unit> arg1) {
      // Runs the interface's default implementation inside one transaction.
      return RoomDatabaseKt.withTransaction(__db,
          (__cont) -> RowConfigDao.DefaultImpls.updateMultiplePositions(RowConfigDao_Impl.this, positions, __cont), arg1);
   }

   /**
    * Overwrites every column of the row with the entity's id, including position, enabled and sort
    * fields. Example: writing back an entity read before a setRowEnabled(false) call restores
    * enabled to 1.
    */
   @Override
   public Object updateRow(final RowConfigEntity row, final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          __db.beginTransaction();
          try {
            // handle returns the count of rows updated, which is zero for an id that is not
            // stored. The count is dropped here.
            __updateAdapterOfRowConfigEntity.handle(row);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        }
      }, arg1);
   }

   /**
    * Sets one row's position by id, with no effect on other rows.
    */
   @Override
   public Object updateRowPosition(final String rowId, final int newPos,
       final Continuation<? super Unit> arg2) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRowPosition.acquire();
            int _argIndex = 1;
            // The position fills the SET slot and the id fills the WHERE slot. The int is widened
            // to long for binding.
            _stmt.bindLong(_argIndex, newPos);
            _argIndex = 2;
            _stmt.bindString(_argIndex, rowId);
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
               __preparedStmtOfUpdateRowPosition.release(_stmt);
            }
         }
      }, arg2);
   }

   /**
    * Resets positions and flags on one screen for every profile at once.
    */
   @Override
   public Object resetScreenPositionsAndEnabled(final String screen,
       final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfResetScreenPositionsAndEnabled.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, screen);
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
               __preparedStmtOfResetScreenPositionsAndEnabled.release(_stmt);
            }
         }
      }, arg1);
   }

   /**
    * Deletes one row only if it is not a system row. The Unit result does not tell the caller
    * whether anything was removed.
    */
   @Override
   public Object deleteNonSystemRow(final String rowId, final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonSystemRow.acquire();
          int _argIndex = 1;
          _stmt.bindString(_argIndex, rowId);
          try {
            __db.beginTransaction();
            try {
              // For a system row or an unknown id this affects zero rows, and the transaction
              // still commits.
              _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              __db.endTransaction();
            }
          } finally {
            __preparedStmtOfDeleteNonSystemRow.release(_stmt);
          }
        }
      }, arg1);
   }

   /**
    * Removes the non-system rows of the given screen across all profiles.
    */
   @Override
   public Object deleteAllNonSystemRowsForScreen(final String screen,
       final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNonSystemRowsForScreen.acquire();
          int _argIndex = 1;
          _stmt.bindString(_argIndex, screen);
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
            __preparedStmtOfDeleteAllNonSystemRowsForScreen.release(_stmt);
          }
        }
      }, arg1);
   }

   /**
    * Runs the parameterless trakt_list statement. Calling it again finds requiresAuth already 0
    * and changes nothing more.
    */
   @Override
   public Object fixTraktListAuthRequirement(final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // The statement has no placeholders, so it runs exactly as acquired and nothing is
          // bound.
          final SupportSQLiteStatement _stmt = __preparedStmtOfFixTraktListAuthRequirement.acquire();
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
            __preparedStmtOfFixTraktListAuthRequirement.release(_stmt);
          }
        }
      }, arg1);
   }

   /**
    * Fills titleResKey only on rows that still lack one; see the statement for how ids are
    * matched.
    */
   @Override
   public Object backfillTitleResKey(final String rowId, final String resKey,
       final Continuation<? super Unit> arg2) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfBackfillTitleResKey.acquire();
            int _argIndex = 1;
            // The slots follow the SQL: resKey for SET, then rowId for the exact match, then rowId
            // again as the LIKE suffix.
            _stmt.bindString(_argIndex, resKey);
            _argIndex = 2;
            _stmt.bindString(_argIndex, rowId);
            _argIndex = 3;
            _stmt.bindString(_argIndex, rowId);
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
               __preparedStmtOfBackfillTitleResKey.release(_stmt);
            }
         }
      }, arg2);
   }

   /**
    * Stores the sort field and direction for one row by id.
    */
   @Override
   public Object updateSort(final String rowId, final String sortBy, final String sortHow,
       final Continuation<? super Unit> arg3) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSort.acquire();
            int _argIndex = 1;
            // A null sortBy or sortHow binds as SQL NULL and clears that stored value. rowId has
            // no null branch.
            if (sortBy == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, sortBy);
            }
            _argIndex = 2;
            if (sortHow == null) {
               _stmt.bindNull(_argIndex);
            } else {
               _stmt.bindString(_argIndex, sortHow);
            }
            _argIndex = 3;
            // The id goes last because the WHERE clause follows the two SET slots.
            _stmt.bindString(_argIndex, rowId);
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
               __preparedStmtOfUpdateSort.release(_stmt);
            }
         }
      }, arg3);
   }

   /**
    * Uses the same LIKE pattern as getRowsByDataSourcePrefix. With no writes in between, it
    * removes exactly the rows that query returns.
    */
   @Override
   public Object deleteRowsByDataSourcePrefix(final String prefix,
       final Continuation<? super Unit> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
        @Override
        @NonNull
        public Unit call() throws Exception {
          // The prefix is bound as is; the SQL appends % itself, so callers pass no wildcard.
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRowsByDataSourcePrefix.acquire();
          int _argIndex = 1;
          _stmt.bindString(_argIndex, prefix);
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
            __preparedStmtOfDeleteRowsByDataSourcePrefix.release(_stmt);
          }
        }
      }, arg1);
   }

   /**
    * Resolves to the number of rows deleted, so 0 means no dataSourceUrl matched the fixed
    * pattern.
    */
   @Override
   public Object deleteOtherTypeCatalogRows(final Continuation<? super Integer> arg0) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOtherTypeCatalogRows.acquire();
            try {
               __db.beginTransaction();
               try {
                  // The int count from executeUpdateDelete is boxed so the Callable can return it
                  // as an Integer.
                  final Integer _result = _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  return _result;
               } finally {
                  __db.endTransaction();
               }
            } finally {
               __preparedStmtOfDeleteOtherTypeCatalogRows.release(_stmt);
            }
         }
      }, arg0);
   }

   /**
    * Empties row_config for every profile and screen in one statement.
    */
   @Override
   public Object deleteAllRows(final Continuation<? super Unit> arg0) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
       @Override
         @NonNull
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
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
               __preparedStmtOfDeleteAllRows.release(_stmt);
            }
         }
      }, arg0);
   }

   /**
    * Returns a cold Flow. Each collector runs the query on start and again after every reported
    * change to row_config, and receives the fresh list ordered by position.
    */
   @Override
   public Flow<List<RowConfigEntity>> getAllRowsForProfile(final String profileSlug,
       final String screenType) {
      final String _sql = "SELECT * FROM row_config WHERE profileSlug = ? AND screenType = ? ORDER BY position ASC";
      // The query is acquired with two argument slots and bound once here. It lives as long as the
      // Flow, because each re-run reuses the same bound query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      _argIndex = 2;
      _statement.bindString(_argIndex, screenType);
      // The false flag means reads are not wrapped in a transaction. Observing row_config means
      // any write to that table re-runs the query, even writes to other profiles' rows.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"},
          new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
         // Each run opens a new cursor on the shared bound query. The finally below closes the
         // cursor but keeps the query for later runs.
         final Cursor _cursor = DBUtil.query(__db, _statement, false);
         try {
           // Column indexes are looked up by name once per run. getColumnIndexOrThrow raises an
           // error if a column is missing, instead of reading the wrong slot.
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
           final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
           final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
           final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
           final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
           final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
           final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
           final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
           final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
           final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
           final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
           final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
           final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
           final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
           final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
           final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
           final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
           // The list is pre-sized from the cursor's row count. A query that matches nothing
           // yields an empty list, never null.
           final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final RowConfigEntity _item;
             final String _tmpId;
             // Required text columns are read directly. Only the optional columns below pass
             // through isNull first.
             _tmpId = _cursor.getString(_cursorIndexOfId);
             final String _tmpProfileSlug;
             _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
             final String _tmpScreenType;
             _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
             final String _tmpTitle;
             _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
             final String _tmpRowType;
             _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
             final String _tmpContentType;
             // A NULL cell becomes a Java null rather than being handed on from the cursor's
             // getString.
             if (_cursor.isNull(_cursorIndexOfContentType)) {
               _tmpContentType = null;
             } else {
               _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
             }
             final String _tmpPresentation;
             _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
             final String _tmpDataSourceUrl;
             if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
               _tmpDataSourceUrl = null;
             } else {
               _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
             }
             final int _tmpDefaultPosition;
             _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
             final int _tmpPosition;
             _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
             final boolean _tmpEnabled;
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfEnabled);
             // Any non-zero stored value reads as true, so only 0 reads as false.
             _tmpEnabled = _tmp != 0;
             final boolean _tmpRequiresAuth;
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
             _tmpRequiresAuth = _tmp_1 != 0;
             final int _tmpPageSize;
             _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
             final boolean _tmpIsSystemRow;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
             _tmpIsSystemRow = _tmp_2 != 0;
             final String _tmpSortBy;
             if (_cursor.isNull(_cursorIndexOfSortBy)) {
               _tmpSortBy = null;
             } else {
               _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
             }
             final String _tmpSortHow;
             if (_cursor.isNull(_cursorIndexOfSortHow)) {
               _tmpSortHow = null;
             } else {
               _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
             }
             final String _tmpTitleResKey;
             if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
               _tmpTitleResKey = null;
             } else {
               _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
             }
             final Integer _tmpVisibleItemsCap;
             // The isNull test matters here: getInt would turn NULL into 0, which a real cap of 0
             // could not be told apart from.
             if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
               _tmpVisibleItemsCap = null;
             } else {
               _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
             }
             // Arguments follow the same eighteen-column order as the insert adapter. Changing
             // RowConfigEntity's parameter order means changing every reader call like this one.
             _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             _result.add(_item);
           }
           return _result;
         } finally {
           // Only the cursor is closed after a run. The bound query stays usable for the next
           // re-run.
           _cursor.close();
         }
       }

       // The bound query is released only when this Callable is finalized by the garbage
       // collector, since the Flow may re-run it at any point until then.
       @Override
       public void finalize() {
         _statement.release();
       }
      });
   }

   /**
    * Works like the per-profile Flow but takes rows of every profile on the screen. It orders by
    * position alone, so rows of different profiles with equal positions come in an unspecified
    * relative order.
    */
   @Override
   public Flow<List<RowConfigEntity>> getAllRowsForScreen(final String screenType) {
      // The same text as getAllRowsForScreenSync, but here it is run again on every change instead
      // of once.
      final String _sql = "SELECT * FROM row_config WHERE screenType = ? ORDER BY position ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, screenType);
      // Re-emits after any write to row_config, including writes to other screens.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"},
          new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
         final Cursor _cursor = DBUtil.query(__db, _statement, false);
         try {
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
           final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
           final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
           final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
           final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
           final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
           final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
           final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
           final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
           final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
           final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
           final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
           final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
           final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
           final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
           final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
           final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
           // Sized to the row count; when nothing matches, the Flow emits an empty list.
           final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final RowConfigEntity _item;
             final String _tmpId;
             _tmpId = _cursor.getString(_cursorIndexOfId);
             final String _tmpProfileSlug;
             _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
             final String _tmpScreenType;
             _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
             final String _tmpTitle;
             _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
             final String _tmpRowType;
             _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
             final String _tmpContentType;
             if (_cursor.isNull(_cursorIndexOfContentType)) {
               _tmpContentType = null;
             } else {
               _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
             }
             final String _tmpPresentation;
             _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
             final String _tmpDataSourceUrl;
             if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
               _tmpDataSourceUrl = null;
             } else {
               _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
             }
             final int _tmpDefaultPosition;
             _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
             final int _tmpPosition;
             _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
             final boolean _tmpEnabled;
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfEnabled);
             _tmpEnabled = _tmp != 0;
             final boolean _tmpRequiresAuth;
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
             _tmpRequiresAuth = _tmp_1 != 0;
             final int _tmpPageSize;
             _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
             final boolean _tmpIsSystemRow;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
             _tmpIsSystemRow = _tmp_2 != 0;
             final String _tmpSortBy;
             if (_cursor.isNull(_cursorIndexOfSortBy)) {
               _tmpSortBy = null;
             } else {
               _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
             }
             final String _tmpSortHow;
             if (_cursor.isNull(_cursorIndexOfSortHow)) {
               _tmpSortHow = null;
             } else {
               _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
             }
             final String _tmpTitleResKey;
             if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
               _tmpTitleResKey = null;
             } else {
               _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
             }
             final Integer _tmpVisibleItemsCap;
             if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
               _tmpVisibleItemsCap = null;
             } else {
               _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
             }
             // Built from the same eighteen values in the same order as the other full-row
             // readers.
             _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             _result.add(_item);
           }
           return _result;
         } finally {
           _cursor.close();
         }
       }

       @Override
       public void finalize() {
         // Returns the query object when the Callable is collected, ending its reuse across
         // re-runs.
         _statement.release();
       }
      });
   }

   /**
    * One-shot suspend read of every row on a screen, ordered by position. It does not watch for
    * later changes.
    */
   @Override
   public Object getAllRowsForScreenSync(final String screenType,
       final Continuation<? super List<RowConfigEntity>> arg1) {
      final String _sql = "SELECT * FROM row_config WHERE screenType = ? ORDER BY position ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, screenType);
      // The signal lets Room abort the running query when the calling coroutine is cancelled.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // The false flag keeps the read outside a transaction, and Room runs it on its query
      // executor.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
         // Opens the cursor with the cancellation-free overload. The signal above is passed only
         // to execute.
         final Cursor _cursor = DBUtil.query(__db, _statement, false);
         try {
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
           final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
           final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
           final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
           final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
           final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
           final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
           final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
           final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
           final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
           final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
           final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
           final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
           final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
           final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
           final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
           final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
           final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final RowConfigEntity _item;
             final String _tmpId;
             _tmpId = _cursor.getString(_cursorIndexOfId);
             final String _tmpProfileSlug;
             _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
             final String _tmpScreenType;
             _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
             final String _tmpTitle;
             _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
             final String _tmpRowType;
             _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
             final String _tmpContentType;
             if (_cursor.isNull(_cursorIndexOfContentType)) {
               _tmpContentType = null;
             } else {
               _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
             }
             final String _tmpPresentation;
             _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
             final String _tmpDataSourceUrl;
             if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
               _tmpDataSourceUrl = null;
             } else {
               _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
             }
             final int _tmpDefaultPosition;
             _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
             final int _tmpPosition;
             _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
             final boolean _tmpEnabled;
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfEnabled);
             _tmpEnabled = _tmp != 0;
             final boolean _tmpRequiresAuth;
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
             _tmpRequiresAuth = _tmp_1 != 0;
             final int _tmpPageSize;
             _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
             final boolean _tmpIsSystemRow;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
             _tmpIsSystemRow = _tmp_2 != 0;
             final String _tmpSortBy;
             if (_cursor.isNull(_cursorIndexOfSortBy)) {
               _tmpSortBy = null;
             } else {
               _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
             }
             final String _tmpSortHow;
             if (_cursor.isNull(_cursorIndexOfSortHow)) {
               _tmpSortHow = null;
             } else {
               _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
             }
             final String _tmpTitleResKey;
             if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
               _tmpTitleResKey = null;
             } else {
               _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
             }
             final Integer _tmpVisibleItemsCap;
             if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
               _tmpVisibleItemsCap = null;
             } else {
               _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
             }
             _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             _result.add(_item);
           }
           return _result;
         } finally {
           // Cursor and query are both released after the single run. Nothing re-runs the query
           // later, unlike in the Flow readers.
           _cursor.close();
           _statement.release();
         }
       }
      }, arg1);
   }

   /**
    * The enabled = 1 filter sits in SQL, so a row switched off through setRowEnabled drops out of
    * the next emission.
    */
   @Override
   public Flow<List<RowConfigEntity>> getEnabledRowsForScreen(final String screenType) {
      // The newlines and indentation inside the SQL text are whitespace to SQLite and do not
      // change the query.
      final String _sql = "\n        SELECT * FROM row_config\n        WHERE screenType = ? AND enabled = 1\n        ORDER BY position ASC\n    ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, screenType);
      // Watches row_config, so enabling or disabling a row triggers a new emission.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"},
          new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
         final Cursor _cursor = DBUtil.query(__db, _statement, false);
         try {
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
           final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
           final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
           final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
           final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
           final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
           final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
           final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
           final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
           final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
           final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
           final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
           final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
           final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
           final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
           final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
           final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
           final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final RowConfigEntity _item;
             final String _tmpId;
             _tmpId = _cursor.getString(_cursorIndexOfId);
             final String _tmpProfileSlug;
             _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
             final String _tmpScreenType;
             _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
             final String _tmpTitle;
             _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
             final String _tmpRowType;
             _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
             final String _tmpContentType;
             if (_cursor.isNull(_cursorIndexOfContentType)) {
               _tmpContentType = null;
             } else {
               _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
             }
             final String _tmpPresentation;
             _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
             final String _tmpDataSourceUrl;
             if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
               _tmpDataSourceUrl = null;
             } else {
               _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
             }
             final int _tmpDefaultPosition;
             _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
             final int _tmpPosition;
             _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
             final boolean _tmpEnabled;
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfEnabled);
             // Any non-zero value means enabled, though the SQL filter above passes only rows
             // whose flag equals 1.
             _tmpEnabled = _tmp != 0;
             final boolean _tmpRequiresAuth;
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
             _tmpRequiresAuth = _tmp_1 != 0;
             final int _tmpPageSize;
             _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
             final boolean _tmpIsSystemRow;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
             _tmpIsSystemRow = _tmp_2 != 0;
             final String _tmpSortBy;
             if (_cursor.isNull(_cursorIndexOfSortBy)) {
               _tmpSortBy = null;
             } else {
               _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
             }
             final String _tmpSortHow;
             if (_cursor.isNull(_cursorIndexOfSortHow)) {
               _tmpSortHow = null;
             } else {
               _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
             }
             final String _tmpTitleResKey;
             if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
               _tmpTitleResKey = null;
             } else {
               _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
             }
             final Integer _tmpVisibleItemsCap;
             if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
               _tmpVisibleItemsCap = null;
             } else {
               _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
             }
             _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             _result.add(_item);
           }
           return _result;
         } finally {
           _cursor.close();
         }
       }

       @Override
       public void finalize() {
         _statement.release();
       }
      });
   }

   /**
    * Flow of one profile's enabled rows on one screen, ordered by position. It re-emits after any
    * write to row_config.
    */
   @Override
   public Flow<List<RowConfigEntity>> getEnabledRowsForProfile(final String profileSlug,
       final String screenType) {
      // profileSlug binds to slot 1 and screenType to slot 2. Only rows whose stored flag is
      // exactly 1 pass.
      final String _sql = "\n        SELECT * FROM row_config\n        WHERE profileSlug = ? AND screenType = ? AND enabled = 1\n        ORDER BY position ASC\n    ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      _argIndex = 2;
      _statement.bindString(_argIndex, screenType);
      // Re-runs on any row_config change, including changes to other profiles.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"row_config"},
          new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
         final Cursor _cursor = DBUtil.query(__db, _statement, false);
         try {
           final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
           final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
           final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
           final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
           final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
           final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
           final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
           final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
           final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
           final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
           final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
           final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
           final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
           final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
           final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
           final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
           final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
           final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
           final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
           while (_cursor.moveToNext()) {
             final RowConfigEntity _item;
             final String _tmpId;
             _tmpId = _cursor.getString(_cursorIndexOfId);
             final String _tmpProfileSlug;
             _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
             final String _tmpScreenType;
             _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
             final String _tmpTitle;
             _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
             final String _tmpRowType;
             _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
             final String _tmpContentType;
             if (_cursor.isNull(_cursorIndexOfContentType)) {
               _tmpContentType = null;
             } else {
               _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
             }
             final String _tmpPresentation;
             _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
             final String _tmpDataSourceUrl;
             if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
               _tmpDataSourceUrl = null;
             } else {
               _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
             }
             final int _tmpDefaultPosition;
             _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
             final int _tmpPosition;
             _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
             final boolean _tmpEnabled;
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfEnabled);
             _tmpEnabled = _tmp != 0;
             final boolean _tmpRequiresAuth;
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
             _tmpRequiresAuth = _tmp_1 != 0;
             final int _tmpPageSize;
             _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
             final boolean _tmpIsSystemRow;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
             _tmpIsSystemRow = _tmp_2 != 0;
             final String _tmpSortBy;
             if (_cursor.isNull(_cursorIndexOfSortBy)) {
               _tmpSortBy = null;
             } else {
               _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
             }
             final String _tmpSortHow;
             if (_cursor.isNull(_cursorIndexOfSortHow)) {
               _tmpSortHow = null;
             } else {
               _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
             }
             final String _tmpTitleResKey;
             if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
               _tmpTitleResKey = null;
             } else {
               _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
             }
             final Integer _tmpVisibleItemsCap;
             if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
               _tmpVisibleItemsCap = null;
             } else {
               _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
             }
             _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             _result.add(_item);
           }
           return _result;
         } finally {
           _cursor.close();
         }
       }

       @Override
       public void finalize() {
         _statement.release();
       }
      });
   }

   /**
    * One-shot suspend read of one profile's rows on one screen, ordered by position. The result
    * reflects the table only at the moment it runs.
    */
   @Override
   public Object getAllRowsForProfileSync(final String profileSlug, final String screenType,
       final Continuation<? super List<RowConfigEntity>> arg2) {
      final String _sql = "SELECT * FROM row_config WHERE profileSlug = ? AND screenType = ? ORDER BY position ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      _argIndex = 2;
      _statement.bindString(_argIndex, screenType);
      // Cancelling the caller cancels the query through this signal.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
         @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
             final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
             final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
             final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
             final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
             final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
             final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
             final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
             final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
             final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
             final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
             final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
             final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
             final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
             final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
             final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
             final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
             final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
             final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final RowConfigEntity _item;
               final String _tmpId;
               _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpProfileSlug;
               _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
               final String _tmpScreenType;
               _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
               final String _tmpTitle;
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
               final String _tmpRowType;
               _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
               final String _tmpContentType;
               if (_cursor.isNull(_cursorIndexOfContentType)) {
                 _tmpContentType = null;
               } else {
                 _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
               }
               final String _tmpPresentation;
               _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
               final String _tmpDataSourceUrl;
               if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
                 _tmpDataSourceUrl = null;
               } else {
                 _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
               }
               final int _tmpDefaultPosition;
               _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
               final int _tmpPosition;
               _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
               final boolean _tmpEnabled;
               final int _tmp;
               _tmp = _cursor.getInt(_cursorIndexOfEnabled);
               _tmpEnabled = _tmp != 0;
               final boolean _tmpRequiresAuth;
               final int _tmp_1;
               _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
               _tmpRequiresAuth = _tmp_1 != 0;
               final int _tmpPageSize;
               _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
               final boolean _tmpIsSystemRow;
               final int _tmp_2;
               _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
               _tmpIsSystemRow = _tmp_2 != 0;
               final String _tmpSortBy;
               if (_cursor.isNull(_cursorIndexOfSortBy)) {
                 _tmpSortBy = null;
               } else {
                 _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
               }
               final String _tmpSortHow;
               if (_cursor.isNull(_cursorIndexOfSortHow)) {
                 _tmpSortHow = null;
               } else {
                 _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
               }
               final String _tmpTitleResKey;
               if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
                 _tmpTitleResKey = null;
               } else {
                 _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
               }
               final Integer _tmpVisibleItemsCap;
               if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
                 _tmpVisibleItemsCap = null;
               } else {
                 _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
               }
               _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             // Releasing the query here is correct for a one-shot read, since nothing runs it
             // again.
             _statement.release();
           }
         }
       }, arg2);
   }

   /**
    * Returns every row of the profile across all screens. There is no ORDER BY, so the order is
    * whatever SQLite yields.
    */
   @Override
   public Object getAllRowsForProfileDirect(final String profileSlug,
       final Continuation<? super List<RowConfigEntity>> arg1) {
      // Has no screenType filter and no sort order.
      final String _sql = "SELECT * FROM row_config WHERE profileSlug = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
         @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
             final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
             final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
             final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
             final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
             final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
             final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
             final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
             final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
             final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
             final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
             final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
             final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
             final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
             final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
             final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
             final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
             final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
             final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final RowConfigEntity _item;
               final String _tmpId;
               _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpProfileSlug;
               _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
               final String _tmpScreenType;
               _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
               final String _tmpTitle;
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
               final String _tmpRowType;
               _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
               final String _tmpContentType;
               if (_cursor.isNull(_cursorIndexOfContentType)) {
                 _tmpContentType = null;
               } else {
                 _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
               }
               final String _tmpPresentation;
               _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
               final String _tmpDataSourceUrl;
               if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
                 _tmpDataSourceUrl = null;
               } else {
                 _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
               }
               final int _tmpDefaultPosition;
               _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
               final int _tmpPosition;
               _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
               final boolean _tmpEnabled;
               final int _tmp;
               _tmp = _cursor.getInt(_cursorIndexOfEnabled);
               _tmpEnabled = _tmp != 0;
               final boolean _tmpRequiresAuth;
               final int _tmp_1;
               _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
               _tmpRequiresAuth = _tmp_1 != 0;
               final int _tmpPageSize;
               _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
               final boolean _tmpIsSystemRow;
               final int _tmp_2;
               _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
               _tmpIsSystemRow = _tmp_2 != 0;
               final String _tmpSortBy;
               if (_cursor.isNull(_cursorIndexOfSortBy)) {
                 _tmpSortBy = null;
               } else {
                 _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
               }
               final String _tmpSortHow;
               if (_cursor.isNull(_cursorIndexOfSortHow)) {
                 _tmpSortHow = null;
               } else {
                 _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
               }
               final String _tmpTitleResKey;
               if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
                 _tmpTitleResKey = null;
               } else {
                 _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
               }
               final Integer _tmpVisibleItemsCap;
               if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
                 _tmpVisibleItemsCap = null;
               } else {
                 _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
               }
               _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Returns only the ids of one profile's rows on one screen, in no set order.
    */
   @Override
   public Object getRowIdsForProfile(final String profileSlug, final String screenType,
       final Continuation<? super List<String>> arg2) {
      // Selecting only id means column 0 can be read directly without a name lookup.
      final String _sql = "SELECT id FROM row_config WHERE profileSlug = ? AND screenType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      _argIndex = 2;
      _statement.bindString(_argIndex, screenType);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
            @NonNull
            public List<String> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final List<String> _result = new ArrayList<String>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final String _item;
               // Column 0 is the only selected column, id.
               _item = _cursor.getString(0);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg2);
   }

   /**
    * Collects the ids of every profile's rows on one screen, unordered.
    */
   @Override
   public Object getRowIdsForScreen(final String screenType,
       final Continuation<? super List<String>> arg1) {
      final String _sql = "SELECT id FROM row_config WHERE screenType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, screenType);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
            @NonNull
            public List<String> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final List<String> _result = new ArrayList<String>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final String _item;
               _item = _cursor.getString(0);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Returns every id in the table, unordered.
    */
   @Override
   public Object getAllRowIds(final Continuation<? super List<String>> arg0) {
      final String _sql = "SELECT id FROM row_config";
      // The query has no placeholders, so it is acquired with zero argument slots and nothing is
      // bound.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
            @NonNull
            public List<String> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final List<String> _result = new ArrayList<String>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final String _item;
               _item = _cursor.getString(0);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg0);
   }

   /**
    * Returns the ids of one profile's rows on every screen, unordered.
    */
   @Override
   public Object getAllRowIdsForProfile(final String profileSlug,
       final Continuation<? super List<String>> arg1) {
      final String _sql = "SELECT id FROM row_config WHERE profileSlug = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
         @Override
            @NonNull
            public List<String> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final List<String> _result = new ArrayList<String>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final String _item;
               _item = _cursor.getString(0);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Returns full rows whose dataSourceUrl starts with the prefix. The same wildcard and case
    * rules as deleteRowsByDataSourcePrefix apply.
    */
   @Override
   public Object getRowsByDataSourcePrefix(final String prefix,
       final Continuation<? super List<RowConfigEntity>> arg1) {
      // The prefix gets % appended inside SQL, and rows whose dataSourceUrl is NULL never match.
      final String _sql = "SELECT * FROM row_config WHERE dataSourceUrl LIKE ? || \'%\'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, prefix);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RowConfigEntity>>() {
       @Override
            @NonNull
            public List<RowConfigEntity> call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
             final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
             final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
             final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
             final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
             final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
             final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
             final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
             final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
             final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
             final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
             final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
             final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
             final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
             final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
             final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
             final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
             final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
             final List<RowConfigEntity> _result = new ArrayList<RowConfigEntity>(_cursor.getCount());
             while (_cursor.moveToNext()) {
               final RowConfigEntity _item;
               final String _tmpId;
               _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpProfileSlug;
               _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
               final String _tmpScreenType;
               _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
               final String _tmpTitle;
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
               final String _tmpRowType;
               _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
               final String _tmpContentType;
               if (_cursor.isNull(_cursorIndexOfContentType)) {
                 _tmpContentType = null;
               } else {
                 _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
               }
               final String _tmpPresentation;
               _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
               final String _tmpDataSourceUrl;
               if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
                 _tmpDataSourceUrl = null;
               } else {
                 _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
               }
               final int _tmpDefaultPosition;
               _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
               final int _tmpPosition;
               _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
               final boolean _tmpEnabled;
               final int _tmp;
               _tmp = _cursor.getInt(_cursorIndexOfEnabled);
               _tmpEnabled = _tmp != 0;
               final boolean _tmpRequiresAuth;
               final int _tmp_1;
               _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
               _tmpRequiresAuth = _tmp_1 != 0;
               final int _tmpPageSize;
               _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
               final boolean _tmpIsSystemRow;
               final int _tmp_2;
               _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
               _tmpIsSystemRow = _tmp_2 != 0;
               final String _tmpSortBy;
               if (_cursor.isNull(_cursorIndexOfSortBy)) {
                 _tmpSortBy = null;
               } else {
                 _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
               }
               final String _tmpSortHow;
               if (_cursor.isNull(_cursorIndexOfSortHow)) {
                 _tmpSortHow = null;
               } else {
                 _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
               }
               final String _tmpTitleResKey;
               if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
                 _tmpTitleResKey = null;
               } else {
                 _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
               }
               final Integer _tmpVisibleItemsCap;
               if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
                 _tmpVisibleItemsCap = null;
               } else {
                 _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
               }
               _item = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
               _result.add(_item);
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Looks up one row by id and resolves to null when no row has that id.
    */
   @Override
   public Object getRowById(final String id, final Continuation<? super RowConfigEntity> arg1) {
      // LIMIT 1 together with moveToFirst means at most one row is ever mapped.
      final String _sql = "SELECT * FROM row_config WHERE id = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, id);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RowConfigEntity>() {
         @Override
            @Nullable
            public RowConfigEntity call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
             final int _cursorIndexOfProfileSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSlug");
             final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
             final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
             final int _cursorIndexOfRowType = CursorUtil.getColumnIndexOrThrow(_cursor, "rowType");
             final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
             final int _cursorIndexOfPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
             final int _cursorIndexOfDataSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceUrl");
             final int _cursorIndexOfDefaultPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPosition");
             final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
             final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
             final int _cursorIndexOfRequiresAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAuth");
             final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
             final int _cursorIndexOfIsSystemRow = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemRow");
             final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sortBy");
             final int _cursorIndexOfSortHow = CursorUtil.getColumnIndexOrThrow(_cursor, "sortHow");
             final int _cursorIndexOfTitleResKey = CursorUtil.getColumnIndexOrThrow(_cursor, "titleResKey");
             final int _cursorIndexOfVisibleItemsCap = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleItemsCap");
             final RowConfigEntity _result;
             // moveToFirst is false for an empty result, which sends the method to the null branch
             // below.
             if (_cursor.moveToFirst()) {
               final String _tmpId;
               _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpProfileSlug;
               _tmpProfileSlug = _cursor.getString(_cursorIndexOfProfileSlug);
               final String _tmpScreenType;
               _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
               final String _tmpTitle;
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
               final String _tmpRowType;
               _tmpRowType = _cursor.getString(_cursorIndexOfRowType);
               final String _tmpContentType;
               if (_cursor.isNull(_cursorIndexOfContentType)) {
                 _tmpContentType = null;
               } else {
                 _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
               }
               final String _tmpPresentation;
               _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
               final String _tmpDataSourceUrl;
               if (_cursor.isNull(_cursorIndexOfDataSourceUrl)) {
                 _tmpDataSourceUrl = null;
               } else {
                 _tmpDataSourceUrl = _cursor.getString(_cursorIndexOfDataSourceUrl);
               }
               final int _tmpDefaultPosition;
               _tmpDefaultPosition = _cursor.getInt(_cursorIndexOfDefaultPosition);
               final int _tmpPosition;
               _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
               final boolean _tmpEnabled;
               final int _tmp;
               _tmp = _cursor.getInt(_cursorIndexOfEnabled);
               _tmpEnabled = _tmp != 0;
               final boolean _tmpRequiresAuth;
               final int _tmp_1;
               _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresAuth);
               _tmpRequiresAuth = _tmp_1 != 0;
               final int _tmpPageSize;
               _tmpPageSize = _cursor.getInt(_cursorIndexOfPageSize);
               final boolean _tmpIsSystemRow;
               final int _tmp_2;
               _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemRow);
               _tmpIsSystemRow = _tmp_2 != 0;
               final String _tmpSortBy;
               if (_cursor.isNull(_cursorIndexOfSortBy)) {
                 _tmpSortBy = null;
               } else {
                 _tmpSortBy = _cursor.getString(_cursorIndexOfSortBy);
               }
               final String _tmpSortHow;
               if (_cursor.isNull(_cursorIndexOfSortHow)) {
                 _tmpSortHow = null;
               } else {
                 _tmpSortHow = _cursor.getString(_cursorIndexOfSortHow);
               }
               final String _tmpTitleResKey;
               if (_cursor.isNull(_cursorIndexOfTitleResKey)) {
                 _tmpTitleResKey = null;
               } else {
                 _tmpTitleResKey = _cursor.getString(_cursorIndexOfTitleResKey);
               }
               final Integer _tmpVisibleItemsCap;
               if (_cursor.isNull(_cursorIndexOfVisibleItemsCap)) {
                 _tmpVisibleItemsCap = null;
               } else {
                 _tmpVisibleItemsCap = _cursor.getInt(_cursorIndexOfVisibleItemsCap);
               }
               _result = new RowConfigEntity(_tmpId,_tmpProfileSlug,_tmpScreenType,_tmpTitle,_tmpRowType,_tmpContentType,_tmpPresentation,_tmpDataSourceUrl,_tmpDefaultPosition,_tmpPosition,_tmpEnabled,_tmpRequiresAuth,_tmpPageSize,_tmpIsSystemRow,_tmpSortBy,_tmpSortHow,_tmpTitleResKey,_tmpVisibleItemsCap);
             } else {
               // A missing id yields null rather than an exception, which is why call is marked
               // Nullable.
               _result = null;
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Counts one profile's rows on one screen.
    */
   @Override
   public Object getRowCountForProfile(final String profileSlug, final String screenType,
       final Continuation<? super Integer> arg2) {
      // COUNT(*) returns a single row whose column 0 holds the count, 0 when nothing matches.
      final String _sql = "SELECT COUNT(*) FROM row_config WHERE profileSlug = ? AND screenType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
      _argIndex = 2;
      _statement.bindString(_argIndex, screenType);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
         @Override
            @NonNull
            public Integer call() throws Exception {
           final Cursor _cursor = DBUtil.query(__db, _statement, false);
           try {
             final Integer _result;
             // Reads the count from column 0 of the only row.
             if (_cursor.moveToFirst()) {
               final int _tmp;
               _tmp = _cursor.getInt(0);
               _result = (Integer) _tmp;
             } else {
               // Falls back to 0 if the cursor holds no row at all.
               _result = (Integer) 0;
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg2);
   }

   /**
    * Counts the profile's rows across all screens.
    */
   @Override
   public Object getRowCountForProfileTotal(final String profileSlug,
       final Continuation<? super Integer> arg1) {
      final String _sql = "SELECT COUNT(*) FROM row_config WHERE profileSlug = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, profileSlug);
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
               _result = (Integer) _tmp;
             } else {
               _result = (Integer) 0;
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Counts the rows on one screen across all profiles.
    */
   @Override
   public Object getRowCountForScreen(final String screenType,
       final Continuation<? super Integer> arg1) {
      final String _sql = "SELECT COUNT(*) FROM row_config WHERE screenType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, screenType);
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
               _result = (Integer) _tmp;
             } else {
               _result = (Integer) 0;
             }
             return _result;
           } finally {
             _cursor.close();
             _statement.release();
           }
         }
       }, arg1);
   }

   /**
    * Counts every row in the table.
    */
   @Override
   public Object getTotalRowCount(final Continuation<? super Integer> arg0) {
      final String _sql = "SELECT COUNT(*) FROM row_config";
      // There are no placeholders, so the query is acquired with zero arguments.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
               _result = (Integer) _tmp;
             } else {
              _result = (Integer) 0;
            }
             return _result;
          } finally {
           _cursor.close();
           _statement.release();
         }
       }
      }, arg0);
   }
}

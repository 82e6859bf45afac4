/*
 * Room DAO over the row_config table. Flow queries re-emit their rows whenever the table changes,
 * suspend queries read or change the rows once, and the two @Transaction methods group several of
 * those calls into one commit. Rows are scoped by profileSlug and screenType; queries named
 * ForScreen ignore the profile and so span every profile. Only deleteNonSystemRow and the
 * deleteAllNonSystem calls spare rows with isSystemRow set. The other deletes remove every row
 * they match.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quadevex.ps.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * The home and library row layout (row_config), per profile and screen, in position order.
 */
@Dao
interface RowConfigDao {
    /**
     * REPLACE means inserting a row whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(row: RowConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<RowConfigEntity>)

    /**
     * Matches by primary key. A row that is not yet stored is not inserted.
     */
    @Update
    suspend fun updateRow(row: RowConfigEntity)

    @Delete
    suspend fun delete(row: RowConfigEntity)

    @Query("SELECT * FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screenType ORDER BY position ASC")
    fun getAllRowsForProfile(profileSlug: String, screenType: String): Flow<List<RowConfigEntity>>

    /**
     * Unlike getAllRowsForProfile, this query spans all profiles, so the same screen can yield one
     * set of rows per profile.
     */
    @Query("SELECT * FROM row_config WHERE screenType = :screenType ORDER BY position ASC")
    fun getAllRowsForScreen(screenType: String): Flow<List<RowConfigEntity>>

    @Query("SELECT * FROM row_config WHERE screenType = :screenType ORDER BY position ASC")
    suspend fun getAllRowsForScreenSync(screenType: String): List<RowConfigEntity>

    @Query("SELECT * FROM row_config WHERE screenType = :screenType AND enabled = 1 ORDER BY position ASC")
    fun getEnabledRowsForScreen(screenType: String): Flow<List<RowConfigEntity>>

    @Query("SELECT * FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screenType AND enabled = 1 ORDER BY position ASC")
    fun getEnabledRowsForProfile(profileSlug: String, screenType: String): Flow<List<RowConfigEntity>>

    @Query("SELECT * FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screenType ORDER BY position ASC")
    suspend fun getAllRowsForProfileSync(profileSlug: String, screenType: String): List<RowConfigEntity>

    @Query("SELECT * FROM row_config WHERE profileSlug = :profileSlug")
    suspend fun getAllRowsForProfileDirect(profileSlug: String): List<RowConfigEntity>

    @Query("SELECT id FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screenType")
    suspend fun getRowIdsForProfile(profileSlug: String, screenType: String): List<String>

    @Query("SELECT id FROM row_config WHERE screenType = :screenType")
    suspend fun getRowIdsForScreen(screenType: String): List<String>

    @Query("SELECT id FROM row_config")
    suspend fun getAllRowIds(): List<String>

    @Query("SELECT id FROM row_config WHERE profileSlug = :profileSlug")
    suspend fun getAllRowIdsForProfile(profileSlug: String): List<String>

    /**
     * prefix is joined to '%' for a starts-with match. Any % or _ inside prefix also acts as a
     * wildcard, and SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM row_config WHERE dataSourceUrl LIKE :prefix || '%'")
    suspend fun getRowsByDataSourcePrefix(prefix: String): List<RowConfigEntity>

    @Query("SELECT * FROM row_config WHERE id = :id LIMIT 1")
    suspend fun getRowById(id: String): RowConfigEntity?

    @Query("SELECT COUNT(*) FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screenType")
    suspend fun getRowCountForProfile(profileSlug: String, screenType: String): Int

    @Query("SELECT COUNT(*) FROM row_config WHERE profileSlug = :profileSlug")
    suspend fun getRowCountForProfileTotal(profileSlug: String): Int

    @Query("SELECT COUNT(*) FROM row_config WHERE screenType = :screenType")
    suspend fun getRowCountForScreen(screenType: String): Int

    @Query("SELECT COUNT(*) FROM row_config")
    suspend fun getTotalRowCount(): Int

    /**
     * Sets one row's position without shifting any other row. Swapping two rows therefore takes
     * two calls, which updateMultiplePositions can make in one transaction.
     */
    @Query("UPDATE row_config SET position = :newPos WHERE id = :rowId")
    suspend fun updateRowPosition(rowId: String, newPos: Int)

    @Query("UPDATE row_config SET enabled = :enabled WHERE id = :rowId")
    suspend fun setRowEnabled(rowId: String, enabled: Boolean)

    @Query("UPDATE row_config SET sortBy = :sortBy, sortHow = :sortHow WHERE id = :rowId")
    suspend fun updateSort(rowId: String, sortBy: String?, sortHow: String?)

    /**
     * Restores every row of the screen, across all profiles, to its defaultPosition and turns it
     * back on. Nothing is deleted, so any extra rows stay in place.
     */
    @Query("UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE screenType = :screen")
    suspend fun resetScreenPositionsAndEnabled(screen: String)

    @Query("UPDATE row_config SET position = defaultPosition, enabled = 1 WHERE profileSlug = :profileSlug AND screenType = :screen")
    suspend fun resetProfileScreenPositionsAndEnabled(profileSlug: String, screen: String)

    @Query("UPDATE row_config SET requiresAuth = 0 WHERE rowType = 'trakt_list'")
    suspend fun fixTraktListAuthRequirement()

    /**
     * In LIKE, _ matches any single character, so the pattern matches the bare rowId or any id
     * with at least one character before rowId; for rowId trending, both trending and
     * main_trending match. The titleResKey IS NULL test keeps an existing key from being
     * overwritten, so repeated calls change nothing further.
     */
    @Query("UPDATE row_config SET titleResKey = :resKey WHERE (id = :rowId OR id LIKE '%_' || :rowId) AND titleResKey IS NULL")
    suspend fun backfillTitleResKey(rowId: String, resKey: String)

    @Query("DELETE FROM row_config WHERE id = :rowId AND isSystemRow = 0")
    suspend fun deleteNonSystemRow(rowId: String)

    @Query("DELETE FROM row_config WHERE screenType = :screen AND isSystemRow = 0")
    suspend fun deleteAllNonSystemRowsForScreen(screen: String)

    @Query("DELETE FROM row_config WHERE profileSlug = :profileSlug AND screenType = :screen AND isSystemRow = 0")
    suspend fun deleteAllNonSystemRowsForProfile(profileSlug: String, screen: String)

    @Query("DELETE FROM row_config WHERE profileSlug = :profileSlug")
    suspend fun deleteAllRowsForProfile(profileSlug: String)

    @Query("DELETE FROM row_config WHERE dataSourceUrl LIKE :prefix || '%'")
    suspend fun deleteRowsByDataSourcePrefix(prefix: String)

    /**
     * Returns how many rows were removed, or 0 if none matched the pattern.
     */
    @Query("DELETE FROM row_config WHERE dataSourceUrl LIKE 'addon_catalog:%:other:%'")
    suspend fun deleteOtherTypeCatalogRows(): Int

    @Query("DELETE FROM row_config")
    suspend fun deleteAllRows()

    /** Swaps in the rows of the given profiles at once, so no reader sees a profile half-written. */
    @Transaction
    suspend fun replaceRowsForProfiles(profileSlugs: List<String>, rows: List<RowConfigEntity>) {
        // Every listed profile's old rows go first, then the new list is inserted. A listed
        // profile with no entries in rows ends up empty. A failure in either step rolls back both.
        profileSlugs.forEach { deleteAllRowsForProfile(it) }
        insertAll(rows)
    }

    /** Moves each row (id to position) in one transaction. */
    @Transaction
    suspend fun updateMultiplePositions(positions: List<Pair<String, Int>>) {
        // Runs one UPDATE per pair, and an id that matches no row is passed over without error. An
        // exception rolls back every move made earlier in the list.
        positions.forEach { (rowId, position) -> updateRowPosition(rowId, position) }
    }
}

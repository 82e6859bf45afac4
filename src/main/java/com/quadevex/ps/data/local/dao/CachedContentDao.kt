/*
 * Room access to cached_content, whose rows are grouped by category: insertAll and deleteCategory
 * are the two steps replaceCategoryContent runs in that order, and deleteAllContent empties every
 * category.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.ps.data.local.entity.CachedContentEntity

/**
 * The content cache by category (cached_content).
 */
@Dao
interface CachedContentDao {
    /**
     * An item whose key already has a row overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<CachedContentEntity>)

    @Query("DELETE FROM cached_content WHERE category = :category")
    suspend fun deleteCategory(category: String)

    @Query("DELETE FROM cached_content")
    suspend fun deleteAllContent()

    /** Swaps a category's items in one transaction. */
    @Transaction
    suspend fun replaceCategoryContent(category: String, items: List<CachedContentEntity>) {
        deleteCategory(category)
        insertAll(items)
    }
}

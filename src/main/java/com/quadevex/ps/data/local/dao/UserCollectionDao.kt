/*
 * Caches the user's collections as rows of user_collections. The whole set is swapped through
 * replaceAll, which runs inside one transaction.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.UserCollectionEntity

@Dao
interface UserCollectionDao {

    /**
     * Rows come back in the order they were stored; the table has no ordinal column.
     */
    @Query("SELECT * FROM user_collections")
    suspend fun getAll(): List<UserCollectionEntity>

    /**
     * Returns null for an unknown id.
     */
    @Query("SELECT * FROM user_collections WHERE id = :id")
    suspend fun getById(id: String): UserCollectionEntity?

    @Upsert
    suspend fun insertAll(collections: List<UserCollectionEntity>)

    @Query("DELETE FROM user_collections")
    suspend fun deleteAll()

    /**
     * The delete and the insert commit together. An empty list leaves the table empty, because the
     * insert is skipped.
     */
    @Transaction
    suspend fun replaceAll(collections: List<UserCollectionEntity>) {
        deleteAll()
        if (collections.isNotEmpty()) {
            insertAll(collections)
        }
    }
}

package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadevex.ps.data.local.entity.TorBoxAccount

@Dao
interface TorBoxAccountDao {
    /**
     * The table holds a single row under the fixed providerId "torbox". Returns null when no account is
     * stored.
     */
    @Query("SELECT * FROM torbox_accounts WHERE providerId = :providerId")
    suspend fun getAccount(providerId: String = "torbox"): TorBoxAccount?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(account: TorBoxAccount)

    @Query("DELETE FROM torbox_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "torbox")
}

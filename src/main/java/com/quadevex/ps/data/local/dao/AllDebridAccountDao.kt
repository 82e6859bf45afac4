/*
 * Reads, saves and deletes the stored AllDebrid account row, looked up by providerId, which
 * defaults to alldebrid.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.AllDebridAccount

@Dao
interface AllDebridAccountDao {
    @Query("SELECT * FROM alldebrid_accounts WHERE providerId = :providerId")
    suspend fun getAccount(providerId: String = "alldebrid"): AllDebridAccount?

    @Upsert
    suspend fun upsert(account: AllDebridAccount)

    /**
     * Called without an argument, it removes only the alldebrid row.
     */
    @Query("DELETE FROM alldebrid_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "alldebrid")
}

/*
 * Reads, saves and deletes the stored EasyDebrid account row, looked up by providerId, which
 * defaults to easydebrid.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.EasyDebridAccount

@Dao
interface EasyDebridAccountDao {
    @Query("SELECT * FROM easydebrid_accounts WHERE providerId = :providerId")
    suspend fun getAccount(providerId: String = "easydebrid"): EasyDebridAccount?

    @Upsert
    suspend fun upsert(account: EasyDebridAccount)

    /**
     * Called without an argument, it deletes only the easydebrid row.
     */
    @Query("DELETE FROM easydebrid_accounts WHERE providerId = :providerId")
    suspend fun deleteAccount(providerId: String = "easydebrid")
}

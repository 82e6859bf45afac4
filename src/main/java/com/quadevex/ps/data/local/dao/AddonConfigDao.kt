/*
 * Stores per-addon settings as rows of instanceId, fieldId and value, which callers can read as a
 * live list, a one-shot list or a single value.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AddonConfigDao {
    /**
     * Room re-emits this Flow whenever addon_configs changes, so collectors see saved values
     * without querying again.
     */
    @Query("SELECT * FROM addon_configs WHERE instanceId = :instanceId")
    fun getConfigsForAddon(instanceId: String): Flow<List<AddonConfigEntity>>

    @Query("SELECT * FROM addon_configs WHERE instanceId = :instanceId")
    suspend fun getConfigsForAddonSync(instanceId: String): List<AddonConfigEntity>

    /**
     * Returns null when no row has this instanceId and fieldId pair.
     */
    @Query("SELECT value FROM addon_configs WHERE instanceId = :instanceId AND fieldId = :fieldId")
    suspend fun getConfigValue(instanceId: String, fieldId: String): String?

    @Upsert
    suspend fun upsertConfig(config: AddonConfigEntity)

    @Upsert
    suspend fun upsertConfigs(configs: List<AddonConfigEntity>)

    /**
     * Deletes every field stored for the instance.
     */
    @Query("DELETE FROM addon_configs WHERE instanceId = :instanceId")
    suspend fun deleteConfigsForAddon(instanceId: String)

    @Query("DELETE FROM addon_configs WHERE instanceId = :instanceId AND fieldId = :fieldId")
    suspend fun deleteConfig(instanceId: String, fieldId: String)
}

package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quadevex.ps.data.local.entity.AddonWithConfigs
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for installed addons.
 */
@Dao
interface InstalledAddonDao {
    
    // ========== READ Operations ==========
    
    /**
     * Get all installed addons, ordered by priority (highest first)
     */
    @Query("SELECT * FROM installed_addons ORDER BY priority DESC, installedAt DESC")
    fun getAllAddons(): Flow<List<InstalledAddonEntity>>
    
    /**
     * Get all addons with their configs
     */
    @Transaction
    @Query("SELECT * FROM installed_addons ORDER BY priority DESC, installedAt DESC")
    fun getAllAddonsWithConfigs(): Flow<List<AddonWithConfigs>>
    
    /**
     * Get only enabled addons
     */
    @Query("SELECT * FROM installed_addons WHERE isEnabled = 1 ORDER BY priority DESC")
    fun getEnabledAddons(): Flow<List<InstalledAddonEntity>>
    
    /**
     * Get enabled addons with configs
     */
    @Transaction
    @Query("SELECT * FROM installed_addons WHERE isEnabled = 1 ORDER BY priority DESC")
    fun getEnabledAddonsWithConfigs(): Flow<List<AddonWithConfigs>>
    
    /**
     * Get all addons sorted by install date (oldest first)
     */
    @Query("SELECT * FROM installed_addons ORDER BY installedAt ASC")
    suspend fun getAllAddonsSorted(): List<InstalledAddonEntity>
    
    /**
     * Get a specific addon by instance ID
     */
    @Query("SELECT * FROM installed_addons WHERE instanceId = :instanceId")
    suspend fun getAddonByInstanceId(instanceId: String): InstalledAddonEntity?
    
    /**
     * Get addon with configs by instance ID
     */
    @Transaction
    @Query("SELECT * FROM installed_addons WHERE instanceId = :instanceId")
    suspend fun getAddonByInstanceIdWithConfigs(instanceId: String): AddonWithConfigs?
    
    /**
     * Get all instances of a specific addon
     */
    @Query("SELECT * FROM installed_addons WHERE addonId = :addonId ORDER BY priority DESC")
    suspend fun getAddonsByAddonId(addonId: String): List<InstalledAddonEntity>
    
    /**
     * Get addons with configs by addon ID
     */
    @Transaction
    @Query("SELECT * FROM installed_addons WHERE addonId = :addonId ORDER BY priority DESC")
    suspend fun getAddonsByAddonIdWithConfigs(addonId: String): List<AddonWithConfigs>
    
    /**
     * Get addons that support a specific content type
     */
    @Query("SELECT * FROM installed_addons WHERE isEnabled = 1 AND contentTypes LIKE '%' || :type || '%' ORDER BY priority DESC")
    suspend fun getEnabledAddonsByType(type: String): List<InstalledAddonEntity>

    /**
     * Get addons that have a specific capability (catalogs, meta, stream, subtitles).
     */
    @Query("""SELECT * FROM installed_addons
        WHERE isEnabled = 1 AND capabilities LIKE '%' || :capability || '%'
        ORDER BY priority DESC""")
    /**
     * Substring match on the stored capabilities text. "meta" matches any value that contains it,
     * and SQLite LIKE ignores ASCII case. A % or _ in the argument acts as a wildcard, and an
     * empty string matches every enabled addon. Rows with equal priority have no defined order.
     */
    suspend fun getEnabledAddonsByCapability(capability: String): List<InstalledAddonEntity>
    
    /**
     * Get addons with configs that support a specific type
     */
    @Transaction
    @Query("SELECT * FROM installed_addons WHERE isEnabled = 1 AND contentTypes LIKE '%' || :type || '%' ORDER BY priority DESC")
    suspend fun getEnabledAddonsByTypeWithConfigs(type: String): List<AddonWithConfigs>

    /**
     * Get all addons with a specific capability AND their configs in a single query.
     */
    @Transaction
    @Query("""SELECT * FROM installed_addons
        WHERE isEnabled = 1 AND capabilities LIKE '%' || :capability || '%'
        ORDER BY priority DESC""")
    suspend fun getEnabledAddonsByCapabilityWithConfigs(capability: String): List<AddonWithConfigs>

    /**
     * Get all used instance numbers for an addon
     */
    @Query("SELECT instanceNumber FROM installed_addons WHERE addonId = :addonId ORDER BY instanceNumber ASC")
    suspend fun getUsedInstanceNumbers(addonId: String): List<Int>
    
    /**
     * Get existing addon by addonId (first instance)
     */
    @Query("SELECT * FROM installed_addons WHERE addonId = :addonId LIMIT 1")
    suspend fun getAddonById(addonId: String): InstalledAddonEntity?
    
    /**
     * Get instance count for an addon
     */
    @Query("SELECT COUNT(*) FROM installed_addons WHERE addonId = :addonId")
    suspend fun getInstanceCount(addonId: String): Int
    
    /**
     * Get all instances of an addon by feed bundle
     */
    @Query("SELECT * FROM installed_addons WHERE feedBundleId = :bundleId ORDER BY installedAt ASC")
    suspend fun getAddonsByBundleId(bundleId: String): List<InstalledAddonEntity>
    
    // ========== WRITE Operations ==========
    
    /**
     * Insert or update an addon
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAddon(addon: InstalledAddonEntity)
    
    /**
     * Insert multiple addons
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAddons(addons: List<InstalledAddonEntity>)
    
    /**
     * Enable or disable an addon
     */
    @Query("UPDATE installed_addons SET isEnabled = :enabled WHERE instanceId = :instanceId")
    suspend fun setAddonEnabled(instanceId: String, enabled: Boolean)
    
    /**
     * Update addon priority
     */
    @Query("UPDATE installed_addons SET priority = :priority WHERE instanceId = :instanceId")
    suspend fun updatePriority(instanceId: String, priority: Int)
    
    /**
     * Update last used timestamp
     */
    @Query("UPDATE installed_addons SET lastUsedAt = :timestamp WHERE instanceId = :instanceId")
    suspend fun updateLastUsed(instanceId: String, timestamp: Long = System.currentTimeMillis())
    
    /**
     * Delete an addon
     */
    @Query("DELETE FROM installed_addons WHERE instanceId = :instanceId")
    suspend fun deleteAddonByInstanceId(instanceId: String)
    
    /**
     * Delete all addons by addon ID
     */
    @Query("DELETE FROM installed_addons WHERE addonId = :addonId")
    suspend fun deleteAddonsByAddonId(addonId: String)
    
    /**
     * Delete all addons
     */
    @Query("DELETE FROM installed_addons")
    suspend fun deleteAllAddons()
    
    /**
     * Replace all addons in a single transaction
     */
    @Transaction
    suspend fun replaceAllAddons(addons: List<InstalledAddonEntity>) {
        // The delete and insert run inside one @Transaction, so a failing insert rolls the delete
        // back and readers never see the table half-replaced. Flow observers get one change after
        // commit. An empty list leaves the table empty.
        deleteAllAddons()
        // REPLACE means that if two entries share a key, the later one in the list is the one
        // kept.
        upsertAddons(addons)
    }
}

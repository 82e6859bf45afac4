/*
 * Records which addons have had their disclaimer accepted, and lets callers check, add or remove
 * that record by addonId.
 */
package com.quadevex.ps.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quadevex.ps.data.local.entity.AddonDisclaimerAcceptance

@Dao
interface AddonDisclaimerDao {
    /**
     * Null when this addon has no acceptance row.
     */
    @Query("SELECT * FROM addon_disclaimer_acceptance WHERE addonId = :addonId")
    suspend fun getAcceptance(addonId: String): AddonDisclaimerAcceptance?

    @Query("SELECT EXISTS(SELECT 1 FROM addon_disclaimer_acceptance WHERE addonId = :addonId)")
    suspend fun hasAcceptedDisclaimer(addonId: String): Boolean

    /**
     * Upsert, so accepting again replaces the existing row instead of failing on a key conflict.
     */
    @Upsert
    suspend fun acceptDisclaimer(acceptance: AddonDisclaimerAcceptance)

    @Query("DELETE FROM addon_disclaimer_acceptance WHERE addonId = :addonId")
    suspend fun revokeAcceptance(addonId: String)

    /**
     * Clears acceptance for every addon at once.
     */
    @Query("DELETE FROM addon_disclaimer_acceptance")
    suspend fun revokeAllAcceptances()
}

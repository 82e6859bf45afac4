/*
 * Lets a caller run one entity upsert later as a suspend function.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import unnamed.UserSettingsEntity

// Upserts a whole settings row into the user_settings table.
internal class UploadSettingsListLambda(
                                       @JvmField internal val `$manager`: SettingsSyncManager,
                                       @JvmField internal val `$settings`: UserSettingsEntity) : suspend () -> PostgrestResult {
    override suspend operator fun invoke(): PostgrestResult {
        // Unlike the other uploaders, this adds no user_id, sync_version or updated_at, so the row
        // holds only what the entity serializes to.
        return `$manager`.supabase.from("user_settings").upsert(listOf(`$settings`))
    }
}

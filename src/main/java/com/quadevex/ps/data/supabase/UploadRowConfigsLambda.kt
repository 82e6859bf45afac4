/*
 * Upserts a user's row configuration into user_settings as a JSON value, together with a sync
 * version and update time read when invoked.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UploadRowConfigsLambda(
                                     @JvmField internal val `$manager`: SettingsSyncManager,
                                     @JvmField internal val `$userId`: String,
                                     @JvmField internal val `$rowConfigs`: String) : suspend () -> PostgrestResult {
    override suspend operator fun invoke(): PostgrestResult {
        return `$manager`.supabase.from("user_settings").upsert(listOf(buildJsonObject {
            put("user_id", `$userId`)
            // Stored as parsed JSON rather than as a string.
            put("row_configs", `$manager`.json.parseToJsonElement(`$rowConfigs`))
            put("sync_version", System.currentTimeMillis())
            put("updated_at", Instant.now().toString())
        }))
    }
}

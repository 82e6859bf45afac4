/*
 * Builds one user_settings row with the user id, RPDB data and timestamps, then upserts it through
 * the settings manager's Supabase client and returns the Postgrest result.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Upserts the user's RPDB data into "user_settings" and returns the executed result.
 */
internal class RpdbPushRequest(
    private val manager: SettingsSyncManager,
    private val userId: String,
    private val rpdbData: String?
) {
    suspend operator fun invoke(): PostgrestResult {
        return manager.supabase
            .from("user_settings")
            .upsert(
                listOf(
                    buildJsonObject {
                        put("user_id", userId)
                        // A null rpdbData is written as JSON null.
                        put("rpdb_data", rpdbData)
                        // Milliseconds since the epoch, so a later push carries a larger
                        // sync_version.
                        put("sync_version", System.currentTimeMillis())
                        put("updated_at", java.time.Instant.now().toString())
                    }
                )
            )
    }
}

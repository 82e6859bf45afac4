/*
 * Builds one user_settings row with the user id, Trakt data and timestamps, then upserts it with
 * the settings manager's Supabase client and returns the Postgrest result.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Upserts the user's Trakt data into "user_settings" and returns the executed result. */
internal class TraktPushRequest(
    private val manager: SettingsSyncManager,
    private val userId: String,
    private val traktData: String
) {
    suspend operator fun invoke(): PostgrestResult {
        return manager.supabase
            .from("user_settings")
            .upsert(
                listOf(
                    buildJsonObject {
                        put("user_id", userId)
                        put("trakt_data", traktData)
                        // Epoch milliseconds, so a later push gets a larger sync_version, while
                        // updated_at holds the current time as an ISO-8601 instant string.
                        put("sync_version", System.currentTimeMillis())
                        put("updated_at", java.time.Instant.now().toString())
                    }
                )
            )
    }
}

/*
 * Writes one user_settings row for the user through the SettingsSyncManager's Supabase client,
 * stamping it with a millisecond sync_version and an ISO-8601 updated_at.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun SettingsSyncManager.upsertSettings(userId: String, addonDataJson: String) = supabase
    .from("user_settings")
    .upsert(
        values = listOf(
            buildJsonObject {
                put("user_id", userId)
                // The add-on data goes in as a JSON string primitive, not as a nested object.
                put("addon_data", addonDataJson)
                put("sync_version", System.currentTimeMillis())
                put("updated_at", Instant.now().toString())
            }
        ),
    )

/*
 * Upserts the user's debrid priority order into their user_settings row when invoked; nothing is
 * sent at construction.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UploadDebridPriorityLambda(
                                         @JvmField internal val `$manager`: SettingsSyncManager,
                                         @JvmField internal val `$userId`: String) : suspend () -> PostgrestResult {
    override suspend operator fun invoke(): PostgrestResult {
        return `$manager`.supabase.from("user_settings").upsert(listOf(buildJsonObject {
            put("user_id", `$userId`)
            // Read from preferences at invoke time rather than captured; a list of a, b and c
            // becomes the single string "a,b,c".
            put("debrid_priority_order", `$manager`.preferencesRepository.debridPriorityOrder.joinToString(","))
            // Epoch milliseconds, from a separate clock read than updated_at.
            put("sync_version", System.currentTimeMillis())
            put("updated_at", Instant.now().toString())
        }))
    }
}

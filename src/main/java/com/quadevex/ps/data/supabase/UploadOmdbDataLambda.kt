/*
 * Upserts a caller-supplied OMDb payload string into the user's user_settings row, stamped with a
 * sync version and update time taken when the object is invoked.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UploadOmdbDataLambda(
                                   @JvmField internal val `$manager`: SettingsSyncManager,
                                   @JvmField internal val `$userId`: String,
                                   @JvmField internal val `$omdbData`: String?) : suspend () -> PostgrestResult {
    override suspend operator fun invoke(): PostgrestResult {
        return `$manager`.supabase.from("user_settings").upsert(listOf(buildJsonObject {
            put("user_id", `$userId`)
            // A null payload is written as JSON null, so the column is cleared rather than left
            // untouched.
            put("omdb_data", `$omdbData`)
            put("sync_version", System.currentTimeMillis())
            put("updated_at", Instant.now().toString())
        }))
    }
}

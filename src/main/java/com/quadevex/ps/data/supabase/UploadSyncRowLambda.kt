/*
 * Upserts a single caller-named column of the user's user_settings row, with a sync version and
 * update time read when invoked.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import java.time.Instant
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UploadSyncRowLambda(
                                  @JvmField internal val `$manager`: SettingsSyncManager,
                                  @JvmField internal val `$userId`: String,
                                  @JvmField internal val `$value`: String?,
                                  @JvmField internal val `$key`: String) : suspend () -> PostgrestResult {
    override suspend operator fun invoke(): PostgrestResult {
        return `$manager`.supabase.from("user_settings").upsert(listOf(buildJsonObject {
            put("user_id", `$userId`)
            // A missing value clears the column.
            if (`$value` != null) {
                // The key is used directly as a column name. The builder keeps the last value per
                // key, so a key of sync_version or updated_at is overwritten below, while a key of
                // user_id replaces the user id.
                put(`$key`, `$value`)
            } else {
                put(`$key`, JsonNull)
            }
            put("sync_version", System.currentTimeMillis())
            put("updated_at", Instant.now().toString())
        }))
    }
}

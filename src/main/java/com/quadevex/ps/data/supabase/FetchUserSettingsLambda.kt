/*
 * Reads the first user_settings row whose user_id matches and decodes it, or returns null when no
 * row exists.
 */
package com.quadevex.ps.data.supabase

import io.github.jan.supabase.postgrest.from
import unnamed.UserSettingsEntity

internal suspend fun SettingsSyncManager.fetchUserSettings(userId: String) =
    supabase.from("user_settings")
        .select {
            filter {
                eq("user_id", userId)
            }
        }
        .decodeList<UserSettingsEntity>()
        .firstOrNull()

/*
 * Keeps a single pro_required flag from the Supabase app_config table, caches it in
 * SharedPreferences and publishes it through a StateFlow. The flow starts from the cached value,
 * which is false before any successful fetch. fetchProRequired queries the server, stores the flag
 * with a fetch time and updates the flow. refreshIfStale calls it only once the cache is older
 * than an hour.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfigRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val postgrest: Postgrest
) {
    @Serializable
    data class AppConfigRow(
        val key: String,
        val value: JsonElement,
        @SerialName("updated_at")
        val updatedAt: String? = null
    )

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * This must stay below prefs, because property initializers run in order and
     * getCachedProRequired reads prefs.
     */
    private val _proRequired = MutableStateFlow(getCachedProRequired())
    val proRequired: StateFlow<Boolean> = _proRequired.asStateFlow()

    fun isProRequired(): Boolean = _proRequired.value

    private fun getCachedProRequired(): Boolean {
        return prefs.getBoolean(PREF_PRO_REQUIRED, false)
    }

    private fun isCacheStale(): Boolean {
        val lastFetch = prefs.getLong(PREF_LAST_FETCH, 0L)
        // A stored time of zero, as before the first successful fetch, makes the difference huge,
        // so the cache counts as stale. Otherwise a fetch made 3,600,001 ms ago is stale and one
        // made exactly 3,600,000 ms ago is not.
        return System.currentTimeMillis() - lastFetch > CACHE_TTL_MS
    }

    suspend fun fetchProRequired(): Boolean {
        return try {
            val rows = postgrest.from(TABLE_APP_CONFIG)
                .select(Columns.ALL) {
                    filter {
                        eq("key", KEY_PRO_REQUIRED)
                    }
                }
                .decodeList<AppConfigRow>()
            // Anything other than a boolean primitive counts as false
            val required = (rows.firstOrNull()?.value as? JsonPrimitive)?.booleanOrNull ?: false
            // The fetch time is written only here, on success, so after a failed fetch the cache
            // stays stale and the next refreshIfStale tries again.
            prefs.edit()
                .putBoolean(PREF_PRO_REQUIRED, required)
                .putLong(PREF_LAST_FETCH, System.currentTimeMillis())
                .apply()
            _proRequired.value = required
            required
        } catch (e: Exception) {
            // Neither the flow nor the prefs change here, so the caller gets the last cached flag,
            // or false if none was ever stored.
            Log.e(TAG, "Failed to fetch pro_required, using cached value", e)
            getCachedProRequired()
        }
    }

    suspend fun refreshIfStale() {
        if (isCacheStale()) {
            fetchProRequired()
        } else {
            _proRequired.value
        }
    }

    companion object {
        private const val TAG = "AppConfigRepository"
        private const val PREFS_NAME = "app_config_prefs"
        private const val PREF_PRO_REQUIRED = "pro_required"
        private const val PREF_LAST_FETCH = "last_fetch_time"
        private const val CACHE_TTL_MS = 3600_000L
        private const val TABLE_APP_CONFIG = "app_config"
        private const val KEY_PRO_REQUIRED = "pro_required"
    }
}

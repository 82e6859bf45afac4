package com.quadevex.ps

import android.util.Log
import unnamed.AppLog

/**
 * Empties every cached content table for a schema migration. An exception skips the remaining
 * deletes and is only logged.
 */
internal suspend fun QuadevexApp.clearCachesForSchemaMigration() {
    try {
        getDatabase().cachedContentDao().deleteAllContent()
        AppLog.logWarning("QuadevexApp", "Cleared cached_content table for schema migration")
        getDatabase().mediaDao().deleteAllContent()
        getDatabase().mediaDao().deleteAllImages()
        getDatabase().mediaDao().deleteAllRatings()
        getDatabase().mediaDao().deleteAllEnrichments()
        AppLog.logWarning("QuadevexApp", "Cleared media content tables for schema migration")
    } catch (e: Exception) { Log.e("QuadevexApp", "Error clearing content cache during schema migration", e) }
}

/*
 * Deletes all cached content and every media table (content, images, ratings, enrichments) for a
 * schema migration, and only logs any failure.
 */
package com.quadevex.ps

import android.util.Log
import unnamed.AppLog

internal suspend fun QuadevexApp.clearCachesForSchemaMigration() {
    try {
        database.cachedContentDao().deleteAllContent()
        AppLog.logWarning("QuadevexApp", "Cleared cached_content table for schema migration")
        // An exception in any delete skips the deletes after it, so the tables can be left partly
        // cleared.
        database.mediaDao().deleteAllContent()
        database.mediaDao().deleteAllImages()
        database.mediaDao().deleteAllRatings()
        database.mediaDao().deleteAllEnrichments()
        AppLog.logWarning("QuadevexApp", "Cleared media content tables for schema migration")
    } catch (e: Exception) { Log.e("QuadevexApp", "Error clearing content cache during schema migration", e) }
}

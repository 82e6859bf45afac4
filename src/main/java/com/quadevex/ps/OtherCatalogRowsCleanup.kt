/*
 * Deletes the row configs of the 'other' catalog type through the DAO. It logs the deleted count
 * only when that count is positive, and it logs any exception instead of rethrowing it.
 */
package com.quadevex.ps

import android.content.SharedPreferences
import unnamed.AppLogger
import unnamed.CommonUtils
import unnamed.ConcatUtils

internal suspend fun OtherCatalogRowsCleanup(app: QuadevexApp, preferences: SharedPreferences) {
        try {
                val deleted = app.database.rowConfigDao().deleteOtherTypeCatalogRows()
                if (deleted > 0) {
                AppLogger.logWarning("QuadevexApp", "Cleaned up $deleted 'other' type addon catalog rows")
            }
            } catch (e: Exception) {
                ConcatUtils.logError("Failed to clean up 'other' catalog rows: ", e.message, "QuadevexApp")
            }
        // The flag is written whether the delete succeeded or threw.
        CommonUtils.putBooleanPref(preferences, "other_catalog_rows_cleaned", true)
    }

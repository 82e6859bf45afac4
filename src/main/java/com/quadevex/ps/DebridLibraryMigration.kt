package com.quadevex.ps

import android.content.SharedPreferences
import unnamed.AppLogger
import unnamed.CommonUtils
import unnamed.ConcatUtils

/**
     * Migration: for existing users who already have a debrid account
     * connected, enable the debrid library flag, then record the migration
     * in the given preferences.
     */
    internal suspend fun QuadevexApp.migrateDebridLibraryPrefs(preferences: SharedPreferences) {
        try {
            val hasDebridAccount = debridLibraryRepository.hasAnyDebridAccount()
            // Only ever turns the setting on; users without an account keep whatever value they
            // had.
            if (hasDebridAccount) {
                preferencesRepository.showDebridLibrary = true
                AppLogger.logWarning("QuadevexApp", "Migrated: enabled debrid library for existing user")
            }
        } catch (e: Exception) {
            ConcatUtils.logError("Debrid library migration check failed: ", e.message, "QuadevexApp")
        }
        // Set even after a failed check, so the flag marks that the migration ran, not that it
        // succeeded.
        CommonUtils.putBooleanPref(preferences, "debrid_library_flag_migrated", true)
    }

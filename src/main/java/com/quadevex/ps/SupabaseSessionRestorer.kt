/*
 * Restores a stored Supabase session through deviceManager and logs whether one was found;
 * exceptions are logged and never rethrown.
 */
package com.quadevex.ps

import android.util.Log
import unnamed.AppLog

internal suspend fun QuadevexApp.restoreSupabaseSession() {
    try {
        // A false result is only logged as a warning.
        val restored = deviceManager.restoreSession()
        if (restored) { AppLog.logWarning("QuadevexApp", "Supabase session restored from secure storage")
        } else { Log.w("QuadevexApp", "No Supabase session to restore - user may need to re-link device") }
    } catch (e: Exception) { Log.e("QuadevexApp", "Error restoring Supabase session", e) }
}

/*
 * Maps each RealDebridAuthEvent case to feedback. A re-auth request shows a long Toast with the
 * reason and logs a warning, while the account-cleared and authenticated events only write a log
 * line.
 */
package com.quadevex.ps

import android.util.Log
import android.widget.Toast
import com.quadevex.ps.data.repository.RealDebridAuthEvent
import unnamed.AppLogger

internal suspend fun RealDebridAuthEventHandler(app: QuadevexApp, event: RealDebridAuthEvent) = when (event) {
        is RealDebridAuthEvent.ReauthRequired -> {
            // Notify the user on the main thread
            app.mainHandler.post {
                Toast.makeText(app, "Real-Debrid needs you to sign in again: ${event.reason}", Toast.LENGTH_LONG).show()
            }
            // This log runs right away and does not wait for the posted Toast.
            Log.w("QuadevexApp", "Real-Debrid re-auth required: ${event.reason}")
        }
        is RealDebridAuthEvent.AccountCleared -> {
            AppLogger.logWarning("QuadevexApp", "Real-Debrid account cleared")
        }
        is RealDebridAuthEvent.Authenticated -> {
            AppLogger.logWarning("QuadevexApp", "Real-Debrid authenticated successfully")
        }
    }

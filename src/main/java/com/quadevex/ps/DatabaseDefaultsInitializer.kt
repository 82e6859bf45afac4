/*
 * Fills the screen config repository with default rows, then logs that it did.
 */
package com.quadevex.ps

import unnamed.AppLogger

internal suspend fun QuadevexApp.initializeDatabaseDefaults() {
        screenConfigRepository.initializeDefaults()
        AppLogger.logWarning("QuadevexApp", "Database initialized with default row configs")
    }

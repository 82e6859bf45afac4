package com.quadevex.ps

import com.quadevex.ps.data.repository.TraktAuthEvent
import unnamed.AppLogger

/**
     * Initialize rows for a new Trakt profile.
     */
    internal suspend fun QuadevexApp.initializeTraktProfileRows(event: TraktAuthEvent.Authenticated) {
        // Nothing is caught here; a repository failure skips the log line and reaches the caller.
        val userSlug = event.userSlug

        // Initialize rows for this specific profile
        screenConfigRepository.initializeDefaultsForProfile(userSlug)

        AppLogger.logWarning("QuadevexApp", "Initialized rows for new Trakt profile: $userSlug")
    }

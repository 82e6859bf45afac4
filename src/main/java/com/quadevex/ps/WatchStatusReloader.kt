package com.quadevex.ps

import com.quadevex.ps.data.repository.TraktAuthEvent
import unnamed.AppLogger

/**
     * Reload watch status when account is switched (different user logged in).
     */
    internal suspend fun QuadevexApp.reloadWatchStatusForSwitchedAccount(event: TraktAuthEvent.AccountSwitched) {
        // Nothing is caught here; a failed reload skips the log line and propagates to the caller.
        val userSlug = event.userSlug

        // Reload watch status for the new user
        watchStatusRepository.reloadForUser(userSlug)

        AppLogger.logWarning("QuadevexApp", "Reloaded watch status for switched account: $userSlug")
    }

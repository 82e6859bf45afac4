/*
 * Gives the three outcomes of an update check: an update with its forced flag, no update, or an
 * error with an optional cause.
 */
package com.quadevex.ps.data.model

/**
 * The outcome of an update check.
 */
sealed class UpdateCheckResult {
    data class UpdateAvailable(val updateInfo: UpdateInfo, val isForced: Boolean) : UpdateCheckResult()

    data object NoUpdateAvailable : UpdateCheckResult()

    data class Error(val message: String, val exception: Throwable? = null) : UpdateCheckResult()
}

/*
 * Maps each Trakt error event to a fixed message and shows it as a long toast posted to
 * mainHandler.
 */
package com.quadevex.ps

import android.widget.Toast
import com.quadevex.ps.data.event.TraktErrorNotifier

internal fun QuadevexApp.notifyTraktError(event: TraktErrorNotifier.ErrorEvent) {
    mainHandler.post {
        // This when has no else branch, so any new ErrorEvent subtype must get a message here.
        val message = when (event) {
            is TraktErrorNotifier.ErrorEvent.SyncFailed -> "Trakt sync failed. Will retry automatically."
            is TraktErrorNotifier.ErrorEvent.AuthRequired -> "Trakt authentication required. Re-link in Settings > Accounts."
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

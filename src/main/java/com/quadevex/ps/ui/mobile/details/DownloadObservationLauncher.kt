/*
 * Restarts download observation each time the fragment's view reaches STARTED, and cancels it when
 * the view drops below STARTED.
 */
package com.quadevex.ps.ui.mobile.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MobileDetailsFragment.launchDownloadObservation() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeDownloads(this) }
}

/*
 * Copies a saved playback position onto the fragment as its resume point; ProgressRestoreLambda
 * calls it on the main dispatcher.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.local.entity.PlaybackProgress

class PositionSaveLambda(
    private val fragment: MobileSourcesFragment,
    private val progress: PlaybackProgress
) {
    suspend operator fun invoke() {
        fragment.resumePositionMs = progress.positionMs
    }
}

/*
 * Copies the saved position into resumePositionMs and changes nothing else.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.local.entity.PlaybackProgress

internal suspend fun SourcesActivity.restorePosition(progress: PlaybackProgress) {
    resumePositionMs = progress.positionMs
}

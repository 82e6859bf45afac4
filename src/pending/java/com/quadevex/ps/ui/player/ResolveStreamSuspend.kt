package com.quadevex.ps.ui.player

import com.quadevex.ps.data.model.StreamInfo

/**
 * Resolves the stream link through the activity's AddonResolutionService.
 */
suspend fun VideoPlayerActivity.resolveStreamSuspend(info: StreamInfo, season: Int?, episode: Int?): Result<String> {
    // Failures come back as a Result value rather than as a thrown exception.
    return addonResolutionService.resolveLinkWithDefaults(info, season, episode)
}

/*
 * Resolves one addon stream to a playable URL for the activity's current season and episode,
 * turning values of 0 or below into null. A failure is returned inside the Result.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo

@Suppress("FunctionName")
internal suspend fun ResolveAddonUrlCoroutine(
    activity: SourcesActivity,
    info: StreamInfo,
    provider: DebridProvider?,
    allowDebrid: Boolean,
): Result<String> {
    val season = activity.seasonNumber.takeIf { it > 0 }
    val episode = activity.episodeNumber.takeIf { it > 0 }
    return activity.addonResolutionService.resolveDirectLink(
        info,
        season,
        episode,
        null,
        provider,
        allowDebrid,
    )
}

package com.quadevex.ps.data.subtitle

import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Query each of the given addons for subtitles and merge their tracks into
 * one list. All addon requests fire concurrently.
 */
internal class AddonSubtitleFanOut(
    private val addons: List<InstalledAddon>,
    private val manager: SubtitleManager,
    private val contentType: String,
    private val contentId: String,
    private val videoId: String,
    private val language: String,
) {
    /**
     * Output follows the order of the addons list, not completion order. An empty list gives an
     * empty result. Each query catches its own errors, so one failure does not cancel the rest.
     */
    suspend fun fanOut(): List<SubtitleTrack.Addon> = coroutineScope {
        addons
            .map { addon ->
                async { AddonSubtitleQuery(addon, manager, contentType, contentId, videoId, language).query() }
            }
            .awaitAll()
            .flatten()
    }
}

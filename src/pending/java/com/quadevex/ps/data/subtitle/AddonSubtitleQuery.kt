/*
 * Fetches subtitles from one addon's effective base URL through the manager's client, converts
 * each result with the manager, and tags each as a STREMIO addon track; a thrown exception is
 * logged and yields an empty list.
 */
package com.quadevex.ps.data.subtitle

import android.util.Log
import com.quadevex.ps.data.model.addon.InstalledAddon

/**
 * Query one installed addon for subtitles and map its results to
 * [SubtitleTrack.Addon] entries. Any error yields an empty list.
 */
internal class AddonSubtitleQuery(
    private val addon: InstalledAddon,
    private val manager: SubtitleManager,
    private val contentType: String,
    private val contentId: String,
    private val videoId: String,
    private val language: String,
) {
    suspend fun query(): List<SubtitleTrack.Addon> {
        return try {
            val baseUrl = addon.effectiveBaseUrl
            val subtitles = manager.addonSubtitleClient.fetchSubtitles(
                baseUrl, contentType, contentId, videoId, language,
            )

            // buildSubtitleTrack may return null; those entries are dropped, so the result can be
            // shorter than the fetched list.
            subtitles
                .mapNotNull { manager.buildSubtitleTrack(it, addon.name) }
                .map { SubtitleTrack.Addon(it, SubtitleTrack.Addon.SubtitleRequest.STREMIO) }
        } catch (e: Exception) {
            Log.e("SubtitleManager", "Error querying subtitle addon ${addon.name}", e)
            emptyList()
        }
    }
}

/*
 * Queries the provider's API for the requested title's subtitles, filters them by language,
 * converts each hit through the provider and keeps at most 25. A request without an IMDb id
 * returns an empty success without calling the API.
 */
package com.quadevex.ps.data.subtitle

import android.util.Log
import unnamed.SubtitleResult

internal class SubtitleSearchLambda(private val request: SubtitleRequest, private val owner: StremioSubtitleProvider) {
    suspend fun invoke(): Result<List<SubtitleResult>> = runCatching {
        val imdbId = request.imdbId ?: return@runCatching emptyList()

        val type = if (request.isSeries()) "series" else "movie"
        val videoId = when {
            // Example: series tt123 with season 2 and episode 5 gives "tt123:2:5", while a series
            // missing either number falls back to "tt123".
            request.isSeries() && request.season != null && request.episode != null ->
                "$imdbId:${request.season}:${request.episode}"
            else -> imdbId
        }

        val response = owner.apiService.getSubtitles(type, videoId)
        val stremioSubtitles = response.subtitles ?: emptyList()

        // Filter by language if specified
        val languages = request.languages.map { it.lowercase() }
        val filteredSubtitles = stremioSubtitles.filter { subtitle ->
            val subtitleLang = subtitle.lang?.lowercase() ?: ""
            // Matching is a lowercase substring test, and an empty language list keeps every
            // subtitle.
            languages.isEmpty() || languages.any { subtitleLang.contains(it) }
        }

        val result = filteredSubtitles.mapNotNull { subtitle ->
            owner.toSubtitleInfo(subtitle)
        }.take(25) // Limit to 25 results

        result
    }.onFailure { Log.e("StremioSubtitleProvider", "Stremio subtitle search failed", it) }
}

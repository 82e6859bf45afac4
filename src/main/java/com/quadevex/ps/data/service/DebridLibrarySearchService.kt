/*
 * Finds video files in the Real-Debrid downloads list that match a requested movie or episode.
 * searchLibrary first looks up TMDB alternative titles, then scans the downloads with them. It
 * emits the whole match list once, as a cold Flow, so the work reruns on every collection.
 * Exceptions inside the title lookup and inside the scan's try block are logged and become empty
 * lists.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.VideoExtensions
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.RealDebridRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppLog
import unnamed.EpisodeFileMatcher
import unnamed.LibraryMatch
import unnamed.LibraryMatcher

/**
 * Searches the user's Real-Debrid downloads library for matching content.
 */
@Singleton
class DebridLibrarySearchService @Inject constructor(
    private val debridLibraryRepository: DebridLibraryRepository,
    private val tmdbApiService: TMDBApiService,
    private val realDebridRepository: RealDebridRepository
) {
    companion object {
        private const val TAG = "DebridLibrarySearch"
    }

    /**
     * Search the RD downloads library for matching content.
     */
    fun searchLibrary(
        title: String,
        year: Int?,
        season: Int,
        episode: Int,
        tmdbId: Int,
        isMovie: Boolean,
        originalTitle: String?
    ): Flow<List<LibraryMatch>> = flow {
        // Titles are fetched before scanning so the matcher can use them; a skipped or failed
        // lookup leaves an empty list and the scan proceeds with no alternatives.
        val alternativeTitles = fetchAlternativeTitles(tmdbId, isMovie)
        emit(scanDownloads(title, year, season, episode, alternativeTitles, isMovie, originalTitle))
    }

    /**
     * Scan the RD downloads feed for video files matching the title.
     * Returns an empty list when there is no RD account.
     */
    private suspend fun scanDownloads(
        title: String,
        year: Int?,
        season: Int,
        episode: Int,
        alternativeTitles: List<String>,
        isMovie: Boolean,
        originalTitle: String?
    ): List<LibraryMatch> {
        // Checked outside the try, so with no account no downloads request is made and nothing is
        // logged.
        if (!realDebridRepository.hasAccount()) return emptyList()
        return try {
            // A failed Result ends the scan with an empty list without logging a warning.
            val downloadItems = realDebridRepository.getDownloadsLibraryItems().getOrNull()
                ?: return emptyList()
            val matches = ArrayList<LibraryMatch>()
            for (item in downloadItems) {
                // Only File entries whose names pass the video-extension check are matched; other
                // DebridFileItem kinds are skipped.
                if (item !is DebridFileItem.File || !VideoExtensions.isVideoFile(item.name)) continue

                val matched = if (isMovie) {
                    LibraryMatcher.matchesMovie(item.name, title, year, alternativeTitles)
                } else {
                    // Shows are matched without the year.
                    LibraryMatcher.matchesShowAlternative(item.name, title, alternativeTitles)
                }
                if (!matched) continue

                // Episodes must also match the requested season and episode
                if (!isMovie) {
                    // The returned value is discarded; only a null result drops the item.
                    EpisodeFileMatcher.matchEpisodeFile(
                        listOf(item.name),
                        season, episode, originalTitle
                    ) ?: continue
                }

                matches.add(LibraryMatch(item))
            }
            matches
        } catch (e: Exception) {
            AppLog.logWarning(TAG, "RD downloads scan failed: ${e.message}")
            emptyList()
        }
    }

    /**
     * Fetch alternative titles for TMDB ID matching.
     */
    private suspend fun fetchAlternativeTitles(tmdbId: Int, isMovie: Boolean): List<String> {
        // Non-positive IDs skip the TMDB request entirely.
        if (tmdbId <= 0) return emptyList()
        return try {
            val response = if (isMovie) {
                tmdbApiService.getMovieAlternativeTitles(tmdbId)
            } else {
                tmdbApiService.getShowAlternativeTitles(tmdbId)
            }
            response.getAllTitles()
        } catch (e: Exception) {
            AppLog.logWarning(TAG, "Failed to fetch alternative titles for tmdbId=$tmdbId: ${e.message}")
            emptyList()
        }
    }
}

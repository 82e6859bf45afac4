package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.MoviePlaybackProgress

/**
 * Loads movie playback progress data.
 *
 * @param contentItem The movie content item with the TMDB ID to query.
 * @return Movie playback progress, or null if no playback progress exists.
 */
internal suspend fun DetailsFragment.MoviePlaybackLoader(contentItem: ContentItem): MoviePlaybackProgress? {
    // Runs on the caller's dispatcher; PlaybackStateLoader calls it inside Dispatchers.IO.
    return traktSyncRepository.getMoviePlaybackProgress(contentItem.tmdbId)
}

/*
 * Keeps one resume row per movie or per episode, keyed by the id that progressId builds, so
 * saving, clearing and reading the same item all reach the same row. Saving first reads the
 * existing row and carries its source fields forward. It then writes the new position and a
 * clamped fraction watched; the other reads pass straight to the DAO.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.PlaybackProgressDao
import com.quadevex.ps.data.local.entity.PlaybackProgress
import com.quadevex.ps.data.model.ContentItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local resume positions of movies and episodes, one row per movie or episode.
 */
@Singleton
class PlaybackProgressRepository @Inject constructor(
    private val playbackProgressDao: PlaybackProgressDao
) {
    /**
     * Stores where playback of [contentItem] (an episode when [season] and [episode] are set)
     * stopped. The track, quality and source choices are accepted from the player but not kept.
     */
    suspend fun saveProgress(
        contentItem: ContentItem,
        position: Long,
        duration: Long,
        season: Int? = null,
        episode: Int? = null,
        showTitle: String? = null,
        selectedAudioTrack: String? = null,
        selectedSubtitleTrack: String? = null,
        selectedQuality: String? = null,
        source: String? = null,
    ) {
        // Both season and episode must be set for an episode; with only one of them the item is
        // typed and keyed as a movie.
        val isEpisode = season != null && episode != null
        // Read before the write so sourceInfoHash, sourceScraperId and sourceBingeGroup survive
        // the save; with no earlier row they are written as null.
        val previous = playbackProgressDao.getProgress(progressId(contentItem.tmdbId, season, episode))
        // percent is position over duration clamped to 0..1: 30000 of 120000 ms gives 0.25, 150000
        // of 120000 gives 1, and a duration of 0 or less gives 0.
        playbackProgressDao.saveProgress(
            PlaybackProgress(
                id = progressId(contentItem.tmdbId, season, episode),
                tmdbId = contentItem.tmdbId,
                type = if (isEpisode) TYPE_EPISODE else TYPE_MOVIE,
                title = contentItem.title,
                posterUrl = contentItem.posterUrl,
                showTitle = showTitle ?: contentItem.showTitle,
                season = season,
                episode = episode,
                positionMs = position,
                durationMs = duration,
                percent = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f,
                sourceInfoHash = previous?.sourceInfoHash,
                sourceScraperId = previous?.sourceScraperId,
                sourceBingeGroup = previous?.sourceBingeGroup,
            )
        )
    }

    suspend fun getMovieProgress(tmdbId: Int): PlaybackProgress? = playbackProgressDao.getMovieProgress(tmdbId)

    suspend fun getEpisodeProgress(tmdbId: Int, season: Int, episode: Int): PlaybackProgress? =
        playbackProgressDao.getEpisodeProgress(tmdbId, season, episode)

    /** The show's most recent episode row that remembers which source played it. */
    suspend fun getLatestEpisodeFingerprint(tmdbId: Int): PlaybackProgress? =
        playbackProgressDao.getLatestEpisodeFingerprint(tmdbId)

    suspend fun getShowProgress(tmdbId: Int): List<PlaybackProgress> = playbackProgressDao.getShowProgress(tmdbId)

    /**
     * Uses the same id rule as saving, so passing only a season removes the movie row of that
     * tmdbId.
     */
    suspend fun clearProgress(contentItem: ContentItem, season: Int?, episode: Int?) {
        playbackProgressDao.deleteProgress(progressId(contentItem.tmdbId, season, episode))
    }

    /**
     * Examples: tmdbId 42 with season 1 and episode 3 gives episode_42_S1E3; tmdbId 42 without
     * both gives movie_42.
     */
    private fun progressId(tmdbId: Int, season: Int?, episode: Int?): String =
        if (season != null && episode != null) "${TYPE_EPISODE}_${tmdbId}_S${season}E$episode" else "${TYPE_MOVIE}_$tmdbId"

    companion object {
        private const val TYPE_MOVIE = "movie"
        private const val TYPE_EPISODE = "episode"
    }
}

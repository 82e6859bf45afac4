/*
 * Builds one TV show ContentItem the same way as the movie builder, from TMDB show details with
 * images, external ids, credits and content ratings appended. It merges those details with the
 * caller's fallback title and year and the stored watch progress for this id. The show fields
 * differ from the movie ones, so the IMDb id, year and runtime are read from other fields here.
 */
package com.quadevex.ps.ui.usercollection

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.getPreferredBackdropPath

internal class ShowItemBuilder(
    private val viewModel: UserCollectionContentViewModel,
    private val tmdbId: Int,
    private val contentItem: String?,
    private val fallbackYear: Int?,
) {
    suspend fun build(): ContentItem {
        val details = viewModel.tmdbApiService.getShowDetails(tmdbId, "images,external_ids,credits,content_ratings")
        val type = ContentItem.ItemType.TV_SHOW
        // Show details carry the IMDb id inside externalIds, not at the top level as for movies.
        val imdbId = details.externalIds?.imdbId
        val title = details.name ?: contentItem ?: ""
        val overview = details.overview
        val poster = details.getPosterUrl()
        val backdrop = (details.images.getPreferredBackdropPath() ?: details.backdropPath)?.let { "https://image.tmdb.org/t/p/w1280$it" }
        val logo = details.getLogoUrl()
        // Uses the first four characters of the first air date; with no date, falls back to
        // fallbackYear.
        val year = details.firstAirDate?.take(4) ?: fallbackYear?.toString()
        val rating = details.voteAverage
        val ratingPercentage = details.ratingPercentage
        val genres = details.genres?.joinToString(",") { it.name }
        // Only the first listed episode runtime is kept; an empty or missing list leaves runtime
        // null.
        val runtime = details.episodeRunTime?.firstOrNull()?.toString()
        val cast = details.credits?.cast?.joinToString(", ") { it.name.orEmpty() }
        val certification = details.certification
        val progress = viewModel.watchStatusRepository.getProgress(tmdbId, type)
        return ContentItem(
            id = tmdbId,
            itemType = type,
            tmdbId = tmdbId,
            imdbId = imdbId,
            title = title,
            overview = overview,
            posterUrl = poster,
            backdropUrl = backdrop,
            logoUrl = logo,
            year = year,
            rating = rating,
            ratingPercentage = ratingPercentage,
            genres = genres,
            runtime = runtime,
            cast = cast,
            certification = certification,
            watchProgress = progress,
        )
    }
}

/*
 * Applies fetched TMDB movie data to the DetailsFragment as a suspend lambda run on a
 * CoroutineScope. It stores the playback progress, fills in the logo and tagline only where the
 * fragment's content item lacks them, binds cast and recommendations, builds the collection row,
 * and binds the header last. The logo and tagline are also copied into contentItem, so the
 * fragment's item carries them afterwards.
 */
package com.quadevex.ps.ui.details

import android.view.View
import androidx.leanback.widget.BaseGridView
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBCollectionDetails
import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails
import com.quadevex.ps.data.repository.MoviePlaybackProgress
import kotlinx.coroutines.CoroutineScope

internal class MovieDetailsBinder(
    private val fragment: DetailsFragment,
    private val progress: MoviePlaybackProgress?,
    private val details: TMDBMovieDetails,
    private val recommendations: List<ContentItem>,
    private val collection: TMDBCollectionDetails?,
    private val tmdbId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.moviePlaybackProgress = progress
        fragment.prepareDetails()
        // A found URL is shown and written back through copy; the write-back stays null if
        // contentItem is null.
        if (fragment.contentItem?.logoUrl.isNullOrBlank()) {
            details.getLogoUrl()?.let { url ->
                fragment.showLogo(url)
                fragment.contentItem = fragment.contentItem?.copy(logoUrl = url)
            }
        }
        if (fragment.contentItem?.tagline.isNullOrBlank()) {
            details.tagline?.let { tagline ->
                val effective = tagline.ifBlank { null } ?: return@let
                fragment.showTagline(effective)
                fragment.contentItem = fragment.contentItem?.copy(tagline = effective)
            }
        }
        fragment.trailerKey = details.trailerKey
        fragment.bindCast(details.credits?.cast)
        fragment.bindRecommendations(recommendations)

        if (collection != null) {
            val collectionName = details.belongsToCollection?.name
            val parts = collection.parts
            // A collection with no parts hides the whole section, while a null collection leaves
            // the section as it was.
            if (parts.isNullOrEmpty()) {
                fragment.collectionSection.visibility = View.GONE
            } else {
                fragment.collectionSectionTitle.text = collectionName
                // At most the first 20 parts are shown.
                val limited = parts.take(20)
                val mapped = ArrayList<ContentItem>(limited.size)
                for (m in limited) {
                    val rating = m.voteAverage
                    // Each part becomes a movie card. The year is the first four characters of
                    // releaseDate, so "2019-05-24" gives "2019". ratingPercentage is voteAverage
                    // times ten, truncated, so 7.86 gives 78.
                    mapped.add(ContentItem(
                        id = m.id,
                        itemType = ContentItem.ItemType.MOVIE,
                        tmdbId = m.id,
                        imdbId = m.imdbId,
                        title = m.title,
                        overview = m.overview,
                        posterUrl = m.posterUrl,
                        backdropUrl = m.backdropUrl,
                        logoUrl = null,
                        year = m.releaseDate?.take(4),
                        rating = m.voteAverage,
                        ratingPercentage = rating?.let { (it * 10).toInt() },
                    ))
                }
                // The same poster cards as the related row: a click opens the part's details.
                val adapter = fragment.createPosterAdapter(mapped)
                adapter.submitList(mapped)
                val grid = fragment.collectionRow
                grid.adapter = adapter
                // The grid is a single horizontal row. The focused card aligns to the low edge,
                // offset by the grid's start padding, using fixed pixel offsets rather than
                // percentages.
                grid.setNumRows(1)
                grid.setItemSpacing(0)
                grid.setHasFixedSize(true)
                grid.setItemViewCacheSize(10)
                grid.setFocusScrollStrategy(0)
                grid.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
                grid.windowAlignmentOffset = grid.paddingStart
                grid.windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
                grid.itemAlignmentOffset = 10
                grid.itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
                grid.setOnKeyInterceptListener(fragment.rowKeyInterceptListener)
                // The empty placeholder is hidden, and the row and section are shown once the
                // adapter is in place.
                fragment.collectionEmpty.visibility = View.GONE
                fragment.collectionRow.visibility = View.VISIBLE
                fragment.collectionSection.visibility = View.VISIBLE
            }
        }

        // The IMDb id falls back to externalIds when the top-level field is null.
        val imdb = details.imdbId ?: details.externalIds?.imdbId
        fragment.bindHeader(tmdbId, true, imdb, details.title)
    }
}

/*
 * Loads TMDB images for an item, using the movie or the show endpoint according to isMovie, always
 * with the item's tmdbId.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBImages
import com.quadevex.ps.data.remote.api.TMDBApiService

internal suspend fun fetchTmdbImages(item: ContentItem, tmdb: TMDBApiService): TMDBImages =
    if (item.isMovie) tmdb.getMovieImages(item.tmdbId) else tmdb.getShowImages(item.tmdbId)

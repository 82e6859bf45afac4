package unnamed

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.flow.Flow

/** The Trakt list categories that MediaRepository serves from its Room cache and the network. */
interface MediaSource {
    fun getPopularMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getTrendingShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getPopularShows(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
    fun getTrendingMovies(page: Int, pageSize: Int): Flow<Resource<List<ContentItem>>>
}

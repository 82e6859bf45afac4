/*
 * Declares suspending fetchers for paged movie and show listings: trending, popular, latest 4K and
 * by genre. Every method takes page, perPage and includeRatings and returns Any?. The two genre
 * methods also take a genreSlug plus nullable sortBy and filter strings.
 */
package unnamed

interface ContentPageApi {
    class Defaults

    suspend fun getTrendingMoviesPage_BWLJW6A(page: Int, perPage: Int, includeRatings: Boolean): Any?

    suspend fun getPopularMoviesPage_BWLJW6A(page: Int, perPage: Int, includeRatings: Boolean): Any?

    suspend fun getLatest4KMoviesPage_BWLJW6A(page: Int, perPage: Int, includeRatings: Boolean): Any?

    suspend fun getTrendingShowsPage_BWLJW6A(page: Int, perPage: Int, includeRatings: Boolean): Any?

    suspend fun getPopularShowsPage_BWLJW6A(page: Int, perPage: Int, includeRatings: Boolean): Any?

    suspend fun getShowsByGenrePage_bMdYcbs(genreSlug: String, page: Int, perPage: Int, includeRatings: Boolean, sortBy: String?, filter: String?): Any?

    suspend fun getMoviesByGenrePage_bMdYcbs(genreSlug: String, page: Int, perPage: Int, includeRatings: Boolean, sortBy: String?, filter: String?): Any?

    class DefaultImpls
}

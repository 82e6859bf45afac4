/*
 * Two fixed tables of genres, one for movies and one for shows, each entry pairing a slug, a
 * display name and a TMDB genre id. Both lists are built when the object is first used.
 */
package unnamed

/**
 * The genres the app browses by, with TMDB's genre ids for discover. TV slugs carry the "tv:"
 * prefix the genre screens use to pick shows over movies.
 */
object GenreCatalog {
    /**
     * Within each list the slugs are distinct, and TV slugs never equal movie slugs, so a slug
     * alone picks both the genre and the media type.
     */
    data class Genre(val slug: String, val name: String, val tmdbId: Int)

    /** Movie genres. */
    val items: List<Genre> = listOf(
        Genre("action", "Action", 28),
        Genre("adventure", "Adventure", 12),
        Genre("animation", "Animation", 16),
        Genre("comedy", "Comedy", 35),
        Genre("crime", "Crime", 80),
        Genre("documentary", "Documentary", 99),
        Genre("drama", "Drama", 18),
        Genre("family", "Family", 10751),
        Genre("fantasy", "Fantasy", 14),
        Genre("history", "History", 36),
        Genre("horror", "Horror", 27),
        Genre("music", "Music", 10402),
        Genre("mystery", "Mystery", 9648),
        Genre("romance", "Romance", 10749),
        Genre("science-fiction", "Science Fiction", 878),
        Genre("thriller", "Thriller", 53),
        Genre("war", "War", 10752),
        Genre("western", "Western", 37),
    )

    /**
     * Several ids repeat across the lists (Animation is 16 in both), while entries such as Kids,
     * 10762, appear only for shows.
     */
    val tvGenres: List<Genre> = listOf(
        Genre("tv:action-adventure", "Action & Adventure", 10759),
        Genre("tv:animation", "Animation", 16),
        Genre("tv:comedy", "Comedy", 35),
        Genre("tv:crime", "Crime", 80),
        Genre("tv:documentary", "Documentary", 99),
        Genre("tv:drama", "Drama", 18),
        Genre("tv:family", "Family", 10751),
        Genre("tv:kids", "Kids", 10762),
        Genre("tv:mystery", "Mystery", 9648),
        Genre("tv:sci-fi-fantasy", "Sci-Fi & Fantasy", 10765),
        Genre("tv:war-politics", "War & Politics", 10768),
        Genre("tv:western", "Western", 37),
    )
}

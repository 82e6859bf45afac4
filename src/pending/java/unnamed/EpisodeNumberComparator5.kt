/*
 * Casts both values to TMDBEpisode and compares their episodeNumber via compareNullable, using
 * Int.MAX_VALUE for an episode whose number is null.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

internal class EpisodeNumberComparator5<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareNullable(
            (first as TMDBEpisode).episodeNumber ?: Int.MAX_VALUE,
            (second as TMDBEpisode).episodeNumber ?: Int.MAX_VALUE
        )
    }
}

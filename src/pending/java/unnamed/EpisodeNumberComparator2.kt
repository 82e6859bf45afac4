/*
 * Orders items by episode number after casting each one to TMDBEpisode.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

import java.util.Comparator

@ClassMarker
class EpisodeNumberComparator2<T>: Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // A null episode number counts as Int.MAX_VALUE, so it sorts after every smaller number,
        // and a non-TMDBEpisode argument throws ClassCastException.
        return Comparators.compareNullable((a as TMDBEpisode).episodeNumber ?: Int.MAX_VALUE, (b as TMDBEpisode).episodeNumber ?: Int.MAX_VALUE)
    }
}

/*
 * Orders TMDB episodes by their episode number, ascending.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

@ClassMarker
class EpisodeNumberComparator7<T> : Comparator<TMDBEpisode> {
    override fun compare(episode: TMDBEpisode, episode2: TMDBEpisode): Int {
        val episodeNumber = episode.episodeNumber
        val episodeNumber2 = episode2.episodeNumber
        // compareValues sorts a null episode number before any non-null one, so episodes with no
        // number come first.
        return compareValues(episodeNumber, episodeNumber2)
    }
}

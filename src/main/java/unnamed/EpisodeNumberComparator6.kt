package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

/**
 * Comparator to sort episodes by episode number.
 */
class EpisodeNumberComparator6 : Comparator<TMDBEpisode> {
    override fun compare(a: TMDBEpisode, b: TMDBEpisode): Int {
        // Ascending by episode number; equal numbers return 0, so a stable sort keeps their input
        // order.
        return compareValues(a.episodeNumber, b.episodeNumber)
    }
}

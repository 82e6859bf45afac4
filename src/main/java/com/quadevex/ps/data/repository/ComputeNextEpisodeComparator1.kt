package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

// Orders episodes by number, episodes without a number last
class ComputeNextEpisodeComparator1<T> : Comparator<TMDBEpisode> {
    /**
     * Null episode numbers become Int.MAX_VALUE, so unnumbered episodes sort after numbered ones.
     */
    override fun compare(a: TMDBEpisode, b: TMDBEpisode): Int =
        compareValues(a.episodeNumber ?: Int.MAX_VALUE, b.episodeNumber ?: Int.MAX_VALUE)
}

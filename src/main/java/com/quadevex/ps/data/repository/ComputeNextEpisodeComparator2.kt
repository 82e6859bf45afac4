/*
 * Orders TMDB episodes by ascending episode number.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

class ComputeNextEpisodeComparator2<T> : Comparator<TMDBEpisode> {
    /**
     * Missing numbers map to Int.MAX_VALUE, so those episodes sort after every numbered one.
     */
    override fun compare(a: TMDBEpisode, b: TMDBEpisode): Int =
        compareValues(a.episodeNumber ?: Int.MAX_VALUE, b.episodeNumber ?: Int.MAX_VALUE)
}

/*
 * Orders TMDB episodes by ascending episode number.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

class DetectMidSeasonComparator<T> : Comparator<TMDBEpisode> {
    /**
     * compareValues treats null as smallest, so unnumbered episodes sort first.
     */
    override fun compare(a: TMDBEpisode, b: TMDBEpisode): Int =
        compareValues(a.episodeNumber, b.episodeNumber)
}

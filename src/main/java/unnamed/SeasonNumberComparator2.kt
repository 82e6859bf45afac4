/*
 * Orders TMDBSeason objects by ascending seasonNumber, comparing the two values through
 * compareValues.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBSeason

class SeasonNumberComparator2<T> : Comparator<TMDBSeason> {
    override fun compare(a: TMDBSeason, b: TMDBSeason): Int =
        compareValues(a.seasonNumber, b.seasonNumber)
}

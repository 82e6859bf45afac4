/*
 * Orders TMDBSeason elements by seasonNumber, ascending; any other element type throws
 * ClassCastException.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBSeason

class SeasonNumberComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as TMDBSeason).seasonNumber, (b as TMDBSeason).seasonNumber)
    }
}

package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBCast

/** Orders cast members by their billing order; entries without one go last. */
class TMDBCastOrderComparator<T> : Comparator<TMDBCast> {
    override fun compare(t1: TMDBCast, t2: TMDBCast): Int {
        val v1 = t1.order ?: Int.MAX_VALUE
        val v2 = t2.order ?: Int.MAX_VALUE
        // compareValues avoids the overflow that v1 - v2 would hit near Int.MAX_VALUE.
        return compareValues(v1, v2)
    }
}

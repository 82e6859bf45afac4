/*
 * Orders StreamInfo entries so that cached streams come first, and treats streams with the same
 * cache status as equal.
 */
package unnamed

import com.quadevex.ps.data.model.StreamInfo
import java.util.Comparator

class CachedFirstComparator<T> : Comparator<StreamInfo> {
    override fun compare(a: StreamInfo, b: StreamInfo): Int {
        val aNotCached = !a.isCached
        val bNotCached = !b.isCached

        // False sorts before true, so a cached a against an uncached b gives compareValues(false,
        // true) = -1.
        return compareValues(aNotCached, bNotCached)
    }
}

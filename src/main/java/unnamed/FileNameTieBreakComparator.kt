/*
 * Orders items by the wrapped comparator and, on a tie, puts the shorter StreamInfo file name
 * first, so ties need StreamInfo items.
 */
package unnamed

import com.quadevex.ps.data.model.StreamInfo

class FileNameTieBreakComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(
        otherObject: T,
        `object`: T
    ): Int {
        val primary = comparator.compare(otherObject, `object`)
        if (primary != 0) return primary
        return (otherObject as StreamInfo).fileName.length.compareTo((`object` as StreamInfo).fileName.length)
    }
}

/*
 * Orders subtitle candidates by the delegate first and breaks ties by ascending sortKey; both
 * elements must be SubtitleRanker.Candidate.
 */
package unnamed

import com.quadevex.ps.data.subtitle.SubtitleRanker

@Internal
class SubtitleEntryComparator<T>(val delegate: SubtitleOrderComparator) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val primary = delegate.compare(a, b)
        if (primary != 0) return primary
        return compareValues(
            (a as SubtitleRanker.Candidate).sortKey,
            (b as SubtitleRanker.Candidate).sortKey
        )
    }
}

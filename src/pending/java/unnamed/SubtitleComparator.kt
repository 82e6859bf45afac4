package unnamed

import com.quadevex.ps.data.subtitle.SubtitleMatcher

/**
 * Orders match candidates by [baseComparator] first and breaks ties by the
 * rating of each candidate's subtitle.
 */
class SubtitleComparator<T>(
    val baseComparator: Comparator<T>
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val cached = baseComparator.compare(a, b)
        if (cached != 0) return cached
        // Ratings compare ascending, so on ties the lower-rated subtitle comes first. Elements
        // that are not MatchCandidate fail the cast.
        @Suppress("UNCHECKED_CAST")
        return compareValues(
            (a as SubtitleMatcher.MatchCandidate).subtitle.rating,
            (b as SubtitleMatcher.MatchCandidate).subtitle.rating
        )
    }
}

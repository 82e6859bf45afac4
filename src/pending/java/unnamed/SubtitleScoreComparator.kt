/*
 * Uses the primary comparator first and falls back to subtitle scores only when the primary
 * reports a tie. A missing score counts as 0, and b's score is passed before a's.
 */
package unnamed

import com.quadevex.ps.data.subtitle.SubtitleScoring

@ClassMarker
class `SubtitleScoreComparator`<T>(`primary`: BaseComparator<T>) : `Comparator`<T> {
    val primary = `primary`

    override fun compare(a: T, b: T): Int {
        val c: Int = `primary`.compare(a, b)
        if (c != 0) return c
        val secondScore = (`b` as SubtitleScoring.ScoredSubtitle).subtitle.score
        // For example, if b has no score and a has 0.5, compareNullable receives 0.0 and then 0.5.
        val f: Float = if (secondScore == null) 0.0f else secondScore
        val firstScore = (`a` as SubtitleScoring.ScoredSubtitle).subtitle.score
        return Comparators.compareNullable<Float>(f, if (firstScore == null) 0.0F else firstScore)
    }
}

/*
 * Orders ContentItem values by ascending rating, with a missing rating counted as 0.0.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem

class RatingComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        // Arguments that are not ContentItem throw ClassCastException.
        val score1 = (t1 as ContentItem).rating ?: 0.0
        val score2 = (t2 as ContentItem).rating ?: 0.0
        return compareValues(score1, score2)
    }
}

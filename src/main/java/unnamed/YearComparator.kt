/*
 * Sorts content items newest year first by comparing b to a; a missing or non-numeric year counts
 * as 0.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem

class YearComparator<T> : Comparator<ContentItem> {
    override fun compare(
        a: ContentItem,
        b: ContentItem
    ): Int {
        return compareValues(b.year?.toIntOrNull() ?: 0, a.year?.toIntOrNull() ?: 0)
    }
}

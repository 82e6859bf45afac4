package unnamed

import com.quadevex.ps.data.model.ContentItem
import java.util.Locale

class ContentTitleComparator<T> : Comparator<Any?> {
    /**
     * Locale.ROOT lowercasing keeps the order the same on every device locale; null titles sort
     * first.
     */
    override fun compare(a: Any?, b: Any?): Int {
        val ta = (a as ContentItem).title?.lowercase(Locale.ROOT)
        val tb = (b as ContentItem).title?.lowercase(Locale.ROOT)
        return compareValues(ta, tb)
    }
}

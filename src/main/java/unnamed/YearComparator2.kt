package unnamed

import com.quadevex.ps.data.model.ContentItem

@ClassMarker
class YearComparator2<T> : Comparator<T> {
    // Newest year first; a missing or unparsable year counts as 0
    override fun compare(a: T, b: T): Int {
        // For example, years "2021" and null compare as 2021 against 0, so 2021 sorts first.
        fun T.releaseYear(): Int = (this as ContentItem).year?.toIntOrNull() ?: 0
        return compareValues(b.releaseYear(), a.releaseYear())
    }
}

package unnamed

import com.quadevex.ps.data.model.ContentItem

/** Orders content items by numeric year, latest first; a missing or unparsable year counts as 0. */
class YearComparator3<T> : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        // Any argument that is not a ContentItem throws ClassCastException.
        val year = (right as ContentItem).year
        val rightYear: Int = year?.toIntOrNull() ?: 0
        val leftYearText = (left as ContentItem).year
        val parsedLeftYear: Int? = leftYearText?.toIntOrNull()
        val leftYear: Int = parsedLeftYear ?: 0
        // Right is compared before left, so year 2021 sorts before 1999.
        return compareValues(rightYear, leftYear)
    }
}

package unnamed

/** Falls back to rating, highest first, when [delegate] ties; a missing rating counts as 0. */
class RatingFallbackComparator<T>(val delegate: PrimaryComparator) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        val fallback = 0.0f
        val compare: Int = delegate.compare(left, right)
        return if (compare == 0) {
            // Casts run only on a tie, so a non-SubtitleResult item throws ClassCastException only
            // then.
            val rightRating = (right as SubtitleResult).rating
            val rightValue: Float = rightRating ?: fallback
            val leftRating = (left as SubtitleResult).rating
            val leftValue: Float = leftRating ?: fallback
            // Swapped arguments sort a rating of 4.5 before 3.0.
            compareValues(rightValue, leftValue)
        } else {
            compare
        }
    }
}

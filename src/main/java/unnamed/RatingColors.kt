package unnamed

/**
 * Cell colours of the episode ratings grid: one band per rating step, from green (best) to red.
 */
object RatingColors {
    fun forRating(rating: Float): Int = when {
        rating >= 9f -> 0xFF1B5E20.toInt()
        rating >= 8f -> 0xFF388E3C.toInt()
        rating >= 7f -> 0xFF9E9D24.toInt()
        rating >= 6f -> 0xFFEF6C00.toInt()
        rating >= 5f -> 0xFFC62828.toInt()
        else -> 0xFF6A1B9A.toInt()
    }
}

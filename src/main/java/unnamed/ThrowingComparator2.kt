package unnamed

/**
 * Comparator whose [compare] always fails with a [NullPointerException].
 */
class ThrowingComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Every call fails, so any sort that compares elements with this comparator throws.
        throw NullPointerException()
    }
}

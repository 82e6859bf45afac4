/*
 * Provides a Comparator whose compare throws NullPointerException for any pair of arguments.
 */
package unnamed

class GenericComparator<T> : Comparator<T> {
    override fun compare(
        first: T,
        second: T,
    ): Int = throw NullPointerException()
}

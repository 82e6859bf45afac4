/*
 * Comparator whose compare throws NullPointerException for every pair of arguments.
 */
package unnamed

class FieldComparator<in T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int = throw NullPointerException()
}

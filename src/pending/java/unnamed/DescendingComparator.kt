/*
 * Sorts from largest to smallest by swapping the arguments: compare(1, 2) returns 2.compareTo(1),
 * which is positive. reversed() gives NaturalOrderComparator.
 */
package unnamed

internal object DescendingComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}

/*
 * Compares Scored items by score with compareNullable, with the arguments swapped to reverse the
 * order.
 */
package unnamed

class DescendingFieldComparator<T : Scored> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareNullable(b.score, a.score)
}

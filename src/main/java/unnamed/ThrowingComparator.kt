/*
 * A Comparator that throws NullPointerException on every compare call, whatever the two arguments
 * are.
 */
package unnamed

class ThrowingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        throw NullPointerException()
    }
}

/*
 * Comparator whose compare throws NullPointerException for every pair of arguments.
 */
package unnamed

class ComparatorStub<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        throw NullPointerException()
    }
}

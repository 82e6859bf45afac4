/*
 * A private Comparator whose compare throws NullPointerException and whose reversed returns null.
 */
package unnamed

private class ComparatorWrapper<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        throw NullPointerException()
    }

    override fun reversed(): Comparator<T>? = null
}

/*
 * A singleton comparator that delegates to each element's compareTo; reversed() returns the
 * ReverseOrderComparator object rather than wrapping this one.
 */
package unnamed

/**
 * Compares [Comparable] objects in natural order.
 */
private object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = (a as Comparable<Any>).compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}

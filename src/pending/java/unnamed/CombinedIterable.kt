/*
 * Its iterator builds a CombinedIterator, discards it, then always throws NullPointerException.
 */
package unnamed

class CombinedIterable<T1, T2, V> : SourceIterable<V> {
    override fun iterator(): Iterator<V> {
        CombinedIterator(this)
        throw NullPointerException()
    }
}

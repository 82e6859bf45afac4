/*
 * Adapts an Iterable to a Sequence by handing each iterator() call to the wrapped Iterable.
 */
package unnamed

class IterableSequence<T>(private val items: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = items.iterator()
}

/*
 * Delegates to another iterator and counts each next call in index, throwing through
 * throwIndexOverflow once the count has wrapped negative.
 */
package unnamed

class ReadOnlyIterator<out T>(private val iterator: Iterator<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): T {
        if (index++ < 0) throwIndexOverflow()
        return iterator.next()
    }
}

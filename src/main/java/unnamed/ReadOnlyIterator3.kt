/*
 * An iterator that cannot change a collection: remove always throws UnsupportedOperationException,
 * marking the underlying collection as read-only.
 */
package unnamed

class ReadOnlyIterator3(): MutableIterator<Any> {
    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun next(): Any {
        throw NullPointerException()
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

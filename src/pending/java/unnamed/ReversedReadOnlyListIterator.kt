/*
 * Gives a reversed, read-only view over ListView2's list by driving a list iterator over that list
 * in the opposite direction.
 */
package unnamed

// Walks the backing list backwards; all mutating operations are rejected.
internal class ReversedReadOnlyListIterator(private val list: ListView2, i: Int) :
    MutableListIterator<Any?> {
    private val iterator: ListIterator<Any?>

    override fun add(element: Any?) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun hasNext(): Boolean {
        return this.iterator.hasPrevious()
    }

    override fun hasPrevious(): Boolean {
        return this.iterator.hasNext()
    }

    override fun next(): Any? {
        return this.iterator.previous()
    }

    override fun nextIndex(): Int {
        // Both index methods are mirrored by subtracting the backing iterator's opposite index
        // from b51.ae(list).
        return b51.ae(this.list) - this.iterator.previousIndex()
    }

    override fun previous(): Any? {
        return this.iterator.next()
    }

    override fun previousIndex(): Int {
        return b51.ae(this.list) - this.iterator.nextIndex()
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    init {
        // The backing iterator starts at reversedPositionIndex(i, list), so that next and previous
        // here map to previous and next on the backing list.
        this.iterator = list.list.listIterator(CollectionsIndexKt.reversedPositionIndex(i, list))
    }
    override fun set(element: Any?) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

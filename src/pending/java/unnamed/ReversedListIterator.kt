/*
 * Walks list.items backward while reporting positions as if the list were reversed. next and
 * previous swap roles with the underlying iterator's, and indices are mirrored against lastIndex.
 */
package unnamed

class ReversedListIterator(
    private val list: MutableListAdapter,
    index: Int
) : MutableListIterator<Any?> {

    private val iterator: MutableListIterator<Any?>
        = list.items.listIterator(reversedPositionIndex(index, list))

    override fun remove() { iterator.remove() }
    override fun set(element: Any?) { iterator.set(element) }
    override fun add(element: Any?) {
        iterator.add(element)
        // Stepping back over the new element keeps it behind the reversed cursor, so the next call
        // to next skips it.
        iterator.previous()
    }

    override fun hasNext(): Boolean { return iterator.hasPrevious() }
    override fun next(): Any? { return iterator.previous() }
    /**
     * With lastIndex 4 and an underlying previousIndex of 4, this gives 0.
     */
    override fun nextIndex(): Int { return list.lastIndex - iterator.previousIndex() }

    override fun hasPrevious(): Boolean { return iterator.hasNext() }
    override fun previous(): Any? { return iterator.next() }
    override fun previousIndex(): Int { return list.lastIndex - iterator.nextIndex() }
}

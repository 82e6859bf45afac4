/*
 * Each index-based read, write and removal passes through reversedElementIndex before it touches
 * items, while iteration goes through a ReversedListIterator over this adapter.
 */
package unnamed

/**
 * Mutable list view over [items] whose indices are mapped in reverse order.
 */
internal class MutableListAdapter<T>(val items: ArrayList<T>) :
    AbstractMutableList<T>() {

    override fun listIterator(): MutableListIterator<T> {
        return ReversedListIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return ReversedListIterator(this, index)
    }

    override val size: Int
        get() = items.size

    /**
     * Insertion uses reversedPositionIndex because an insert position may equal size, one past the
     * last element index.
     */
    override fun add(index: Int, element: T) {
        items.add(reversedPositionIndex(index, this), element)
    }

    override fun removeAt(index: Int): T = items.removeAt(reversedElementIndex(index, this))

    override fun clear() = items.clear()

    override fun get(index: Int): T = items[reversedElementIndex(index, this)]

    override fun iterator(): MutableIterator<T> = ReversedListIterator(this, 0)

    override fun set(index: Int, element: T): T = items.set(reversedElementIndex(index, this), element)
}

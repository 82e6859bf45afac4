/*
 * Read-only list over a backing list: size follows that list, get maps each index through
 * reversedElementIndex, and every iterator is a ReversedReadOnlyListIterator.
 */
package unnamed

internal open class ListView2<T>(val list: List<T>) : AbstractSizedList<T>(0) {
    override fun listIterator(): ListIterator<T> = ReversedReadOnlyListIterator(this, 0)

    override fun listIterator(index: Int): ListIterator<T> = ReversedReadOnlyListIterator(this, index)

    override val size: Int
        get() = list.size

    override fun get(index: Int): T = list[reversedElementIndex(index, this)]

    override fun iterator(): Iterator<T> = ReversedReadOnlyListIterator(this, 0)
}

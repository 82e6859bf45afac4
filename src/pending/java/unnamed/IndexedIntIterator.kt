package unnamed

/**
 * Iterates an IntSource by index from 0. size() is read again on each hasNext, so a changing size
 * is picked up.
 */
private class IndexedIntIterator(private val source: IntSource) : IntIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < source.size()
    override fun nextInt(): Int = source.valueAt(index++)
}

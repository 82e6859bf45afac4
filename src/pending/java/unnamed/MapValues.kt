/*
 * Live values view of a BackingMap: size, contains, emptiness, iteration and clear go straight to
 * the map, so changes show on both sides. Adding always throws UnsupportedOperationException.
 */
package unnamed

/**
 * This class represents a collection view of values of a [BackingMap] instance.
 */
internal class MapValues<V>(private val map: BackingMap<*, V>) : SizedCollection<V>(), MutableCollection<V> {

    override val size: Int get() = map.size

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): MutableIterator<V> = BackingMap.ValueIterator(map)

    /**
     * The mutability check runs before the lookup, so it applies even when the value is absent;
     * the entry at the index indexOfValue reports is removed.
     */
    override fun remove(element: V): Boolean {
        map.checkIsMutable()
        val index = map.indexOfValue(element)
        if (index < 0) return false
        map.removeEntryAt(index)
        return true
    }

    /**
     * Checks mutability, then defers to the inherited bulk logic.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}

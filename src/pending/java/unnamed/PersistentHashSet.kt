/*
 * Mutable set that stores its elements as the keys of a BackingMap and ignores the values.
 * Single-element operations call the map directly. The bulk operations first call checkIsMutable
 * and then use the AbstractMutableSet defaults, which work through add and the iterator. EMPTY
 * wraps the shared BackingMap.EMPTY.
 */
package unnamed

import java.io.Serializable

/** Mutable set whose elements are the keys of [backing]. */
class PersistentHashSet<E>(private val backing: BackingMap<E, *>) : AbstractMutableSet<E>(), Set<E>, Serializable {

    /**
     * Starts with a new map of its own.
     */
    constructor() : this(BackingMap<E, Any?>())

    override val size: Int
        get() = backing.keyCount

    /**
     * A non-negative index from addKey counts as a change.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Mutability is checked up front, before the default loop over the elements starts.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = BackingMap.KeysIterator(backing)

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        // A negative index means the element is absent, so nothing is removed.
        val index = backing.findKey(element)
        if (index < 0) {
            return false
        }
        backing.removeKeyAt(index)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val EMPTY = PersistentHashSet(BackingMap.EMPTY)
    }
}

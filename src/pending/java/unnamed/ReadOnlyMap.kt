/*
 * Implements the map-like interface with no usable contents: an instance can be compared and
 * hashed by reference, so it can sit in hash-based collections, but any read of its data fails.
 */
package unnamed

/**
 * Every member except equals and hashCode (identity) throws NullPointerException, toString
 * included. An instance cannot be printed.
 */
@Internal
internal class ReadOnlyMap<K, V> : MutableMapLike<K, V> {
    override fun snapshot(): Any? {
        throw NullPointerException()
    }

    override fun containsKey(key: K): Boolean {
        throw NullPointerException()
    }

    override fun containsValue(value: V): Boolean {
        throw NullPointerException()
    }

    override val entries: Set<Map.Entry<K, V>>
        get() {
            throw NullPointerException()
        }

    override fun equals(other: Any?): Boolean {
        // Two distinct instances are never equal, even though neither holds entries, which keeps
        // equals consistent with the identity hash below.
        return other === this
    }

    override fun get(key: K): V? {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    override val keys: Set<K>
        get() {
            throw NullPointerException()
        }

    /**
     * Throwing here, rather than returning 0, means an instance is never taken for an empty map.
     */
    override val size: Int
        get() {
            throw NullPointerException()
        }

    override fun toString(): String {
        throw NullPointerException()
    }

    override val values: Collection<V>
        get() {
            throw NullPointerException()
        }
}

/*
 * Stands in for a TypedMap with no storage: any read or write fails at once, and only identity
 * equality and hashing work, so instances can be compared or held in hash sets but never used as
 * maps.
 */
package unnamed

/**
 * Every member except equals and hashCode (identity) throws NullPointerException, toString
 * included. An instance therefore cannot be printed.
 */
internal class StubMap<K, V> : TypedMap<K, V> {

    /**
     * Even the emptiness check throws, so callers cannot probe the map before using it.
     */
    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    override fun clear() {
        throw NullPointerException()
    }

    override fun containsKey(key: K): Boolean {
        throw NullPointerException()
    }

    override fun containsValue(value: V): Boolean {
        throw NullPointerException()
    }

    override fun snapshot(): Any? {
        throw NullPointerException()
    }

    override fun put(key: K, value: V): V? {
        throw NullPointerException()
    }

    /**
     * Throws before looking at from, so even an empty argument map fails.
     */
    override fun putAll(from: Map<out K, V>) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }

    override fun remove(key: K): V? {
        throw NullPointerException()
    }

    override val values: MutableCollection<V>
        get() = throw NullPointerException()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = throw NullPointerException()

    /**
     * A missing key gives no null here; the lookup itself throws.
     */
    override fun get(key: K): V? {
        throw NullPointerException()
    }

    override val size: Int
        get() = throw NullPointerException()

    override val keys: MutableSet<K>
        get() = throw NullPointerException()

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Pairs with the identity hash above: a == a is true, while two separate StubMap instances are
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

}

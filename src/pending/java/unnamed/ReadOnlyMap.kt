package unnamed

/**
 * Every member, including equals, hashCode and toString, throws NullPointerException. An instance
 * cannot be printed, compared or placed in a hash-based collection.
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
        throw NullPointerException()
    }

    override fun get(key: K): V? {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    override val keys: Set<K>
        get() {
            throw NullPointerException()
        }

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

package unnamed

/**
 * A [MutableMap] implementation whose every operation throws a [NullPointerException].
 *
 * @param K the type of keys in the map.
 * @param V the type of values in the map.
 */
@MapMarker
@ClassMarker
class NullMap<K, V> : MutableMap<K, V> {
    /**
     * Always throws.
     */
    override fun clear() {
        // Throws instead of clearing, so this map cannot serve even as an empty map; size and
        // isEmpty fail the same way.
        throw NullPointerException()
    }

    /**
     * Always throws.
     *
     * @param key the key whose presence in the map is checked.
     */
    override fun containsKey(key: K): Boolean = throw NullPointerException()

    /**
     * Always throws.
     *
     * @param value the value whose presence in the map is checked.
     */
    override fun containsValue(value: V): Boolean = throw NullPointerException()

    /**
     * Always throws.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = throw NullPointerException()

    /**
     * Always throws.
     *
     * @param key the key whose associated value is to be returned.
     */
    override fun get(key: K): V? = throw NullPointerException()

    /**
     * Always throws.
     */
    override fun isEmpty(): Boolean = throw NullPointerException()

    /**
     * Always throws.
     */
    override val keys: MutableSet<K> get() = throw NullPointerException()

    /**
     * Always throws.
     *
     * @param key the key with which the specified value is to be mapped.
     * @param value the value to be mapped with the specified key.
     */
    override fun put(key: K, value: V): V? = throw NullPointerException()

    /**
     * Always throws.
     *
     * @param from mappings to be stored in this map.
     */
    override fun putAll(from: Map<out K, V>) {
        // Throws before reading from, so even an empty map argument fails and no entry is copied.
        throw NullPointerException()
    }

    /**
     * Always throws.
     *
     * @param key the key whose mapping is to be removed.
     */
    override fun remove(key: K): V? = throw NullPointerException()

    /**
     * Always throws.
     */
    override val size: Int get() = throw NullPointerException()

    /**
     * Always throws.
     */
    override val values: MutableCollection<V> get() = throw NullPointerException()
}

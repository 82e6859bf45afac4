/*
 * Defines reads by StoreKey, existence checks, saves of non-null values, updates through a
 * ResultProvider, and removal.
 */
package unnamed

/**
 * A store of values by key.
 */
interface Store {
    @Internal
    class Marker

    fun all(): List<Any>

    fun get(key: StoreKey): Any?

    fun contains(key: StoreKey): Boolean

    fun load(key: StoreKey): Any?

    fun save(key: StoreKey, value: Any)

    fun update(key: StoreKey, func: ResultProvider): Any

    fun remove(key: StoreKey)
}

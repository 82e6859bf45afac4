/*
 * Two-level lookup: a descriptor picks an inner map, and a CacheKey indexes it; a missing level
 * gives null.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class Cache() {
    private val map = ConcurrentHashMap<SchemaDescriptor, Map<Cache.CacheKey<*>, Any>>(16)

    fun lookup(descriptor: SchemaDescriptor, key: Cache.CacheKey<*>): Any? {
        val value = map[descriptor]?.get(key)
        if (value == null) return null
        return value
    }

    /**
     * It has no equals override, so keys match only as the same instance.
     */
    class CacheKey<T>
}

/*
 * Cache that replaces its whole map on each insert instead of changing it in place, so readers
 * take no lock. getOrPut stores its value under the null key by copying the map, adding the
 * produced value and swapping the copy in with compare-and-set.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CopyOnWriteCache<K, V> {
    @Volatile private var current: Any = CollectionCapacity.emptyMap()

    @Suppress("UNCHECKED_CAST")
    fun getOrPut(producer: ValueFactory): Any? {
        while (true) {
            val cached = current as Map<Any?, Any?>
            val existing = cached[null]
            if (existing != null) {
                return existing
            }
            val newMap = HashMap(cached)
            // When writers compete, the producer can run more than once, and values from lost
            // swaps are thrown away.
            val newValue = producer.invoke(null)
            newMap.put(null, newValue)
            // Retry the swap as long as no other writer has replaced the map in between.
            do {
                if (currentUpdater.compareAndSet(this, cached, newMap)) {
                    return newValue
                }
            } while (currentUpdater.get(this) === cached)
        }
    }

    /**
     * A read sees one complete snapshot of the map.
     */
    fun get(key: CacheKey): Any? = (current as Map<*, *>)[key]

    companion object {
        @JvmField
        val currentUpdater: AtomicReferenceFieldUpdater<CopyOnWriteCache<*, *>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                CopyOnWriteCache::class.java,
                Any::class.java,
                "current"
            )
    }
}

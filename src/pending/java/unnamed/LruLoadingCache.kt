package unnamed

/**
 * Access-ordered map holding at most ten entries; missing values are loaded on [get]
 * and evicted values are passed to [onEvict].
 */
class LruLoadingCache<K, V>(
    private val loader: SingleArgFunction<K, V>,
    private val onEvict: LambdaDispatcher2,
) : LinkedHashMap<K, V>(10, 0.75f, true) {
    private val maxSize: Int = 10

    override fun get(key: K): V? {
        if (maxSize == 0) return loader.invoke(key)

        synchronized(this) {
            val cached = super.get(key)
            // A stored null counts as missing, so that key is reloaded each time.
            if (cached == null) {
                val loaded = loader.invoke(key)
                // put may evict the least recently accessed entry through removeEldestEntry.
                put(key, loaded)
                return loaded
            }
            return cached
        }
    }

    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        // Checked after insertion, so an eleventh entry evicts the eldest and ten remain.
        val shouldRemove = size > maxSize
        if (shouldRemove) onEvict.invoke(eldest.value)
        return shouldRemove
    }

}

package unnamed

import kotlin.reflect.KClass

/**
 * A [ContentProvider2] that caches a value per requested class.
 *
 * @param T the generic type.
 */
@ClassMarker
internal class ClassCachedProvider<T>(val provider: (KClass<*>) -> Any?) : ContentProvider2<T> {
    /**
     * Per-class cache of [WeakCacheEntry]s.
     */
    val cache: MemoryMap<Any?> = MemoryMap()

    /**
     * Returns the cached value for [kc], creating it when the entry holds none.
     *
     * @param kc the class to look up.
     *
     * @return the cached value.
     */
    override fun lookup(kc: KClass<*>): ValueSerializer {
        // Entries are keyed by the Java class, so every KClass for the same class shares one
        // entry.
        val entry = cache[kc.java] as WeakCacheEntry
        val cached = entry.reference.get()
        // A cleared weak reference makes getOrCreate rebuild the value from this provider and kc.
        return ((if (cached == null) entry.getOrCreate(ProviderBlock(this, kc)) else cached) as CacheSlot).value
    }
}

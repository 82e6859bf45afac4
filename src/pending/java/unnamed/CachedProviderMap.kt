/*
 * Per-type cache of DualAccessor providers, keyed by the Class that j25.b returns for a KClass; a
 * miss builds a holder through the factory before storing it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@Internal
internal class CachedProviderMap<T>(val factory: SingleArgFunction<KClass<*>, DualAccessor>) :
    ProviderLookup<T> {
    val cache = ConcurrentHashMap<Class<*>, Holder5>()

    override fun get(kc: KClass<*>): DualAccessor {
        val serviceType = j25.b(kc)
        var holder = cache[serviceType]
        if (holder == null) {
            holder = Holder5(factory.invoke(kc))
            // Concurrent misses may each call the factory, but putIfAbsent keeps the first stored
            // holder, so every caller returns the same provider.
            val existing = cache.putIfAbsent(serviceType, holder)
            if (existing != null) {
                holder = existing
            }
        }
        return holder.provider
    }
}

/*
 * Memoizes factory results per Java class and per requested type list, caching thrown errors as
 * failed Results too, so repeated create calls share one outcome.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

@ClassMarker
internal class TypedCachingFactory<T>(
    private val factory: (KClass<*>, ArrayList<KType>) -> DualAccessor<T>?
) : Factory<T> {

    private val cache = ConcurrentHashMap<Class<*>, ConcurrentCache<T>>()

    override fun create(kClass: KClass<*>, types: ArrayList<KType>): Result<DualAccessor<T>?> {
        val javaClass = kClass.java
        val innerCache = cache.getOrPut(javaClass) { ConcurrentCache() }
        // Wrapped types form the inner cache key for this class.
        val wrappers = ArrayList<KTypeWrapper>(types.size)
        for (i in types) {
            wrappers.add(KTypeWrapper(i))
        }
        val cacheResult = innerCache.cache
        var c: Result<DualAccessor<T>?>? = cacheResult.get(wrappers)
        if (c == null) {
            val value: Result<DualAccessor<T>?> = try {
                Result.success(factory.invoke(kClass, types))
            } catch (th: Throwable) {
                Result.failure(th)
            }
            c = value
            // When another thread stored first, its value wins; the factory may still have run
            // twice.
            val existing = cacheResult.putIfAbsent(wrappers, c)
            if (existing != null) {
                c = existing
            }
        }
        return c
    }
}

/*
 * Memoises the factory's serializer lookups, first by Java class and then by the list of type
 * arguments. Successes and failures are both cached as Result, so a key whose factory call threw
 * is not retried. Two threads that miss at once may both run the factory; only the first stored
 * value is kept and both return it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

@Internal
internal class SerializerCache<T : Any>(
    private val factory: (KClass<*>, ArrayList<KType>) -> KSerializer<T>?
) : SerializerLookup<T> {

    private val cache = ConcurrentCache()

    @Suppress("UNCHECKED_CAST")
    override fun serializerFor(
        kc: KClass<*>,
        types: ArrayList<KType>
    ): Result<KSerializer<T>?> {
        val triples = cache.get(kc.java) as SoftCache
        // The second-level entry is built through EntryFactory when reference.get() returns null.
        val level2 = (triples.reference.get() ?: triples.getOrCreate(EntryFactory())) as TypeArgsEntry
        // Each KType is wrapped in a KTypeWrapper, and the resulting list is the key into the
        // second-level map.
        val typeArgs = ArrayList<KTypeWrapper>(types.size).apply {
            for (t in types) this.add(KTypeWrapper(t))
        }
        val map = level2.cache
        var result = map.get(typeArgs)
        if (result == null) {
            // Catching Throwable turns any factory failure into a cached Result.failure instead of
            // letting it escape.
            val v = try {
                Result.success(factory.invoke(kc, types))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // putIfAbsent returns the earlier value when another caller stored first, so every
            // caller sees the same Result.
            result = map.putIfAbsent(typeArgs, v) ?: v
        }
        return result as Result<KSerializer<T>?>
    }
}

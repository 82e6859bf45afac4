/*
 * Provides two lazily built DispatchingSupplier instances and groups j27 items by a, keeping only
 * their b values.
 */
package unnamed

internal val firstKindLazy: Lazy<DispatchingSupplier<Any>> =
    lazy { DispatchingSupplier() }

internal val secondKindLazy: Lazy<DispatchingSupplier<Any>> =
    lazy { DispatchingSupplier() }

/**
 * For the pairs (x,1), (y,2), (x,3) the result is {x=[1,3], y=[2]}, with keys in first-seen order.
 */
internal fun groupSecondsByFirst(source: SourceIterable<j27<*, *>>): LinkedHashMap<Any?, List<Any?>> {
    val destination = LinkedHashMap<Any?, MutableList<j27<*, *>>>()
    for (item in source) {
        destination.getOrPut(item.a) { mutableListOf() }.add(item)
    }
    return destination.mapValuesTo(LinkedHashMap<Any?, List<Any?>>(yp5.h(destination.size))) { (_, v) ->
        v.map { it.b }
    }
}

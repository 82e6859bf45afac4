/*
 * Orders strings by rank in order; absent keys rank Int.MAX_VALUE, so with order {a=0}, "a" sorts
 * before "z".
 */
package unnamed

/**
 * Map-based ordering comparator
 */
@Internal
class MapOrderComparator3<T>(
    val order: Map<String, Int>
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val index1 = order[o1 as String] ?: Int.MAX_VALUE
        val index2 = order[o2 as String] ?: Int.MAX_VALUE
        return Comparators.compareNullable(index1, index2)
    }
}

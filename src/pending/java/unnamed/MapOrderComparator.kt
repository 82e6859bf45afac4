/*
 * Compares two strings by their values in order, treating a string absent from the map as
 * Int.MAX_VALUE.
 */
package unnamed

class MapOrderComparator<T>(
    val order: Map<String, Int>
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val i1 = order[a] ?: Int.MAX_VALUE
        val i2 = order[b] ?: Int.MAX_VALUE
        return compareNullable(i1, i2)
    }
}

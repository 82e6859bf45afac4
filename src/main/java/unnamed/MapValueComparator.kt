package unnamed

/**
 * Orders keys by the values they map to; keys missing from the map sort last.
 */
class MapValueComparator<in T>(@JvmField val valueMap: Map<String, Int>) : Comparator<String> {

    override fun compare(o1: String, o2: String): Int {
        // Missing keys and keys mapped to Int.MAX_VALUE compare as equal.
        val val1 = valueMap[o1] ?: Int.MAX_VALUE
        val val2 = valueMap[o2] ?: Int.MAX_VALUE

        return compareValues(val1, val2)
    }
}

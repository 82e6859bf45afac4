/*
 * Orders strings ascending by their rank in the map; strings missing from the map share
 * Int.MAX_VALUE and sort last.
 */
package unnamed

@ClassMarker
public class RankComparator2<T> internal constructor(private val ranks: Map<String, Int>) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return compareValues(ranks[first as String?] ?: Int.MAX_VALUE, ranks[second as String?] ?: Int.MAX_VALUE)
    }
}

/*
 * Sorts string IDs by their mapped priority, lowest first; IDs missing from the map get
 * Int.MAX_VALUE, so they sort at or after every mapped ID.
 */
package unnamed

@ClassMarker
class PriorityComparator<T> (val priorities: Map<String, Int>) : Comparator<String> {
    override fun compare(id1: String, id2: String): Int {
        val priority1 = priorities[id1] ?: Int.MAX_VALUE
        val priority2 = priorities[id2] ?: Int.MAX_VALUE
        return compareValues(priority1, priority2)
    }
}

/*
 * Orders strings by their rank in the map. Strings not in the map get Int.MAX_VALUE, so they sort
 * last and tie with each other.
 */
package unnamed

@Internal
public class MapOrderComparator2<T>(
    val foo_order: Map<String, Int>
) : Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        return compareValues(
            foo_order[a as String] ?: Int.MAX_VALUE,
            foo_order[b as String] ?: Int.MAX_VALUE
        )
    }
}

/*
 * Orders SortOption values by their first component, cast to String, in natural string order.
 */
package unnamed

@Internal
public class ByNameComparator<T> : Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        return compareValues((a as SortOption<*>).first as String, (b as SortOption<*>).first as String)
    }
}

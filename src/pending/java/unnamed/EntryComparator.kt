/*
 * Orders ValuePair values by their first components using Comparators.compareNullable. Values of
 * any other type throw ClassCastException.
 */
package unnamed

import java.util.Comparator

class EntryComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return Comparators.compareNullable((o1 as ValuePair<*, *>).first, (o2 as ValuePair<*, *>).first)
    }
}

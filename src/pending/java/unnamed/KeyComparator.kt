/*
 * Orders KeyedItems by key through compareValues; arguments of other types throw
 * ClassCastException.
 */
package unnamed

class KeyComparator<T> : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues((p0 as KeyedItem).key, (p1 as KeyedItem).key)
    }
}

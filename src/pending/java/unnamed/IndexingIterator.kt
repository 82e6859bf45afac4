package unnamed

/**
 * An [iterator][Iterator] adapter which wraps the original iterator passed as [iterator] parameter
 * and returns the [IndexedValue] of [T] instances.
 */
public class IndexingIterator<out T>(val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    var index = 0
    public override fun hasNext(): Boolean = iterator.hasNext()
    public override fun next(): IndexedValue<T> {
        // Post-increment gives the first element index 0. A count past Int.MAX_VALUE wraps
        // negative and throws.
        val current = index++
        if (current < 0) {
            CollectionHelpers.throwIndexOverflow()
        }
        return IndexedValue(current, iterator.next())
    }
}

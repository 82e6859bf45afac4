@file:JvmName("CollectionFilters")

package unnamed

// Removes every element for which the predicate yields [value]; reports whether anything was removed.
fun <T> MutableIterable<T>.removeMatching(
    predicate: (T) -> Boolean,
    value: Boolean,
): Boolean {
    var removed = false
    val iterator = iterator()
    while (iterator.hasNext()) {
        // Passing false for value keeps the matches and removes everything else.
        if (predicate(iterator.next()) == value) {
            // Removing through the iterator avoids ConcurrentModificationException during the
            // loop.
            iterator.remove()
            removed = true
        }
    }
    return removed
}

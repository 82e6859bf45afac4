package unnamed

/**
 * Orders [SortableItem]s by descending [SortableItem.value].
 */
@ClassMarker
class ReverseHashComparator<T> : Comparator<T> {
    /**
     * Compares the values of [first] and [second] in reverse order.
     *
     * @param first the first value to compare.
     * @param second the second value to compare.
     *
     * @return the result of [compareValues] with the arguments swapped.
     */
    override fun compare(
        first: T,
        second: T,
    ) = compareValues(
        (second as SortableItem).value,
        (first as SortableItem).value,
    )
}

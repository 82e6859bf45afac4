/*
 * Comparator that defers to the wrapped comparator and, on a tie, orders by lastActiveAt
 * descending, casting both arguments to Device.
 */
package unnamed

@Internal
class OrderedComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<T> {
    /**
     * Example: the wrapped comparator returns 0, device0 is at 5 and device1 at 9, so
     * compareValues(9, 5) is positive and device1 sorts first.
     */
    override fun compare(
        device0: T,
        device1: T
    ) = comparator.compare(device0, device1)
        .takeIf { it != 0 }
        ?: compareValues(
            (device1 as Device).lastActiveAt,
            (device0 as Device).lastActiveAt
        )
}

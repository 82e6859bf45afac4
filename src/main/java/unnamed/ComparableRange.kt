package unnamed

/**
 * Both bounds are inclusive, so start equal to endInclusive holds exactly one value.
 */
public interface ComparableRange<T : Comparable<T>> {
    public val start: T

    public val endInclusive: T

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if [start] is greater than [endInclusive].
     */
    public fun isEmpty(): Boolean =
        start > endInclusive
}

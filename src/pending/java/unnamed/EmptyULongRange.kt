/*
 * A range of unsigned longs whose start is fixed at ULong.MAX_VALUE and whose end comes from the
 * inherited last, so it holds at most that one value.
 */
package unnamed

/**
 * Range of unsigned longs whose start is fixed at [ULong.MAX_VALUE].
 */
class EmptyULongRange : UnsignedLongProgression(), ClosedRange<ULong>, OpenEndRange<ULong> {

    override val start: ULong
        get() = ULong.MAX_VALUE

    override val endInclusive: ULong
        get() = last

    /**
     * When last is MAX_VALUE, last + 1u wraps to 0.
     */
    override val endExclusive: ULong
        get() = last + 1u

    override fun contains(value: ULong): Boolean = start <= value && value <= last

    /**
     * The range is empty for every last except MAX_VALUE itself.
     */
    override fun isEmpty(): Boolean = ULong.MAX_VALUE > last

    override fun equals(other: Any?): Boolean =
        other is EmptyULongRange && (isEmpty() && other.isEmpty() || last == other.last)

    override fun hashCode(): Int {
        if (isEmpty()) {
            return -1
        }
        // Empty ranges all return -1, which matches equals treating every pair of empty ranges as
        // equal.
        return 31 * (ULong.MAX_VALUE xor (ULong.MAX_VALUE shr 32)).toInt() + (last xor (last shr 32)).toInt()
    }

    override fun toString(): String = "$start..$last"

    companion object {
        init {
            EmptyULongRange()
        }
    }
}

/*
 * Models a closed unsigned range whose start is fixed at UInt.MAX_VALUE and whose upper end comes
 * from the inherited last, so emptiness, equality, hashing and both bounds follow from last.
 */
package unnamed

@InternalApi3
@RangeApiMarker
class UnsignedIntRange :
    UIntProgression(0, -1), ClosedRange<UInt>, OpenEndRange<UInt> {
    /**
     * start is always UInt.MAX_VALUE, so the range is non-empty only when last is UInt.MAX_VALUE
     * too.
     */
    override fun isEmpty(): Boolean =
        UInt.MAX_VALUE > last

    /**
     * All empty ranges are equal whatever their last, and otherwise last alone decides.
     */
    override fun equals(other: Any?): Boolean =
        other is UnsignedIntRange && (isEmpty() && other.isEmpty() ||
                last == other.last)

    /**
     * Empty ranges all hash to -1, in step with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else -31 + last.toInt()

    override fun toString(): String = "${UInt.MAX_VALUE}..${last}"


    override val start: UInt get() = UInt.MAX_VALUE
    override val endInclusive: UInt get() = last
    /**
     * Throws when last is UInt.MAX_VALUE, since last + 1u would wrap to zero.
     */
    override val endExclusive: UInt get() {
        if (last == UInt.MAX_VALUE) error("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
        return last + 1u
    }

    companion object {

        val NULL = UnsignedIntRange()
    }
}

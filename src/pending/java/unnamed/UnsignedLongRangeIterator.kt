package unnamed

/**
 * Iterator over a progression of unsigned longs, held as their raw [Long] bits.
 */
internal class UnsignedLongRangeIterator(
    private val last: Long,
    private val step: Long,
) : Iterator<UnsignedLong2> {
    /**
     * The first value is fixed at -1L, the largest unsigned value. With a positive step, only last
     * equal to it yields an element.
     */
    private var hasMore: Boolean = if (step > 0) {
        // The values are unsigned, so they are ordered with compareUnsigned.
        java.lang.Long.compareUnsigned(-1L, last) <= 0
    } else {
        java.lang.Long.compareUnsigned(-1L, last) >= 0
    }
    /**
     * When there are no elements, nextValue equals last, so the first next() throws.
     */
    private var nextValue: Long = if (hasMore) -1 else last

    override fun hasNext(): Boolean = hasMore

    override fun next(): UnsignedLong2 {
        val value = nextValue
        // The flag lets last be returned exactly once. After that, next() throws.
        if (value == last) {
            if (hasMore) {
                hasMore = false
            } else {
                throw NoSuchElementException()
            }
        } else {
            // Two's-complement addition gives the same bits for unsigned values.
            nextValue = value + step
        }
        return UnsignedLong2(value)
    }
}

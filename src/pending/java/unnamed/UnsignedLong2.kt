/*
 * Wraps a Long read as an unsigned 64-bit value. Ordering uses Long.compareUnsigned, equality and
 * hash follow the raw bits, and toString prints the unsigned decimal form.
 */
package unnamed

@ExperimentalUnsignedTypes
@InternalApi3
@MayNotHaveUsages
class UnsignedLong2(val data: Long) : Comparable<UnsignedLong2> {
    companion object {
        @JvmStatic
        fun toUnsignedString(v: Long): String {
            if (v >= 0L) return v.toString(10)
            // Halve first so the division runs on a non-negative value.
            var quotient = ((v ushr 1) / 10L) shl 1
            // Example with v = -1, which is 2^64-1: the shifted quotient is 1844674407370955160
            // and the remainder is 15. The remainder becomes 5 and the quotient
            // 1844674407370955161, so the output is 18446744073709551615.
            var rem = v - quotient * 10L
            if (rem >= 10L) {
                rem -= 10L
                quotient += 1L
            }
            return quotient.toString(10) + rem.toString(10)
        }
    }

    override fun compareTo(other: UnsignedLong2): Int {
        return java.lang.Long.compareUnsigned(this.data, other.data)
    }

    override fun equals(other: Any?): Boolean {
        return other is UnsignedLong2 && this.data == other.data
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun toString(): String {
        return toUnsignedString(this.data)
    }
}

/*
 * Int wrapper that orders and prints its 32 bits as an unsigned value.
 */
package unnamed

@InternalApi3
@ApiMarker3
@InlineMarker
class UnsignedInt (value: Int) : Comparable<UnsignedInt> {
    @JvmField
    val value: Int = value

    override operator fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit maps unsigned order onto signed order, so -1 (4294967295) compares
        // above 1.
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        if (other is UnsignedInt && value == other.value) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return toUnsignedString(value)
    }

    companion object {
        @JvmStatic
        fun toUnsignedString(value: Int): String {
            // Masking the widened value keeps only the low 32 bits, so -1 prints as 4294967295.
            return (value.toLong() and 0xffffffffL).toString()
        }
    }
}

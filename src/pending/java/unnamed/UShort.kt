package unnamed

/**
 * An unsigned 16-bit integer.
 */
@JvmInline
value class UShort(private val data: Short) : Comparable<UShort> {
    companion object

    /**
     * Masking with 0xFFFF turns Short -1 into 65535, so it compares above 1.
     */
    override operator fun compareTo(other: UShort): Int = (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun toString(): String = (data.toInt() and 0xFFFF).toString()
}

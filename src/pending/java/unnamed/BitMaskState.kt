/*
 * Builds a bit mask sized to a schema's element count: up to 64 elements fit in bits, more go into
 * words, and unused high bits start set.
 */
package unnamed

@InternalModuleApi
class BitMaskState(
    @JvmField val descriptor: DataSchema,
    @JvmField val callback: Function2Type<*, *, *>
) {

    @JvmField
    var bits: Long

    @JvmField
    val words: LongArray

    init {
        val elemCount = descriptor.elementsCount
        if (elemCount <= 64) {
            // Bits past the last element start out set
            val components = if (elemCount == 64) 0L else -1L shl elemCount
            bits = components
            words = EMPTY
        } else {
            bits = 0L
            // Parsed as (elemCount - 1) ushr 6; e.g. 100 elements give one slot, whose bits 36 to
            // 63 are then set.
            val slots = LongArray(elemCount - 1 ushr 6)
            if (elemCount and 0x3F != 0) {
                slots[slots.size - 1] = -1L shl elemCount
            }
            words = slots
        }
    }

    companion object {
        @JvmField
        val EMPTY = LongArray(0)
    }
}

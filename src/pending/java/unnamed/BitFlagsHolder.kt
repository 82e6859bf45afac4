/*
 * DEFAULT_FLAGS always evaluates to 0. Its initializer sizes a long array from HashTableSizing and
 * marks one byte with 0xFF before yielding 0.
 */
package unnamed

object BitFlagsHolder {
    @JvmField
    val DEFAULT_FLAGS: Int = run {
        var longs = HashTableSizing.DEFAULT_BITS
        var capacity = 0
        val requested = HashTableSizing.capacityFor(0)
        if (requested > 0) {
            capacity = maxOf(7, HashTableSizing.bitMaskFor(requested))
        }
        if (capacity != 0) {
            // This finds how many longs are needed: capacity 7 gives 22 and ~7 = 16, and 16 shr 3
            // = 2 longs.
            longs = LongArray((capacity + 15 and 7.inv()) shr 3)
            LongArrayInit.fillDefault(longs)
        }
        // sets the byte at position [capacity] to 0xFF
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val mask = 0xFFL shl shift
        longs[index] = longs[index] and mask.inv() or mask
        val elements = FloatArray(capacity)
        0
    }
}

/*
 * On first use, derives a capacity, allocates a long array holding one byte per slot plus spare
 * bytes, and sets the byte at position capacity to all ones. The key and value arrays are locals
 * of the initializer.
 */
package unnamed

object BitSetCache {
    init {
        var bits = HashTableSizing.defaultBits
        val flags = BitmaskUtil.defaultFlags
        var capacity = 0
        val c = HashTableSizing.capacityFor(0)
        if (c > 0) {
            capacity = maxOf(7, HashTableSizing.bitMaskFor(c))
        }
        if (capacity != 0) {
            // Rounds capacity+15 down to a multiple of 8, then divides by 8: capacity 7 gives 22,
            // then 16, then 2 longs.
            bits = LongArray((capacity + 15) and 7.inv() shr 3)
            ArrayUtil.fill(bits)
        }
        val index = capacity shr 3
        // Locates byte number capacity inside its long; capacity 7 gives index 0 and shift 56, the
        // top byte.
        val shift = (capacity and 7) shl 3
        val current = bits[index]
        val mask = 255L shl shift
        bits[index] = current and mask.inv() or mask
        val keys = IntArray(capacity)
        val values = IntArray(capacity)
    }
}

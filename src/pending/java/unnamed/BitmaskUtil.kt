/*
 * On first access, sizes a metadata LongArray through HashTableSizing, where each Long packs eight
 * one-byte slots, and sets the byte at index capacity to 0xFF; defaultFlags is always 0.
 */
package unnamed

@Internal
object BitmaskUtil {
    val defaultFlags: Int

    init {
        defaultFlags = 0
        var metadata = HashTableSizing.defaultBits
        var capacity = 0
        val c = HashTableSizing.capacityFor(0)
        if (c > 0) {
            capacity = maxOf(7, HashTableSizing.bitMaskFor(c))
        }
        if (capacity != 0) {
            metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            ArrayUtil.fill(metadata)
        }
        val idx = capacity shr 3
        val bit = (capacity and 7) shl 3
        val mask = 0xFFL shl bit
        // For capacity 7 the array has 2 Longs, idx is 0 and bit is 56, so the top byte of word 0
        // becomes 0xFF.
        metadata[idx] = metadata[idx] and mask.inv() or mask
        IntArray(capacity)
    }
}

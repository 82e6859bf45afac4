package unnamed

object ArrayPoolDefaults {
    init {
        // Lays out the metadata words and two float arrays of an empty table; none of them is kept
        var metadata = HashTableSizing.EMPTY_WORDS
        val flags = BitFlagsHolder.DEFAULT_FLAGS
        var capacity = 0
        // Asks for a table sized for zero elements; any nonzero capacity is at least 7.
        val requested = HashTableSizing.capacityFor(0)
        if (requested > 0) {
            capacity = maxOf(7, HashTableSizing.bitMaskFor(requested))
        }
        if (capacity != 0) {
            // For capacity 7: (7 + 15) and ~7 = 16, shr 3 = 2 words.
            metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            ArrayFill.fill(metadata)
        }
        // Writes the 0xFF sentinel byte right after the last slot
        val index = capacity shr 3
        // For capacity 7: index 0, shift 56, so the top byte of word 0.
        val shift = (capacity and 7) shl 3
        val mask = 255L shl shift
        metadata[index] = (metadata[index] and mask.inv()) or mask
        val keys = FloatArray(capacity)
        val values = FloatArray(capacity)
    }
}

/*
 * Runs once when the companion is initialized. It sizes a packed control array in which each Long
 * holds eight one-byte entries. The entry count stays 0 unless HashTableSizing.capacityFor(0) is
 * positive; then it is the normalized capacity, but at least 7. A non-zero count gets a fresh
 * LongArray filled by ArrayUtils.fill. Float and object arrays of the same count follow.
 */
package unnamed

class PackedArrayInit {
    companion object {
        init {
            var EMPTY_CONTROL_BYTES = HashTableSizing.EMPTY_WORDS
            val EMPTY_SLOTS = MapDefaults.DEFAULT_FLAGS
            var initialMetadataSize = 0
            val requestedCapacity = HashTableSizing.capacityFor(0)
            if (requestedCapacity > 0) {
                initialMetadataSize = maxOf(7, HashTableSizing.normalizeCapacity(requestedCapacity))
            }
            if (initialMetadataSize != 0) {
                // This adds 15, rounds down to a multiple of 8 and divides by 8. For example, 7
                // entries give 22, then 16, then 2 words, which covers the entries plus the marker
                // byte.
                val words = ((initialMetadataSize + 15) and 7.inv()) shr 3
                EMPTY_CONTROL_BYTES = LongArray(words)
                ArrayUtils.fill(EMPTY_CONTROL_BYTES)
            }

            // Set the control byte right after the last slot to 0xFF
            val index = initialMetadataSize shr 3
            // For example, with 7 entries the index is 0 and the bit is 56, so the top byte of
            // word 0 is set to all ones.
            val bit = (initialMetadataSize and 7) shl 3
            val word = EMPTY_CONTROL_BYTES[index]
            val mask = 255L shl bit
            EMPTY_CONTROL_BYTES[index] = (word and mask.inv()) or mask

            val EMPTY_FLOATS = FloatArray(initialMetadataSize)
            val EMPTY_OBJECTS = arrayOfNulls<Any>(initialMetadataSize)
        }
    }
}

/*
 * Companion init builds a table of packed metadata words plus float and int arrays sized by
 * capacity, then marks a sentinel byte; all results are discarded.
 */
package unnamed

import kotlin.math.max

class ArrayInitializer {
    companion object {
        init {
            var metadata: LongArray = GroupTable.EMPTY_GROUP
            FloatStore.DEFAULT
            IntStore.DEFAULT
            var capacity = 0
            val requested = GroupTable.capacityFor(0)
            if (requested > 0) {
                capacity = max(7, GroupTable.roundUpCapacity(requested))
            }
            if (capacity != 0) {
                // Allocates one long per eight bytes with room for the sentinel: for capacity 7,
                // (7+15) & ~7 = 16, and 16 shr 3 gives 2 longs.
                metadata = LongArray((capacity + 15 and 7.inv()) shr 3)
                ArrayFill.fillWithEmpty(metadata)
            }
            // Mark the end of the control bytes with a sentinel byte
            val index = capacity shr 3
            // The sentinel sits in byte capacity%8 of word capacity/8; for capacity 7 that is word
            // 0 at shift 56, so the top byte becomes all ones.
            val shift = (capacity and 7) shl 3
            val mask = 255L shl shift
            metadata[index] = metadata[index] and mask.inv() or mask
            FloatArray(capacity)
            IntArray(capacity)
        }
    }
}

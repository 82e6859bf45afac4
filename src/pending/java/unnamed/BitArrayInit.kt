/*
 * A one-time static initializer sizes a LongArray of per-byte metadata, fills one byte with ones,
 * and leaves initialCapacity at zero.
 */
package unnamed

import kotlin.math.max

object BitArrayInit {
    @JvmField
    val initialCapacity: Int

    init {
        initialCapacity = 0
        var metadata: LongArray = id8.a
        var tableSize = 0
        val requestedSize = id8.c(0)
        if (requestedSize > 0) {
            tableSize = max(7, id8.b(requestedSize))
        }
        if (tableSize != 0) {
            // Rounds up to whole longs: for tableSize 7, (7 + 15) and ~7 is 16, and 16 shr 3 is 2
            // longs, so byte 7 falls in the first long at shift 56.
            metadata = LongArray(((tableSize + 15) and 7.inv()) shr 3)
            ut.u(metadata)
        }
        // sets all bits of the byte at position tableSize
        val index = tableSize shr 3
        val shift = (tableSize and 7) shl 3
        val mask = 255L shl shift
        metadata[index] = (metadata[index] and mask.inv()) or mask
        LongArray(tableSize)
    }
}

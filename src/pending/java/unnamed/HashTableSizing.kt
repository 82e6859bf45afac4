/*
 * Sizing helpers for a table whose metadata packs one byte per slot into Long words. The init
 * block chains them for an expected size of zero.
 */
package unnamed

object HashTableSizing2 {
    @JvmField
    val EMPTY_GROUP: LongArray = longArrayOf(-9187201950435737345L, -1L)

    /**
     * Adds one slot per seven expected, with truncating division: 14 gives 15, and 0 gives 0.
     */
    fun capacityFromExpectedSize(x0: Int): Int {
        return when {
            x0 == 7 -> {
                8
            }
            else -> {
                x0 + (x0 - 1) / 7
            }
        }
    }

    /**
     * Fills every bit below the highest set bit, so 8 and 15 both give 15; zero or negative gives
     * 0.
     */
    fun bitMaskFor(x0: Int): Int {
        return when {
            x0 > 0 -> {
                -1 ushr Integer.numberOfLeadingZeros(x0)
            }
            else -> {
                0
            }
        }
    }

    /**
     * Keeps seven eighths of the capacity, so 16 gives 14.
     */
    fun loadThreshold(x0: Int): Int {
        return when {
            x0 == 7 -> {
                6
            }
            else -> {
                x0 - x0 / 8
            }
        }
    }

    init {
        // Sets up the metadata of an empty table; the results are not kept.
        var capacity = 0
        val initialCapacity = capacityFromExpectedSize(0)
        if (initialCapacity > 0) {
            capacity = maxOf(7, bitMaskFor(initialCapacity))
        }
        val metadata: LongArray
        if (capacity == 0) {
            metadata = EMPTY_GROUP
        } else {
            // Rounds the slot count up to whole Long words; capacity 15 needs 3 words.
            metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            markAllEmpty(metadata)
        }
        // Finds the metadata byte for slot number capacity: the word is capacity shr 3, and the
        // bit offset is 8 times capacity mod 8.
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val sentinel = 255L shl shift
        metadata[index] = (metadata[index] and sentinel.inv()) or sentinel
        arrayOfNulls<Any>(capacity)
        arrayOfNulls<Any>(capacity)
    }
}

/*
 * Runs a companion initializer once, when the class loads: it sizes a long array from id8, sets
 * one marker byte in it and allocates arrays of the chosen capacity.
 */
package unnamed

class BitVector {
    companion object {
        // Builds an empty hash table layout on class load; the result is discarded
        init {
            var metadata = id8.a
            ik5.a
            var capacity = 0
            val slots = id8.c(0)
            if (slots > 0) {
                capacity = maxOf(7, id8.b(slots))
            }
            if (capacity != 0) {
                // The length is ((capacity + 15) and ~7) / 8 longs, which always holds capacity +
                // 1 bytes; capacity 7 gives 16 bytes, so 2 longs.
                metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
                ut.u(metadata)
            }
            // These lines set all 8 bits of byte number capacity, for example long 0 at shift 56
            // when capacity is 7.
            val index = capacity shr 3
            val shift = (capacity and 7) shl 3
            val word = metadata[index]
            val mask = 255L shl shift
            metadata[index] = (word and mask.inv()) or mask
            LongArray(capacity)
            arrayOfNulls<Any>(capacity)
        }
    }
}

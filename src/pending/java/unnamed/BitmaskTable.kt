/*
 * The object initializer derives a bit count from a zero default capacity, sizes a word array for
 * it and sets one byte to 0xFF.
 */
package unnamed

/**
 * A bitmask table.
 */
object BitmaskTable {

    init {
        val defaultCapacity = 0
        var words  = HashTableSizing.EMPTY_WORDS
        val allocate = BitmaskUtil.defaultFlags
        val capacity = HashTableSizing.capacityFor(defaultCapacity)
        val hashbits = (
                if(capacity > 0 ) Math.max(7, HashTableSizing.bitMaskFor(capacity))
                else              0
                )
        if ( hashbits != 0 ) {
            // For hashbits 7, (7 + 15) and ~7 gives 16, and shr 3 gives 2 words.
            words = LongArray(((hashbits + 15) and (7).inv()) shr 3)
            ArrayUtil.fill(words)
        }
        val index = hashbits shr 3
        // For hashbits 7, index is 0 and shift is 56, which selects word 0's top byte.
        val shift = (hashbits and 7) shl 3
        val mask = 0xFFL shl shift
        words[index] = (words[index] and mask.inv()) or mask // set the byte at position hashbits to 0xFF
        val hashes = arrayOfNulls<Any>(hashbits)
        val nextChild = IntArray(hashbits)
    }
}

/*
 * Runs once, the first time the object is accessed. It sizes a table through HashTableSizing,
 * allocates and fills a metadata word array, marks an end byte, and allocates int and object
 * arrays that it then discards.
 */
package unnamed

object BitArrayHolder {

    init {
        var metadata = HashTableSizing.EMPTY_WORDS
        BitmaskUtil.defaultFlags
        var capacity = 0
        val unloaded = HashTableSizing.unloadedCapacity(0)
        if (unloaded > 0) {
            capacity = Math.max(7, HashTableSizing.normalizeCapacity(unloaded))
        }
        if (capacity != 0) {
            metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            ArrayUtil.fillWithEmpty(metadata)
        }
        // Mark the sentinel byte at the end of the metadata
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val word = metadata[index]
        val mask = 255L shl shift
        metadata[index] = word and mask.inv() or mask
        IntArray(capacity)
        arrayOfNulls<Any>(capacity)
    }

}

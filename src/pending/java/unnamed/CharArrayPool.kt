package unnamed

open class CharArrayPool {
    val buffers = ArrayDeque<CharArray>()
    var pooledSize = 0

    /**
     * Adds the provided [array] to the pool, or drops it
     * if the pooled size would reach [MAX_POOLED_CHARS].
     */
    fun recycle(array: CharArray) {
        synchronized(this) {
            // Strict less-than: an array bringing the total exactly to MAX_POOLED_CHARS is
            // dropped.
            if (pooledSize + array.size < MAX_POOLED_CHARS) {
                pooledSize += array.size
                buffers.addLast(array)
            }
        }
    }

}

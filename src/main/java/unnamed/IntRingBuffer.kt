package unnamed

/**
 * The IntRingBuffer is a utility class that should back a queue made specifically holding integer
 * values.
 *
 * To ensure the best performance, the backing array is always a power of two and we make use of
 * index bitmasking.
 *
 * Unless stated otherwise, all methods are NOT thread safe.
 *
 */
@Internal
class IntRingBuffer {

    /** The buffer array backing the queue */
    @JvmField
    var buffer: IntArray = IntArray(8)

    /** A bitmask that is used to quickly calculate an array index */
    @JvmField
    var mask: Int = buffer.size - 1

    /**
     * The head and tail pointers, by maintaining 2 different values it is possible to know
     * whether the array is full or simply empty (Both would have the same value)
     */
    @JvmField
    var head: Int = 0
    @JvmField
    var tail: Int = 0

    /**
     * This method works the same as adding values to an unbounded queue. New values are added at
     * the end of the queue. If the queue is already full, its size is doubled to accommodate it.
     *
     * @param i The value to add
     */
    fun addLast(i: Int) {
        // The write always goes into the free slot at tail. The buffer is never left full after a
        // call.
        buffer[tail] = i
        tail = (tail + 1) and mask
        // When tail catches up with head, every slot holds a value, so the buffer must grow before
        // the next write.
        if (tail == head) {
            val length = buffer.size
            val n = length - head
            val newSize = length shl 1
            // Doubling past 2^30 overflows to a negative size.
            if (newSize < 0) {
                throw RuntimeException("Max array capacity exceeded")
            }
            val newBuffer = IntArray(newSize)
            // Unwraps the values into order. For example, with length 8 and head 3, slots 3..7
            // move to 0..4 and slots 0..2 move to 5..7. Then head is 0, tail is 8 and mask is 15.
            buffer.copyInto(newBuffer, 0, head, length)
            buffer.copyInto(newBuffer, n, 0, head)
            buffer = newBuffer
            head = 0
            tail = length
            mask = newSize - 1
        }
    }

    /**
     * Retrieves the value at the given position of the queue
     *
     * @param index The index to retrieve the value from
     * @return The value in the queue
     */
    operator fun get(index: Int): Int {
        // Index is relative to head, not a raw array slot.
        if (index < 0 || index >= size) {
            throw ArrayIndexOutOfBoundsException()
        }

        // Wraps around the array. For example, head 6 and index 3 with mask 7 give slot 1.
        return buffer[(head + index) and mask]
    }

    /** The number of values in the queue */
    val size: Int
        get() = (tail - head) and mask
}

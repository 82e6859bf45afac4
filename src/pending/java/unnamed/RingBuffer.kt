/*
 * Circular array holding elements from head up to, but not including, tail, with indices wrapped
 * by and mask. grow doubles the array and resets the indices so the contents start at 0; dropFirst
 * and dropLast null out removed slots, splitting the work in two when the removed run wraps past
 * the array end. size derives the count from the head-to-tail distance.
 */
package unnamed

class RingBuffer<E> {
    lateinit var elements: Array<Any?>
    var head: Int = 0
    var tail: Int = 0
    var mask: Int = 0

    /**
     * Sets tail to oldSize, so every old slot is treated as holding an element; mask becomes
     * newSize - 1, which wraps correctly only for a power-of-two length.
     */
    fun grow() {
        val arr: Array<Any?> = this.elements
        val oldSize: Int = arr.size
        val newSize: Int = oldSize shl 1

        // Doubling a length of 2^30 overflows to a negative int, which ends in this exception.
        if (newSize < 0) throw RuntimeException("Max array capacity exceeded")

        val elements: Array<Any?> = arrayOfNulls<Any?>(newSize)
        val h: Int = this.head
        val n: Int = oldSize - h
        ArrayUtil.n(arr, 0, elements, h, oldSize)
        ArrayUtil.n(this.elements, n, elements, 0, this.head)
        this.elements = elements
        this.head = 0
        this.tail = oldSize
        this.mask = newSize - 1
    }

    /**
     * Example: length 8, head 6, tail 2 (size 4), dropLast(3) clears slots 0 and 1, then wraps and
     * clears slot 7, leaving tail 7 and size 1.
     */
    fun dropLast(i: Int) {
        if (i <= 0) return

        if (i > size()) throw ArrayIndexOutOfBoundsException()

        val t: Int = this.tail
        // When i is at least tail, every slot below tail is cleared and the remainder comes from
        // the array end.
        val start: Int = if (i < t) t - i else 0
        for (index in start until t) {
            elements[index] = null
        }
        val cleared: Int = this.tail - start
        val remaining: Int = i - cleared
        this.tail = this.tail - cleared
        if (remaining > 0) {
            val length: Int = elements.size
            this.tail = length
            val wrapStart: Int = length - remaining
            for (index in wrapStart until length) {
                elements[index] = null
            }
            this.tail = wrapStart
        }
    }

    /**
     * Example: length 8, head 6, tail 2, dropFirst(3) clears slots 6 and 7, wraps head to 0,
     * clears slot 0 and leaves head 1 and size 1.
     */
    fun dropFirst(i: Int) {
        if (i <= 0) return
        if (i > size()) throw ArrayIndexOutOfBoundsException()

        var end: Int = this.elements.size
        val h: Int = this.head
        if (i < end - h) end = h + i
        for (index in h until end) {
            elements[index] = null
        }
        val cleared: Int = end - this.head
        val remaining: Int = i - cleared
        // The mask wraps head to 0 when the cleared run ends exactly at the array end, as 6 + 2
        // does in length 8.
        this.head = this.mask and (this.head + cleared)
        if (remaining > 0) {
            for (index in 0 until remaining) {
                elements[index] = null
            }
            this.head = remaining
        }
    }

    fun size(): Int {
        // Infix and binds looser than minus, so this is (tail - head) and mask: head 6, tail 2,
        // mask 7 gives -4 and 7 = 4; equal head and tail give 0.
        return this.tail - this.head and this.mask
    }
}

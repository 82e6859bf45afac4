/*
 * Walks a ring buffer's stored elements once, oldest first, starting at head and wrapping past the
 * end of the backing array.
 */
package unnamed

internal class ArrayRingIterator(
    private val ringBuffer: RingBuffer<*>
) : AbstractIterator<Any?>() {

    /**
     * Size and head are read once at construction, so later changes to the buffer do not change
     * how many items this iterator yields.
     */
    private var count: Int = ringBuffer.size
    private var index: Int = ringBuffer.head

    override fun computeNext() {
        if (count == 0) {
            done()
        } else {
            setNext(ringBuffer.elements[index])
            // Wraps the index: with capacity 4, head 3 and size 3, the indexes visited are 3, 0,
            // 1.
            index = (index + 1) % ringBuffer.capacity
            count--
        }
    }

}

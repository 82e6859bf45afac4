/*
 * Keeps Int values in a replay buffer and, under the instance lock, reads or changes the last
 * stored slot.
 */
package unnamed

private class ReplayValueBuffer protected constructor() : ReplayBufferBase<Int>(0, 0, null),
    ValueHolder3<Int> {
    override val value: Int
        get() = synchronized(this@ReplayValueBuffer) {
            val buffer = this@ReplayValueBuffer.buffer!!
            // The index is the slot just before minIndex plus bufferSize, masked by size minus 1:
            // with head 6 and a span of 3 in a buffer of size 8, 8 and 7 gives slot 0.
            buffer[(head + (minIndex() + bufferSize - head).toInt() - 1L).toInt() and (buffer.size - 1)] as Int
        }

    fun offsetHead(i: Int) {
        synchronized(this@ReplayValueBuffer) {
            val buffer = this@ReplayValueBuffer.buffer!!
            // The read and the replaceLast run inside one lock, so no other locked access can
            // change the value between them.
            replaceLast((buffer[(head + (minIndex() + bufferSize - head).toInt() - 1L).toInt() and (buffer.size - 1)] as Int) + i)
        }
    }
}

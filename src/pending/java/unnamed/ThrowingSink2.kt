/*
 * A BufferedSink2 whose write checks bounds first and then fails for any positive byte count; a
 * zero-count write returns normally.
 */
package unnamed

// Stub sink: every write, flush and close fails.
@ClassMarker
internal class ThrowingSink2 : BufferedSink2 {
    override fun writeSegment(source: Buffer3, byteCount: Long) {
        ByteChecks.checkBounds(source.size, byteCount)
        if (byteCount > 0L) {
            // An empty source with a positive count throws IllegalArgumentException before
            // reaching the NullPointerException path.
            if (source.isEmpty()) {
                throw IllegalArgumentException("Buffer is empty")
            }
            val segment: Segment? = source.head
            Math.min(byteCount, (segment!!.limit - segment.pos).toLong())
            throw NullPointerException()
        }
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun flush() {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "RawSink(null)"
    }
}

/*
 * Sink whose writes first check the requested count against the source size and require a head
 * segment.
 */
package unnamed

@ClassMarker
internal class SegmentCheckingSink protected constructor() : DelegatingSink(null), DataSink {
    override fun write(source: BufferSink, byteCount: Long) {
        checkOffsetAndCount(source.size, 0L, byteCount)
        // A source with no head segment throws here even when byteCount is 0.
        val head = source.head!!
        if (0L < byteCount) {
            minOf(byteCount, (head.limit - head.pos).toLong())
            // Writing a non-empty range always fails with a NullPointerException.
            null!!
        }
        super.write(source, byteCount)
    }

    public companion object {}
}

/*
 * Reads ahead of a buffered upstream without consuming it. Each read copies bytes from the
 * upstream buffer starting at a private offset, and closing only marks this source as closed.
 */
package unnamed

@Internal
class BufferPeekSource(private val upstream: BufferedSource2) : Source {
    private val buffer = upstream.buffer()
    private var expectedSegment = buffer.head
    private var expectedPos = expectedSegment?.pos ?: -1
    private var pos: Long = 0
    private var closed: Boolean = false

    public override fun read(sink: BufferSink, byteCount: Long): Long {
        if (byteCount < 0L) {
            throw IllegalArgumentException("byteCount < 0: $byteCount")
        }

        check(!this.closed) { "closed" }

        // If the head segment or its position has moved since it was captured, the upstream has
        // been read and the peek offsets no longer line up.
        expectedSegment?. let { segment ->
            check(segment === buffer.head && expectedPos == buffer.head?.pos) {
                "Peek source is invalid because upstream source was used"
            }
        }

        if (byteCount == 0L) return 0L
        if (!upstream.request(pos + 1)) return -1L

        // The buffer may have been empty at construction, so the head is captured once data first
        // arrives.
        if (expectedSegment == null) {
            buffer.head?.let {
                expectedSegment = it
                expectedPos = it.pos
            }
        }

        // For example, with buffer.size 40, pos 10 and byteCount 100, this copies 30 bytes.
        val toCopy = minOf(byteCount, this.buffer.size - this.pos)
        this.buffer.copyTo(this.pos, sink, toCopy)
        this.pos += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = this.upstream.timeout()

    override fun close() {
        this.closed = true
    }
}

package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** This source uses [java.util.zip.Inflater] to decompress a source. */
@ClassMarker
class InflaterSource(
    private val source: BufferedSource,
    private val inflater: Inflater,
) : Source {

    /**
     * When we call Inflater.setInput(), the inflater keeps our byte array until it needs
     * input again. This tracks how many bytes the inflater is currently holding on to.
     */
    private var pendingBytes = 0

    private var closed = false

    /** Returns how many bytes were inflated. This may return 0. */
    @Throws(IOException::class)
    fun inflate(sink: BufferSink, byteCount: Long): Long {
        // Negative counts are rejected before the closed check; a zero count returns 0 without
        // touching the source or the sink.
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(closed.not()) { "closed" }
        if (byteCount == 0L) return 0

        try {
            val tail = sink.writableSegment(minimumCapacity = 1)
            // Inflate only into the room left after tail.limit in an 8192-byte array. For example,
            // limit 8000 and byteCount 1000 give 192.
            val maxBytesToInflate =
                minOf(byteCount, 8192 - tail.limit.toLong()).toInt()

            // Decompress the inflater's compressed data into the sink.
            var bytesInflated: Int
            // Only refill when the inflater has used up its input. It is handed the whole head
            // segment, and pendingBytes records that length so the consumed part can be worked out
            // below.
            if (inflater.needsInput() && !source.exhausted()) {
                // The inflater is hungry for input. Give it some from 'source' that we can read.
                val head = source.buffer.head!! // 'source' is not exhausted, so its buffer has a head.
                pendingBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, pendingBytes)
            }

            // If the inflater needs a dictionary this call returns 0 bytes inflated without
            // throwing an exception. This call may also throw a DataFormatException.
            bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToInflate)

            // Release consumed compressed data from the source.
            if (pendingBytes != 0) {
                // Consumed bytes are the pending bytes minus what the inflater still holds. For
                // example, 500 pending with 120 remaining skips 380 and leaves 120 pending. Those
                // unread bytes stay in the source buffer, which still backs the inflater's input
                // array.
                val toRelease = pendingBytes - inflater.remaining
                pendingBytes -= toRelease
                source.skip(toRelease.toLong())
            }

            if (bytesInflated > 0) {
                // Commit the bytes that inflate() wrote past tail.limit into the sink's size.
                tail.limit += bytesInflated
                sink.size += bytesInflated
                return bytesInflated.toLong()
            }

            // A call that produced no bytes must not leave an empty segment in the sink.
            if (tail.pos == tail.limit) {
                // Nothing was written to the new tail, so give it back to the pool.
                sink.head = tail.pop()
                SegmentPool.recycle(tail)
            }

            return 0
        } catch (e: DataFormatException) {
            // Corrupt compressed data is reported as an IOException, the only checked exception
            // this source throws.
            throw IOException(e)
        }
    }

    override fun close() {
        // Repeated close calls do nothing, so the inflater is ended only once.
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }

    override fun read(sink: BufferSink, byteCount: Long): Long {
        while (true) {
            // A result of 0 can just mean the inflater needed more input, so loop and feed it
            // again.
            val bytesInflated = inflate(sink, byteCount)
            if (bytesInflated > 0) return bytesInflated

            // Stop at the end of the deflate stream or when a dictionary is needed.
            if (inflater.finished() || inflater.needsDictionary()) return -1
            // The source ran out before the deflate stream finished, so the data is truncated.
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    override fun timeout(): Timeout = source.source.timeout()
}

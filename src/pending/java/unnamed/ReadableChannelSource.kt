/*
 * A ByteSource that reads into the writable tail segment of a Buffer3 sink.
 */
package unnamed

import java.nio.ByteBuffer

@Internal
internal open class ReadableChannelSource : ByteSource {
    final override fun close(): Unit = throw NullPointerException()

    final override fun read(sink: Buffer3, byteCount: Long): Long {
        // A zero or negative count returns 0 without touching the sink.
        if (byteCount <= 0L) return 0L
        // Clamped because arrays are indexed by Int: for example, 5_000_000_000 becomes
        // 2_147_483_647.
        val emitCnt = minOf(byteCount, Int.MAX_VALUE.toLong()).toInt()
        val currentSegment = sink.writableSegment(1)
        val accumulator = currentSegment.data
        val newPos = currentSegment.limit
        // Spans only the free room after limit: with an 8192-byte array, limit 8000 and emitCnt
        // 1000, the length is 192.
        ByteBuffer.wrap(accumulator, newPos, minOf(emitCnt, accumulator.size - newPos))
        throw NullPointerException()
    }

    final override fun toString() = "ReadableByteChannelSource(null)"
}

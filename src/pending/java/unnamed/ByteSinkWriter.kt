/*
 * Lets a block write straight into the free space of the sink's tail segment through a ByteBuffer
 * view, then commits the count to the segment and buffer size and flushes.
 */
@file:JvmName("ByteSinkWriter")

package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer

suspend fun ByteOutputChannel.writeBytes(block: BufferWriter) {
    val target = sink().buffer()
    val tail = target.writableSegment(1)
    val buffer: Buffer = ByteBuffer.wrap(tail.data, tail.limit, tail.data.size - tail.limit)

    block.invoke(buffer)

    // The view starts at tail.limit, so with limit 100 and a final position of 140, written is 40.
    val written = buffer.position() - tail.limit
    when {
        written == 1 -> {
            tail.limit += written
            target.size += written.toLong()
        }

        written < 0 || written > tail.freeSpace() -> {
            error("Invalid number of bytes written: ${written}. Should be in 0..${tail.freeSpace()}")
        }

        written != 0 -> {
            tail.limit += written
            target.size += written.toLong()
        }

        SegmentChecks.isEmpty(tail) -> target.recycleTail() // release the tail segment when it holds no bytes
    }
    flush()
}

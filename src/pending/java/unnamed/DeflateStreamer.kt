package unnamed

import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Helpers for draining a [Deflater] into a downstream [ByteSink] and for
 * writing the checksum and input size after the compressed data.
 */
object DeflateStreamer {
    /**
     * Repeats until resultProvider returns false, sending one deflated chunk per round.
     */
    suspend fun drainDeflater(
        channel: ByteSink,
        deflater: Deflater,
        checkpoints: ByteBuffer,
        resultProvider: () -> Boolean,
    ) {
        while (resultProvider()) {
            // Resets position and limit so deflate output fills the whole buffer from the start.
            checkpoints.clear()
            if (checkpoints.hasRemaining()) {
                deflater.deflate(checkpoints.array(), checkpoints.arrayOffset() + checkpoints.position(), checkpoints.remaining()).also { c -> checkpoints.position(checkpoints.position() + c) }
            }
            // Switches the buffer to reading exactly the bytes deflate produced.
            checkpoints.flip()

            // Write the deflated bytes to the sink.
            val sink = channel.sink
            val buffer = sink.buffer
            var remaining = checkpoints.remaining()
            while (remaining > 0) {
                // Asks for a segment with at least one free byte, so each pass copies something.
                val segment = buffer.writableSegment(1)
                val written = kotlin.math.min(remaining, segment.data.size - segment.limit)
                checkpoints.get(segment.data, segment.limit, written)
                remaining -= written
                if (written == 1) {
                    segment.limit += written
                    buffer.size += written
                } else if (written < 0 || written > segment.capacity) {
                    error(("Invalid number of bytes written: " + written) + ". Should be in 0.." + segment.capacity)
                } else if (written != 0) {
                    segment.limit += written
                    buffer.size += written
                } else {
                    if (segment.isEmpty()) {
                        // An empty segment with nothing copied is dropped rather than kept in the
                        // buffer.
                        buffer.skipEmptySegment()
                    }
                }
            }
            sink.emit()
            // Waits on the channel before deflating the next chunk.
            channel.receive()
        }
    }

    suspend fun writeChecksum(
        sink: ByteSink,
        crc: CRC32,
        deflater: Deflater,
    ) {
        // CRC32 of the uncompressed data, byte order reversed
        sink.writeInt(Integer.reverseBytes(crc.getValue().toInt()))
        // Total number of uncompressed input bytes, byte order reversed
        sink.writeInt(Integer.reverseBytes(deflater.totalIn))
    }

    val header: ByteArray = ByteArray(7)
}

package unnamed

import java.nio.ByteBuffer

/**
 * Read up to [sink.remaining()][ByteBuffer.remaining] bytes from this source and write them to [sink].
 */
fun ByteStreamSource.readInto(sink: ByteBuffer): Int {
    // More data is requested only when the buffer is empty; -1 means the source gave nothing.
    if (buffer().size == 0L) {
        request(8192L)
        if (buffer().size == 0L) {
            return -1
        }
    }
    return buffer().drainTo(sink)
}

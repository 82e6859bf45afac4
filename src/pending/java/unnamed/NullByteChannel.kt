/*
 * ByteChannel that always reports itself open and does nothing on close. Both read and write end
 * by throwing NullPointerException.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.ByteChannel

class NullByteChannel : ByteChannel {

    override fun isOpen(): Boolean {
        return true
    }

    override fun close() {
    }

    override fun read(sink: ByteBuffer): Int {
        // Passes a null source together with the sink before the throw.
        BufferTransfer.readInto(null, sink)
        throw NullPointerException()
    }

    override fun write(source: ByteBuffer): Int {
        throw NullPointerException()
    }
}

/*
 * Adapts an okio Buffer to a java.io OutputStream, copying each written byte into it.
 */
package unnamed

import java.io.OutputStream
import okio.Buffer

class SinkOutputStream(private val sink: Buffer) : OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(data: ByteArray, off: Int, len: Int) {
        sink.write(data, off, len)
    }

    /**
     * Closing does nothing, so the buffer stays writable afterwards.
     */
    override fun close() {}

    override fun flush() {}

    override fun toString() = "$sink.outputStream()"
}

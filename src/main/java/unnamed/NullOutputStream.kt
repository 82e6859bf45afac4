/*
 * An OutputStream that overrides single-byte and ranged write, flush and close, and reports a
 * fixed label from toString.
 */
package unnamed

import java.io.OutputStream

class NullOutputStream : OutputStream() {
    override fun write(b: Int) {
        throw NullPointerException()
    }

    /**
     * The base OutputStream.write(ByteArray) calls this method with the whole array range.
     */
    override fun write(data: ByteArray, offset: Int, length: Int) {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun flush() {
        throw NullPointerException()
    }

    override fun toString() = "null.outputStream()"
}

/*
 * InputStream whose read, available and close methods each throw NullPointerException; only
 * toString returns normally, giving the text "null.asInputStream()".
 */
package unnamed

import java.io.InputStream

class NullInputStream : InputStream() {
    override fun read(): Int = throw NullPointerException()

    override fun read(
        data: ByteArray,
        off: Int,
        len: Int,
    ): Int = throw NullPointerException()

    override fun available(): Int = throw NullPointerException()

    override fun close() {
        throw NullPointerException()
    }

    override fun toString(): String = "null.asInputStream()"
}

/*
 * Delegates reads, the available count and closing to the source.
 */
package unnamed

import java.io.InputStream

/*
    Wraps a ByteStreamSource as an InputStream.
 */
class ByteStreamWrapper(
    val source: ByteStreamSource
) : InputStream() {
    /**
     * Masking with 0xff turns a signed byte such as -1 into 255, which keeps -1 free to mean end
     * of stream.
     */
    override fun read(): Int = if (source.exhausted()) -1 else source.readByte().toInt() and 0xff

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return source.read(b, off, len)
    }

    override fun available(): Int = minOf(source.buffer().size, Int.MAX_VALUE.toLong()).toInt()

    override fun close() {
        super.close()
        source.close()
    }
}

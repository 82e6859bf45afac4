package unnamed

import java.io.InputStream

/*
    Wraps a ByteSource as an InputStream.
 */
class ByteStreamWrapper(
    val source: ByteSource
) : InputStream() {
    override fun read(): Int = source.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return source.read(b, off, len)
    }

    override fun available(): Int = source.available()

    override fun close() {
        // InputStream.close does nothing, so closing the source is what matters.
        super.close()
        source.close()
    }
}

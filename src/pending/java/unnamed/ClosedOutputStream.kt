package unnamed

import java.io.IOException
import java.io.OutputStream

/**
 * An [OutputStream] that has been closed. It throws [IOException] on write operations.
 */
@InternalApiMarker
internal class ClosedOutputStream : OutputStream() {
    override fun write(i: Int) {
        throw IOException("The output stream is closed.")
    }

    override fun write(source: ByteArray, offset: Int, length: Int) {
        throw IOException("The output stream is closed.")
    }

    /**
     * Closing again is allowed and does nothing; only writes and flush throw.
     */
    override fun close() = Unit

    override fun flush() {
        throw IOException("The output stream is closed.")
    }
}

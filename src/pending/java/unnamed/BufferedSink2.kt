/*
 * Sink interface that takes a byte count from a Buffer3, plus flush and close.
 */
package unnamed

import java.io.Flushable

interface BufferedSink2 : AutoCloseable, Flushable {

    fun writeSegment(buffer: Buffer3, byteCount: Long)

    override fun close()
}

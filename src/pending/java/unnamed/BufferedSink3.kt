/*
 * Declares a byte sink that exposes a Buffer2 through buffer() and also acts as a writable NIO
 * channel. Every write method except writeAll returns the sink, as do emit and
 * emitCompleteSegments, so calls can be chained; writeAll returns a Long instead, and flush may
 * throw IOException.
 */
package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedSink3 : Sink, WritableByteChannel {
    fun buffer(): Buffer2

    fun emit(): BufferedSink3

    fun emitCompleteSegments(): BufferedSink3

    @Throws(IOException::class)
    override fun flush()

    fun write(source: ByteArray): BufferedSink3

    fun write(
        source: ByteArray,
        offset: Int,
        byteCount: Int
    ): BufferedSink3

    fun writeAll(source: Source2): Long

    fun writeByte(b: Int): BufferedSink3

    fun writeByteString(byteString: FrameOpcode): BufferedSink3

    fun writeDecimalLong(v: Long): BufferedSink3

    fun writeHexadecimalUnsignedLong(v: Long): BufferedSink3

    fun writeInt(i: Int): BufferedSink3

    fun writeShort(s: Int): BufferedSink3

    fun writeUtf8(string: String): BufferedSink3
}

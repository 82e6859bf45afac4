/*
 * Declares a buffered byte source that is also a NIO ReadableByteChannel. It combines reads of
 * primitives, lines, decimal and hexadecimal numbers, strings and byte strings with transfers into
 * a Buffer2 or an InputStream. Lookahead goes through request, require, exhausted, rangeEquals and
 * peek. Methods marked @Throws(EOFException) declare that they can fail when the source ends
 * before enough bytes arrive.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource2 : Source, ReadableByteChannel {
    fun indexOfByteString(bytes: FrameOpcode): Long

    @Throws(EOFException::class)
    fun readUtf8Line(): String

    @Throws(EOFException::class)
    fun readFullyTo(sink: Buffer2, byteCount: Long)

    fun readByteStringOfLength(byteCount: Long): FrameOpcode

    fun readByteArray(): ByteArray

    fun select(options: SelectOptions): Int

    @Throws(EOFException::class)
    fun readDecimalLong(): Long

    fun readString(charset: Charset): String

    fun readByteString(): FrameOpcode

    fun buffer(): Buffer2

    fun readAllTo(sink: Buffer2): Long

    @Throws(EOFException::class)
    fun readHexadecimalLong(): Long

    fun inputStream(): InputStream

    /**
     * Reports through a Boolean whether byteCount bytes are available, while require below returns
     * nothing.
     */
    fun request(byteCount: Long): Boolean

    fun require(byteCount: Long)

    fun exhausted(): Boolean

    fun rangeEquals(offset: Long, bytes: FrameOpcode): Boolean

    /**
     * The return type is BufferedSource, not this interface.
     */
    fun peek(): BufferedSource

    fun readByte(): Byte

    @Throws(EOFException::class)
    fun readFully(sink: ByteArray)

    fun readInt(): Int

    @Throws(EOFException::class)
    fun readLong(): Long

    @Throws(EOFException::class)
    fun readShort(): Short

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String
}

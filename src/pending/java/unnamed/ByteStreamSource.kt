/*
 * Buffered byte source interface: request and require pull bytes into the buffer returned by
 * buffer(), which the typed reads, peek and the sink transfers then draw from. readInto, for one,
 * calls request and then drains buffer().
 */
package unnamed

interface ByteStreamSource : ByteSource {

    fun exhausted(): Boolean

    fun peek(): PeekSource

    fun require(byteCount: Long)

    fun readByte(): Byte

    fun readShort(): Short

    fun readInt(): Int

    fun readLong(): Long

    fun buffer(): Buffer3

    fun request(byteCount: Long): Boolean

    fun copyTo(sink: BufferedSink2, byteCount: Long)

    fun transferAll(sink: BufferedSink2): Long

    fun read(sink: ByteArray, offset: Int, length: Int): Int
}

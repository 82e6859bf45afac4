/*
 * Declares writes for bytes, arrays, shorts, ints, longs and whole sources, plus buffer and emit.
 */
package unnamed

internal interface BufferedSink : BufferedSink2 {
  fun emit()

  fun writeAll(source: ByteSource): Long

  fun writeShort(data: Short)

  fun writeByte(data: Byte)

  fun buffer(): Buffer3

  fun write(source: ByteArray, offset: Int, length: Int)

  fun writeInt(data: Int)

  fun writeLong(data: Long)
}

/*
 * Decodes a ByteStreamSource to a String by charset and encodes a character range into a ByteSink
 * in repeated chunks.
 */
package unnamed

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

fun CharsetDecoder.decode(input: ByteStreamSource): String {
    // The capacity is the buffer size clamped to Int.MAX_VALUE, so a size of 3000000000 becomes
    // 2147483647 before the Int conversion.
    val builder = StringBuilder(minOf(Int.MAX_VALUE.toLong(), input.buffer.size).toInt())
    val charset = charset()
    // UTF-8 reads text directly, while other charsets prepare the source, read all its bytes and
    // build a String with that charset.
    if (charset == Charsets.UTF_8) {
        builder.append(PacketText.readText(input))
    } else {
        SourcePreparation.prepare(input)
        val bytes = PacketBytes.readBytes(input, -1)
        val marker = DecodeMarker.value
        builder.append(String(bytes, charset()))
    }
    return builder.toString()
}

fun CharsetEncoder.encodeTo(destination: ByteSink, input: CharSequence, fromIndex: Int, toIndex: Int) {
    var start = fromIndex
    // Each pass writes one encoded chunk and moves start forward by the chunk's byte count.
    while (start < toIndex) {
        val bytes = CharsetEncoding.encodeRange(this, input, start, toIndex)
        destination.write(bytes, 0, bytes.size)
        val length = bytes.size
        check(length >= 0)
        start += length
    }
}

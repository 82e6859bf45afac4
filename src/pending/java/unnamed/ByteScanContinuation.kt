/*
 * Scans input one byte at a time for a delimiter, using a fallback table the way KMP matching
 * does, and writes each byte outside a match to output. It returns the running count of written
 * bytes. Match progress, the partially matched bytes and the count live in Ref holders and arrays
 * passed in by the caller.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Copies bytes from [input] to [output] until [delimiter] is matched, falling back through
 * [partialMatchTable] on a mismatch, and counts the bytes written in [count].
 */
internal class ByteScanContinuation(
    var input: dn0,
    var delimiter: ap0,
    var output: ip0,
    var partialMatchTable: IntArray,
    var matchIndex: Ref.IntRef,
    var matchBuffer: ByteArray,
    var count: Ref.LongRef,
    var limit: Long,
    var ignoreMissing: Boolean,
) {
    suspend fun scan(): Long {
        while (!input.i()) {
            val byte = io0.g(input)
            // A partial match has just broken, so the bytes matched so far go to io0.q with the
            // output and count before the index falls back.
            if (matchIndex.element > 0 && byte != delimiter.a(matchIndex.element)) {
                io0.q(output, matchBuffer, matchIndex, count)
                while (matchIndex.element > 0 && byte != delimiter.a(matchIndex.element)) {
                    // Falls back to a shorter prefix and rechecks the same byte: with two bytes
                    // matched, the index becomes partialMatchTable[1].
                    matchIndex.element = partialMatchTable[matchIndex.element - 1]
                }
            }
            if (byte == delimiter.a(matchIndex.element)) {
                val currentPos = matchIndex.element
                matchBuffer[currentPos] = byte
                matchIndex.element = currentPos + 1
                // A full match returns without writing the delimiter, so the count excludes it.
                if (matchIndex.element == matchBuffer.size) {
                    return count.element
                }
                continue
            }
            mp0.b(output, byte)
            // Only bytes outside the delimiter count toward the limit.
            count.element++
            if (count.element > limit) {
                // The message shows the delimiter decoded as UTF-8.
                throw IOException(
                    "Limit of " + limit + " bytes exceeded while scanning for \"" +
                        delimiterText() + '"',
                )
            }
        }
        // Running out of input before a full match throws unless ignoreMissing is set.
        if (!ignoreMissing) {
            throw IOException(
                "Expected \"" + delimiterText().replace("\n", "\\n") +
                    "\" but encountered end of input",
            )
        }
        // With ignoreMissing, any partial match left at the end is handed to io0.q before
        // output.b() is called.
        io0.q(output, matchBuffer, matchIndex, count)
        output.b()
        return count.element
    }

    /**
     * Rebuilds the delimiter from its first matchBuffer.size bytes, since the buffer length equals
     * the delimiter length.
     */
    private fun delimiterText(): String =
        String(ByteArray(matchBuffer.size) { delimiter.a(it) }, Charsets.UTF_8)
}

/*
 * Encodes a byte array as Base64 text using whichever 64-entry alphabet the caller passes, with
 * standard and URL-safe tables provided. Output is padded with '=' (byte 61) to a multiple of four
 * characters.
 */
package unnamed

object Base642 {
    @JvmField
    val standardAlphabet: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()
    @JvmField
    val urlSafeAlphabet: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeToByteArray()

    @JvmStatic
    fun encode(source: ByteArray, alphabet: ByteArray): String {
        // Each started 3-byte group gives 4 characters: 5 bytes give ((5 + 2) / 3) * 4 = 8.
        val out = ByteArray(((source.size + 2) / 3) * 4)
        // end is the largest multiple of 3 not above size; the loop handles only full groups.
        val end = source.size - source.size % 3
        var k = 0
        var i = 0
        while (i < end) {
            // and 0xff maps signed bytes into 0..255 so the shifts pull in no sign bits.
            val b0 = source[i].toInt() and 0xff
            val b1 = source[i + 1].toInt() and 0xff
            val b2 = source[i + 2].toInt() and 0xff
            out[k++] = alphabet[b0 shr 2]
            out[k++] = alphabet[((b0 and 0x3) shl 4) or (b1 shr 4)]
            out[k++] = alphabet[((b1 and 0xf) shl 2) or (b2 shr 6)]
            out[k++] = alphabet[b2 and 0x3f]
            i += 3
        }
        val remaining = source.size - end
        // One leftover byte gives 2 characters plus "==", e.g. [0x4D] gives 19 'T', 16 'Q',
        // "TQ=="; two leftover bytes give 3 characters plus "=".
        if (remaining == 1) {
            val b0 = source[i].toInt() and 0xff
            out[k++] = alphabet[b0 shr 2]
            out[k++] = alphabet[(b0 and 0x3) shl 4]
            out[k++] = 61
            out[k++] = 61
        } else if (remaining == 2) {
            val b0 = source[i].toInt() and 0xff
            val b1 = source[i + 1].toInt() and 0xff
            out[k++] = alphabet[b0 shr 2]
            out[k++] = alphabet[((b0 and 0x3) shl 4) or (b1 shr 4)]
            out[k++] = alphabet[(b1 and 0xf) shl 2]
            out[k++] = 61
        }
        return out.decodeToString()
    }
}

/*
 * Base64 conversion using the standard alphabet with '=' padding. encode packs each three bytes
 * into a 24-bit chunk and writes four 6-bit characters, then pads a short tail. decode strips the
 * padding and takes four characters at a time through decodeTable into Buffer. It collects the
 * resulting bytes and turns them into a string as UTF-8.
 */
package unnamed

private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

// Index of every byte value in ALPHABET, or -1 for bytes outside it
val decodeTable = IntArray(256) { i ->
    ALPHABET.indexOf(i.toChar())
}

fun String.decode(): String {
    val input = Buffer()

    // Drop the trailing '=' padding
    val trimmed = lastIndex.downTo(0).firstOrNull { this[it] != '=' }?.let { substring(0, it + 1) } ?: ""
    input.writeText(trimmed)

    val output = Buffer()
    val group = ByteArray(4)
    while (input.size > 0) {
        var read = input.readInto(group, 0, 4)
        // A -1 from readInto is treated as zero characters read, which writes no bytes for that
        // pass.
        if (read == -1) read = 0

        var chunk = 0
        for (index in 0 until 4) {
            // The mask turns a -1 lookup into 63. Character 0 of the group lands in bits 18 to 23,
            // and character 3 in bits 0 to 5.
            val bits = (decodeTable[group[index].toInt() and 0xFF] and 63) shl ((3 - index) * 6)
            chunk = chunk or bits
        }
        // A group of n characters carries n - 1 bytes
        for (shift in 2 downTo 4 - read) {
            output.writeByte(((chunk shr (8 * shift)) and 0xFF).toByte())
        }
    }
    val bytes = output.readAll(-1)
    return bytes.decodeToString(0, bytes.size)
}

fun encode(bs: ByteArray): String {
        var pos = 0
        var chunk: Int

        // For example, 4 bytes give 32 / 6 + 3 = 8 slots, exactly the eight characters of the
        // padded output.
        val out = CharArray(bs.size * 8 / 6 + 3)
        var outPos = 0

        while (pos + 3 <= bs.size) {
            chunk = ((bs[pos++].toInt() and 0xff) shl 16) or
                    ((bs[pos++].toInt() and 0xff) shl 8) or
                    (bs[pos++].toInt() and 0xff)
            repeat(4) { i ->
                val offset = 18 - (i * 6)
                // Offsets 18, 12, 6 and 0 take the four 6-bit fields from high to low.
                out[outPos++] = ALPHABET[(chunk shr offset) and 0x3f]
            }
        }

        val leftover = bs.size - pos
        if (leftover == 0) return out.concatToString(0, outPos)
        // The leftover bytes sit in the top bits of the chunk, and the bits below them stay zero.
        chunk = if (leftover == 1) {
            (bs[pos].toInt() and 0xff) shl 16
        } else {
            ((bs[pos].toInt() and 0xff) shl 16) or
                    ((bs[pos + 1].toInt() and 0xff) shl 8)
        }

        // One leftover byte gives 16 / 6 = 2 pads; two leftover bytes give 8 / 6 = 1 pad.
        val requiredPad = ((3 - leftover) * 8) / 6

        // With 2 pads the shifts are 18 and 12, giving two characters; with 1 pad they are 18, 12
        // and 6, giving three. Either way the last group has four characters.
        for (i in (18).downTo(requiredPad * 6) step 6) {
            out[outPos++] = ALPHABET[(chunk shr i) and 0x3f]
        }

        repeat(requiredPad) {
            out[outPos++] = '='
        }

        return out.concatToString(0, outPos)
    }

/*
 * Provides a WriterBase that writes signed primitives as the unsigned decimal of the same bits.
 * For every width, the unsigned flag chooses between writeQuoted and writeRaw for the digits.
 */
package unnamed

class UnsignedWriter(
    writer: StreamWriter,
    private val unsigned: Boolean,
) : WriterBase(writer) {
    override fun writeUnsignedByte(value: Byte) {
        // A Byte of -1 (bits 0xFF) converts to UByte 255, so the text "255" is written.
        value.toUByte().toString().run {
            if (unsigned) {
                writeQuoted(this)
            } else {
                writeRaw(this)
            }
        }
    }

    override fun writeUnsignedShort(s: Short) {
        s.toUShort().toString().run {
            if (unsigned) {
                writeQuoted(this)
            } else {
                writeRaw(this)
            }
        }
    }

    override fun writeUnsignedInt(i: Int) {
        i.toUInt().toString().run {
            if (unsigned) {
                writeQuoted(this)
            } else {
                writeRaw(this)
            }
        }
    }

    override fun writeUnsignedLong(l: Long) {
        // -1L converts to ULong 18446744073709551615, a value no Long can hold, so it only ever
        // appears as this text.
        l.toULong().toString().run {
            if (unsigned) {
                writeQuoted(this)
            } else {
                writeRaw(this)
            }
        }
    }
}

/*
 * Wraps small byte and char arrays in NIO buffers once, when first initialized.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.CharBuffer

object BufferWarmup {
    init {
        ByteBuffer.wrap(ByteArray(32))
        CharBuffer.wrap(CharArray(32))
    }
}

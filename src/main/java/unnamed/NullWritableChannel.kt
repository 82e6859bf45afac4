/*
 * WritableByteChannel whose close, isOpen and write methods each throw NullPointerException
 * instead of doing any channel work.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

class NullWritableChannel : WritableByteChannel {
  override fun close() {
    throw NullPointerException()
  }

  override fun isOpen(): Boolean {
    throw NullPointerException()
  }

  override fun write(source: ByteBuffer): Int {
    throw NullPointerException()
  }
}

/*
 * Pools heap ByteBuffers of one fixed capacity: returned buffers must match that capacity and be
 * non-direct, and are cleared before reuse.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class ByteBufferPool(maxSize: Int, @JvmField val capacity: Int) : Pool<ByteBuffer>(maxSize) {
  override fun createInstance(): ByteBuffer {
    return ByteBuffer.allocate(capacity)
  }

  override fun validate(instance: ByteBuffer) {
    check(instance.capacity() == capacity)
    check(instance.isDirect.not())
  }

  override fun clean(instance: ByteBuffer): ByteBuffer {
    // Clear resets limit and mark as well
    (instance as Buffer).clear()
    // Restores the default byte order in case a previous user switched it.
    instance.order(ByteOrder.BIG_ENDIAN)
    return instance
  }
}

/*
 * Holds a single ByteBufferPool built with 2048 and 4098, shared through a static field.
 */
package unnamed

object PoolConfig {
    @JvmField
    val config = ByteBufferPool(2048, 4098)
}

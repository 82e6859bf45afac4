/*
 * Closeable source that reads up to byteCount bytes into a Buffer3 sink.
 */
package unnamed

interface ByteSource : AutoCloseable {
    fun read(
        sink: Buffer3,
        byteCount: Long,
    ): Long
}

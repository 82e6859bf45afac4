/*
 * Closeable byte source that reads up to byteCount bytes into a BufferSink and exposes a Timeout.
 */
package unnamed

import java.io.Closeable

interface Source : Closeable {
    fun read(sink: BufferSink, byteCount: Long): Long
    fun timeout(): Timeout
}

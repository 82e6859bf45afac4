/*
 * An okio Sink that discards written data by skipping byteCount bytes from the source buffer. Its
 * close and flush do nothing, and it has no timeout.
 */
package unnamed

import unnamed.Buffer
import okio.Sink
import okio.Timeout

internal class NoOpSink2 : Sink {
    override fun close() {}
    override fun flush() {}
    override fun timeout(): Timeout = Timeout.NONE
    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)
}

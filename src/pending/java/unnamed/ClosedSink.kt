/*
 * Sink that accepts writes of zero or fewer bytes and throws NullPointerException for any positive
 * byte count.
 */
package unnamed

internal class ClosedSink protected constructor() : BaseSink(null) {
    override fun write(source: BufferSink, byteCount: Long) {
        if (byteCount > 0) throw NullPointerException()
    }
}

/*
 * Writes data from start through start+count-1 to a byte channel; writeFully takes an end index,
 * not a length.
 */
package unnamed

internal class StreamBytesWriter(
    private val source: ByteWriteChannel,
    private val data: ByteArray,
    private val start: Int,
    private val count: Int
) {
    internal suspend fun write() {
        source.writeFully(data, start, start + count)
    }
}

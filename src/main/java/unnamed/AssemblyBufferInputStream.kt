/*
 * Reads the inclusive byte range position..end from the owner's cache of chunks, which are keyed
 * by their start offset. Each read locks the cache, copies from the chunk that covers position and
 * advances, waiting for a producer if no chunk covers it. A closed owner, a generation other than
 * streamId, cancellation, a finished cache or a 30 s timeout each end the read with -1. In
 * parallel mode, a successful read may request another window.
 */
package unnamed

import android.util.Log
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlin.math.min

class AssemblyBufferInputStream(
    /** Next stream position we want*/
    private var position: Long,
    /** End position (inclusive) */
    private val end: Long,
    private val owner: StreamSession,
    private val streamId: Int
) : InputStream() {

    override fun read(): Int {
        if (position > end || isStale()) return -1
        val one = ByteArray(1)
        val n = read(one, 0, 1)
        // Masking to 0..255 keeps a 0xFF byte from reading as -1, the end-of-stream value.
        return if (n <= 0) -1 else (one[0].toInt() and 0xff)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (position > end || isStale()) return -1
        val cache = owner.cache ?: return -1

        // How many bytes can we serve for this request?
        val remaining = (end - position + 1)
        val toRead = min(length.toLong(), remaining).toInt()
        if (toRead <= 0) return -1

        var copied = -1

        cache.lock.withLock {
            val deadline = System.currentTimeMillis() + 30_000
            while (!cache.cancelled && !isStale()) {
                // This finds the greatest chunk start at or below position, which covers position
                // only if the chunk is long enough. For example, key 90 with 50 bytes spans
                // 90..139, so position 100 copies min(40, toRead) bytes from index 10.
                val e = cache.entries.floorEntry(position)
                if (e != null) {
                    val key = e.key
                    val arr = e.value
                    val cacheStart = key
                    val cacheEnd = key + arr.size - 1

                    if (cacheStart <= position && position <= cacheEnd) {
                        val startInArr = (position - cacheStart).toInt()
                        val available = arr.size - startInArr
                        val count = min(available, toRead)

                        System.arraycopy(arr, startInArr, buffer, offset, count)
                        cache.trimTo(position + count)
                        copied = count
                        return@withLock
                    }
                }
                // When the producer has finished and no chunk holds position, the data has ended
                // and copied stays -1.
                if (cache.finished) return@withLock
                // Wait until producer updates cache
                val wait = deadline - System.currentTimeMillis()
                if (wait <= 0) {
                    Log.w(
                        "AssemblyBuffer",
                        "Timeout waiting for data at position $position"

                    )
                    return@withLock
                }
                // Waits last at most 500 ms, so cancellation and staleness are rechecked even
                // without a signal. A timeout also returns -1.
                cache.changed.await(minOf(wait, 500L), TimeUnit.MILLISECONDS)
            }
        }

        if (copied > 0) {
            position += copied

            // Reopen window if below low watermark (parallel mode)
            if (owner.mode == StreamSession.Mode.PARALLEL && !isStale()) {
                owner.cache?.let { b ->
                    val ahead = b.entries.tailMap(position).values.sumOf { it.size.toLong() }
                    // Only chunks that start at or after position count toward the 10 MiB (half of
                    // 20 MiB) low mark.
                    if (ahead < (20 * 1024 * 1024L) / 2 && b.capacity <= end) {
                        owner.requestWindow(streamId, b.capacity, end)
                    }
                }
            }
            return copied
        }
        return -1
    }

    private fun isStale(): Boolean = owner.closed.get() || owner.generation.get() != streamId
}

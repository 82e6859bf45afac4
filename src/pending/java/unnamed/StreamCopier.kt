/*
 * Copies a source channel into this holder's channel through a pooled buffer, reporting the
 * running byte total to the flusher after each write.
 */
package unnamed

internal suspend fun CoroutineScopeHolder.copyStream(source: ChannelState, flusher: Flusher, timeoutMillis: Long?) {
    val buffer = DEFAULT_POOL.borrow()

    var total = 0L

    try {
        while (!source.isClosed) {
            val rc = source.readAvailable(buffer, buffer.size)
            // Reads that return zero or a negative count are skipped, and the loop polls again
            // until the source closes.
            if (rc <= 0) continue

            channel.writeFully(buffer, 0, rc)
            total += rc
            flusher.onProgress(total, timeoutMillis)
        }
        val cause = source.getFailure()
        channel.close(cause)
        // A copy that succeeds but moves no bytes still reports progress once, with a total of
        // zero.
        if (cause == null && total == 0L) {
            flusher.onProgress(total, timeoutMillis)
        }
    } finally {
        // The buffer goes back to the pool even when reading or writing throws.
        DEFAULT_POOL.recycle(buffer)
    }
}

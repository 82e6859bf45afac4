package unnamed

/** Requests [n] bytes, then skips at most [n] buffered bytes; returns how many were skipped. */
fun ByteSource.readAndSkip(n: Long): Long {
    request(n)
    // request may fill fewer than n bytes, so only what is buffered is skipped. For example, n =
    // 100 with 40 buffered skips and returns 40.
    val skipped = minOf(n, bufferedSize())
    buffer.skip(skipped)
    return skipped
}

fun ByteSource.bufferedSize(): Long = buffer.size

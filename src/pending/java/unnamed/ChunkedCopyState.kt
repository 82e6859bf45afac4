package unnamed

/** Copies bytes from the channel into a new buffer chunk by chunk, suspending while the source is empty. */
internal suspend fun ReadChannel.copyChunked(chunkSize: Int): PacketBuffer {
    val copy = PacketBuffer()
    var remaining = chunkSize
    // The loop also stops when the channel closes, so the buffer may hold fewer bytes than
    // requested.
    while (remaining > 0 && !isClosed) {
        if (source.exhausted()) {
            // Wait for at least one byte, so the read below makes progress.
            awaitBytes(1)
        }
        // Each read is capped by what is buffered and by what is still needed. For example, 10
        // remaining with 4 buffered reads 4.
        val rc = minOf(remaining.toLong(), source.bufferedSize())
        source.readTo(copy, rc)
        remaining -= rc.toInt()
    }
    return copy
}

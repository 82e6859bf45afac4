package unnamed

/**
 * How a [StreamSession] reads its upstream: [readers] threads fetch [chunkSize] ranges, a window
 * of [windowSize] bytes at a time.
 */
class StreamConfig(
    val readers: Int = 4,
    val chunkSize: Long = 2L * 1024 * 1024,
    val windowSize: Long = 20L * 1024 * 1024,
    val maxChunkRetries: Int = 3,
    val readBufferSize: Int = 256 * 1024,
)

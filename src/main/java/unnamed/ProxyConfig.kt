package unnamed

/** Configuration of the proxy. */
data class ProxyConfig(
    val parallelConnections: Int = 4,
    /** 2 MB default. */
    val chunkSizeBytes: Long = 2_097_152L,
    /** 20 MB default. */
    val lookAheadBytes: Long = 20_971_520L,
    /** 50 MB default. */
    val maxBufferedBytes: Long = 52_428_800L,
    val port: Int = 0,
    val connectTimeoutMs: Long = 10_000L,
    val readTimeoutMs: Long = 60_000L,
    val probeTimeoutMs: Long = 5_000L,
)

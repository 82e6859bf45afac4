package unnamed

/**
 * Always zero, whatever the system property holds.
 */
@JvmField
internal val DEFAULT_CONCURRENCY: Int = 0.also {
    // The system property is read, but its value is not kept
    systemProp(16, 1, Int.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency")
}

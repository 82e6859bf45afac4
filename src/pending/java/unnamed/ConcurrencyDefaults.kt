package unnamed

/**
 * Taken from the system property.
 */
@JvmField
internal val DEFAULT_CONCURRENCY: Int =
    // The system property is read and its value is kept
    systemProp(16, 1, Int.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency")

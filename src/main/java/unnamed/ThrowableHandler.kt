package unnamed

/**
 *  Throwable handler which always returns `true`
 */
private val throwableHandler5: suspend (Throwable) -> Boolean = { true }

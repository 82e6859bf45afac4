package unnamed

/**
 * Always throws NullPointerException, so a call never completes normally.
 */
private suspend fun fk1.collectAction() {
    throw NullPointerException()
}

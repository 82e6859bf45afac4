package unnamed

private suspend fun fk1.noopSuspendAction() {
    // Always throws NullPointerException, so a call never completes normally.
    throw NullPointerException()
}

package unnamed

/**
 * When invoked, completes [continuation] with a [FlowAbort] if it is still active.
 */
internal class CancelOnFailureHandler(
    private val continuation: ErrorCallback,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // The cause is ignored, and an inactive continuation is left untouched.
        continuation.takeIf { it.isActive }
            ?.completeWith(FlowAbort(continuation))

    }
}

package unnamed

/**
 * Runs [action] on [owner], then discards what is left in its channel unless it is closed.
 * Failures of either step are ignored.
 */
internal class RetryWithDelayCoroutine(
    private val owner: HttpResponseBase,
    private val action: suspend (HttpResponseBase) -> Unit,
) {
    suspend operator fun invoke() {
        // If the action fails, the drain below still runs.
        runCatching { action(owner) }
        val callContext = owner.callContext
        // A closed channel is not drained. Long.MAX_VALUE sets no limit on how much is discarded,
        // and a failed drain is ignored.
        if (callContext.isClosed.not()) {
            runCatching { BufferKt.c(callContext, Long.MAX_VALUE) }
        }
    }
}

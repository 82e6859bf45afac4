/*
 * Completion handler that resumes a waiting continuation with the job's final state. An
 * ExceptionalState resumes it with a failure carrying the stored cause; any other state is unboxed
 * and passed as success.
 */
package unnamed

private class ResumeOnCompletion2<T>(private val continuation: ResumableContinuation<T>) : CompletionNode() {
    /**
     * Returning false means it runs on final completion, not when cancelling begins.
     */
    override fun isOnCancelling(): Boolean = false

    override fun invoke(cause: Throwable?) {
        val job = job()
        val state = JobStateHolder.STATE_UPDATER.get(job)
        if (state is ExceptionalState) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(StateBoxing.unbox(state) as T))
        }
    }
}

/*
 * Runs a suspending body with an earlier throwable and, if the body fails, attaches that throwable
 * as suppressed before rethrowing.
 */
package unnamed

internal suspend fun <T> ThrowingFlowCollector.callSuspendCatching(body: suspend ThrowingFlowCollector.(Throwable?) -> T, sentinel: Throwable?) {
    try {
        body(sentinel)
    }
    catch (e: Throwable) {
        // Skips the same instance, because a throwable cannot suppress itself.
        if (sentinel != null && sentinel !== e) {
            e.addSuppressed(sentinel)
        }
        throw e
    }
}

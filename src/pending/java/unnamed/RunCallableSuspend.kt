/*
 * Calls the callable and resumes the continuation with its result, or with any thrown Throwable as
 * failure.
 */
package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

internal suspend fun <T> runCallableSuspend(
    callable: Callable<T>,
    resumer: Continuation<T>,
) {
    try {
        resumer.resumeWith(Result.success(callable.call()))
    } catch (e: Throwable) {
        resumer.resumeWith(Result.failure(e))
    }
}

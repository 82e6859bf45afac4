package unnamed

import io.ktor.client.plugins.api.SetupRequestContext
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object RequestLifecycleHolder {

    val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")

    /**
     * Gives every request its own execution job, tied to the client's job, and
     * completes that job once the request has been processed.
     */
    val requestLifecyclePlugin = createClientPlugin("RequestLifecycle") {
        on(SetupRequestContext) { request, proceed ->
            val executionContext = SupervisorJob(request.executionContext)
            // This fails with NullPointerException if the client's context has no Job.
            val clientJob = client.coroutineContext[Job]!!

            // End the request's job when the client's job ends
            val cleanupHandle = clientJob.invokeOnCompletion { cause ->
                if (cause != null) {
                    // A failed client cancels the request job with the client's cause attached.
                    executionContext.cancel(CancellationException("Engine failed", cause))
                } else {
                    executionContext.complete()
                }
            }
            // Stop listening to the client's job once the request's job is done
            executionContext.invokeOnCompletion { cleanupHandle.dispose() }

            try {
                request.executionContext = executionContext
                proceed()
            } catch (cause: Throwable) {
                // The failure is recorded on the job before rethrowing, so the complete() in
                // finally has no further effect.
                executionContext.completeExceptionally(cause)
                throw cause
            } finally {
                // This also runs on success, so the job completes once proceed returns.
                executionContext.complete()
            }
        }
    }
}

/*
 * Runs platform bridge calls inside cancellable suspension blocks, which resume with Unit once the
 * calls return.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

abstract class RequestHandler {
    companion object

    @SuppressLint("ClassVerificationFailure", "NewApi")
    class DefaultRequestHandler : RequestHandler() {
        suspend fun handleRequest(request: RegistrationRequest) {
            // openRequest runs before submit, and the caller resumes only after both calls have
            // returned.
            suspendCancellableCoroutine<Unit> {
                PlatformBridge.openRequest()
                PlatformBridge.submit()
                it.resume(Unit)
            }
        }

        suspend fun handleBatch(batch: BatchRequest) {
            // Only openBatch runs here, and the caller resumes once it returns.
            suspendCancellableCoroutine<Unit> {
                PlatformBridge.openBatch()
                it.resume(Unit)
            }
        }
    }
}

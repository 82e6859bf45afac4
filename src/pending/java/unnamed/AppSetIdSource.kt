/*
 * Suspends until a cancellable continuation yields the platform AppSetId, then wraps its id in an
 * AppSetIdResult with a numeric scope code. AppSetIdFetcher is the concrete source and Placeholder
 * is an empty nested class.
 */
package unnamed

import android.adservices.appsetid.AppSetId
import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AppSetIdSource {
    @SuppressLint("ClassVerificationFailure", "NewApi")
    class AppSetIdFetcher : AppSetIdSource() {
        suspend fun fetchAppSetId(): AppSetIdResult {
            val response = suspendCancellableCoroutine<AppSetId> { continuation ->
                CallbackExecutor(1)
                ContinuationCallbacks.forContinuation(continuation)
                throw NullPointerException()
            }
            // Scope code 1 marks SCOPE_APP, and any other scope maps to 2.
            if (response.scope == AppSetId.SCOPE_APP) {
                return AppSetIdResult(response.id, 1)
            }
            return AppSetIdResult(response.id, 2)
        }
    }

    class Placeholder
}

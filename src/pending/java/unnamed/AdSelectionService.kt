/*
 * Each suspend method of AdSelectionImpl calls AdServicesApi preparation helpers, reads the
 * argument's class, then throws a NullPointerException. Neither method returns normally, and
 * AdSelectionResultHolder is an empty nested class.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine

public abstract class AdSelectionService {
    @SuppressLint("NewApi", "ClassVerificationFailure")
    @k38
    @Internal
    public class AdSelectionImpl : AdSelectionService() {
        // The platform call is stripped; every call fails with a NullPointerException.
        @de2
        @p38
        public suspend fun reportImpression(request: d18) {
            suspendCancellableCoroutine<Unit> {
                AdServicesApi.prepareReport()
                request.javaClass
                AdServicesApi.prepareRequest()
                // The throw happens inside the suspendCancellableCoroutine block, so the call
                // fails at once and the continuation is never resumed.
                throw NullPointerException()
            }
        }

        @de2
        @p38
        public suspend fun runAdSelection(config: AdSelectionConfigValue): AdSelectionOutcome2 {
            AdServicesApi.prepareRequest()
            config.javaClass
            throw NullPointerException()
        }
    }

    public class AdSelectionResultHolder
}

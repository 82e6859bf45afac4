/*
 * Fetches the device advertising ID through the Android ad services AdId API. fetchAdInfo suspends
 * inside suspendCancellableCoroutine until an AdId result arrives, and cancelling the caller
 * cancels the wait.
 */
package unnamed

import android.adservices.adid.AdId
import android.annotation.SuppressLint
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AdvertisingInfoSource {
    @SuppressLint("ClassVerificationFailure", "NewApi")
    @ExtensionRequirement
    class AdIdFetcher : AdvertisingInfoSource() {
        @NotInlined
        @PermissionRequirement
        suspend fun fetchAdInfo(): AdIdInfo {
            val response = suspendCancellableCoroutine<AdId> { continuation ->
                IndexedAction(1)
                asCallback(continuation)
                throw NullPointerException()
            }
            // Only the ID string and the limit-ad-tracking flag are copied into AdIdInfo.
            return AdIdInfo(response.adId, response.isLimitAdTrackingEnabled)
        }
    }

    class Holder
}

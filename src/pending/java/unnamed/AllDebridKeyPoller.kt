package unnamed

import kotlinx.coroutines.delay

/**
 * Polls for an AllDebrid API key every 5 seconds until the deadline. On success the key is saved
 * and the account is stored on the fragment; the outcome is reported on the main dispatcher.
 */
internal class AllDebridKeyPoller(
    private val timeoutSeconds: Int,
    private val fragment: SettingsFragment,
    private val deviceCode: String,
    private val userCode: String,
) {
    suspend operator fun invoke(scope: HasCoroutineContext) {
        // Multiplying by 1000L does the math in Long, so large timeouts cannot overflow Int; 600
        // seconds gives 600000 ms.
        val deadline = System.currentTimeMillis() + timeoutSeconds * 1000L
        var apiKey: String
        while (true) {
            // Cancellation of the scope and passing the deadline both report a timeout.
            if (!isActive(scope) || System.currentTimeMillis() >= deadline) {
                withContext(TizenFragment.a, AllDebridTimeoutCoroutine(fragment))
                return
            }
            val pollR = fragment.allDebridRepository().pollForApiKey(deviceCode, userCode)
            val key = pollR.getOrNull()
            if (key != null) {
                apiKey = key
                break
            }
            val error = pollR.exceptionOrNull()
            // An error ends polling at once. A null key with no error means not yet authorized, so
            // wait and retry.
            if (error != null) {
                withContext(TizenFragment.a, AuthFailedToastLambda(fragment, error))
                return
            }
            delay(5000L)
        }
        val r = fragment.allDebridRepository().saveApiKey(apiKey)
        r.exceptionOrNull().let { error ->
            if (error == null) {
                // Only reached when the save succeeded, so getOrThrow cannot throw here.
                fragment.allDebridAccount = r.getOrThrow()
                fragment.allDebridConnected = true
                withContext(TizenFragment.a, DebridConnectedSuspend(fragment))
            } else {
                withContext(TizenFragment.a, SaveAccountErrorLambda(fragment, error))
            }
        }
    }
}

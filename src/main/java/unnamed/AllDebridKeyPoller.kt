/*
 * Runs as a suspend lambda that receives a CoroutineScope. A loop asks the repository for a key
 * until one arrives, an error comes back, the scope stops or the deadline passes. Only a received
 * key reaches verifyAndSaveApiKey. Every user-facing outcome (timeout, failure toast, connect or
 * save error) is switched onto Dispatchers.Main. The account field is assigned on the calling
 * dispatcher.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Polls for an AllDebrid API key every 5 seconds until the deadline. On success the key is saved
 * and the account is stored on the fragment; the outcome is reported on the main dispatcher.
 */
internal class AllDebridKeyPoller(
    private val timeoutSeconds: Int,
    private val fragment: AccountsFragment,
    private val deviceCode: String,
    private val userCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Multiplying by 1000L widens to Long, so a timeout of 600 gives a deadline 600000 ms
        // ahead with no Int overflow.
        val deadline = System.currentTimeMillis() + timeoutSeconds * 1000L
        var apiKey: String
        while (true) {
            // Checked at the top of each pass, so a cancelled scope is reported through the same
            // timeout path as an expired deadline.
            if (!scope.isActive || System.currentTimeMillis() >= deadline) {
                withContext(Dispatchers.Main) { AllDebridTimeoutCoroutine(fragment)() }
                return
            }
            val pollR = fragment.allDebridRepository.pollForApiKey(deviceCode, userCode)
            val key = pollR.getOrNull()
            if (key != null) {
                apiKey = key
                break
            }
            val error = pollR.exceptionOrNull()
            // A failed poll ends the loop at once; a result with neither key nor error means still
            // pending, so the loop waits and retries.
            if (error != null) {
                withContext(Dispatchers.Main) { fragment.authFailedToast(error) }
                return
            }
            delay(5000L)
        }
        val r = fragment.allDebridRepository.verifyAndSaveApiKey(apiKey)
        r.exceptionOrNull().let { error ->
            if (error == null) {
                // getOrThrow cannot throw here because the error was just checked to be null.
                fragment.allDebridAccount = r.getOrThrow()
                withContext(Dispatchers.Main) { fragment.connectDebridSuspend() }
            } else {
                withContext(Dispatchers.Main) { fragment.saveAccountError(error) }
            }
        }
    }
}

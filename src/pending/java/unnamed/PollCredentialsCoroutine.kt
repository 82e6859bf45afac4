package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private class PollCredentialsCoroutine(
    private val timeoutSeconds: Int,
    private val minIntervalSeconds: Int,
    private val owner: SettingsFragment,
    private val deviceCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Absolute deadline. With timeoutSeconds 600 it is now plus 600000 ms.
        val timeoutMs = timeoutSeconds * 1000L + System.currentTimeMillis()
        // The wait is never under 5 s. An interval of 2 gives 5000 ms and 8 gives 8000 ms.
        val minIntervalMs = maxOf(minIntervalSeconds, 5) * 1000L

        while (scope.isActive && System.currentTimeMillis() < timeoutMs) {
            val result = owner.realDebridRepository().pollForCredentials(deviceCode)
            // Success with null credentials means not yet authorized: wait and poll again.
            if (result.isSuccess) {
                val creds = result.getOrNull()
                if (creds != null) {
                    val (clientId, clientSecret) = creds
                    val handshake = owner.realDebridRepository().exchangeCredentialsForToken(
                        deviceCode,
                        clientId,
                        clientSecret
                    )
                    if (handshake.isSuccess) {
                        owner.realDebridAccount = handshake.getOrNull()
                        owner.accountLinked = true
                        // Only the owner callbacks switch to Main. Repository calls run on the
                        // caller's dispatcher.
                        withContext(Dispatchers.Main) {
                            owner.onAccountLinked()
                        }
                    } else {
                        handshake.exceptionOrNull()?.let {
                            withContext(Dispatchers.Main) {
                                owner.onTokenExchangeFailed(it)
                            }
                        }
                    }
                    // Polling stops after the first credentials, whether the token exchange
                    // succeeded or failed.
                    return
                }
            } else {
                result.exceptionOrNull()?.let {
                    withContext(Dispatchers.Main) {
                        owner.onPollingFailed(it)
                    }
                    // A failed poll is reported once and ends polling without a retry.
                    return
                }
            }
            delay(minIntervalMs)
        }

        // Reached when the deadline passes before any credentials arrive.
        withContext(Dispatchers.Main) {
            owner.onPollingEnded()
        }
    }
}

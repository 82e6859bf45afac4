/*
 * Polls a device-code login until credentials appear, then trades them for a token and reports the
 * outcome on the main thread. Each pass calls pollForCredentials. A success carrying credentials
 * leads to one exchangeCredentialsForToken call, and the loop ends whether or not that call
 * succeeds. A failure shows AuthFailureToast and ends the loop, and a success without credentials
 * waits and retries. Leaving the loop without returning shows the code-expired toast.
 */
package unnamed

import com.quadevex.ps.R

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class PollCredentialsCoroutine(
    private val timeoutSeconds: Int,
    private val minIntervalSeconds: Int,
    private val owner: AccountsFragment,
    private val deviceCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holds an absolute deadline, not a duration: with timeoutSeconds 600 it is the current
        // epoch time plus 600000 ms.
        val timeoutMs = timeoutSeconds * 1000L + System.currentTimeMillis()
        // The wait never drops below 5 s: an interval of 2 becomes 5000 ms, while 8 stays 8000 ms.
        val minIntervalMs = maxOf(minIntervalSeconds, 5) * 1000L

        while (scope.isActive && System.currentTimeMillis() < timeoutMs) {
            val result = owner.realDebridRepository.pollForCredentials(deviceCode)
            if (result.isSuccess) {
                val creds = result.getOrNull()
                if (creds != null) {
                    val (clientId, clientSecret) = creds
                    val handshake = owner.realDebridRepository.exchangeCredentialsForToken(
                        deviceCode,
                        clientId,
                        clientSecret
                    )
                    if (handshake.isSuccess) {
                        // The account is stored before the main-thread callback runs, so
                        // onDebridConnected already sees it set.
                        owner.realDebridAccount = handshake.getOrNull()
                        withContext(Dispatchers.Main) {
                            owner.onDebridConnected(owner.getString(R.string.debrid_realdebrid_name))
                        }
                    } else {
                        handshake.exceptionOrNull()?.let {
                            withContext(Dispatchers.Main) {
                                TokenFailureToast(owner, it).show()
                            }
                        }
                    }
                    return
                }
            } else {
                result.exceptionOrNull()?.let {
                    withContext(Dispatchers.Main) {
                        AuthFailureToast(owner, it).run()
                    }
                    return
                }
            }
            delay(minIntervalMs)
        }

        withContext(Dispatchers.Main) {
            showCodeExpiredToast(owner)
        }
    }
}

/*
 * Polls a device code until it yields a Premiumize token, the deadline passes or the coroutine is
 * cancelled. A found token is saved, stored in premiumizeAccount, and reported on the main thread.
 */
package unnamed

import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun MobileAccountsFragment.pollPremiumize(deviceCode: String, pollTimeoutSeconds: Int, minIntervalSeconds: Int) {
    // For example, a timeout of 600 puts the deadline 600000 ms from now.
    val deadline = System.currentTimeMillis() + pollTimeoutSeconds * 1000L
    // Waits at least 5 s between polls, so a minimum of 3 still gives 5.
    val interval = maxOf(minIntervalSeconds, 5)
    while (currentCoroutineContext().isActive && System.currentTimeMillis() < deadline) {
        val pollResult = premiumizeRepository.pollForToken(deviceCode)
        // A failed poll counts the same as no token yet, so polling continues.
        val token = pollResult.getOrNull()?.accessToken
        if (token != null) {
            val saveResult = premiumizeRepository.saveOAuthToken(token)
            // A failed save ends polling without calling onPremiumizeConnected.
            if (saveResult.isFailure) return
            premiumizeAccount = saveResult.getOrNull()
            withContext(Dispatchers.Main) { onPremiumizeConnected() }
            return
        }
        // keep polling
        delay(interval * 1000L)
    }
}

package com.quadevex.ps.data.supabase

import android.util.Log
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to session status changes, counting consecutive refresh failures and
 * tripping a circuit breaker after five of them.
 */
internal class AuthStateCollector(private val deviceManager: DeviceManager) : FlowCollector<SessionStatus> {

    /**
     * An Authenticated status resets the count and the breaker. A RefreshFailure status adds one failure until five
     * in a row trip the breaker. After that, further failures are ignored until the next Authenticated.
     */
    override suspend fun emit(value: SessionStatus) {
        val status = value
        if (status is SessionStatus.Authenticated) {
            deviceManager.restoreAttempts = 0
            deviceManager.circuitBreakerTripped = false
            Log.d("DeviceManager", "Session authenticated (auto-refresh handled by SDK)")
        } else if (status is SessionStatus.NotAuthenticated) {
            // Losing the session only matters for a registered device, so other devices log
            // nothing.
            if (deviceManager.isRegisteredState.value) {
                Log.w("DeviceManager", "Session became unauthenticated - user may need to re-link device")
            }
        } else if (status is SessionStatus.RefreshFailure && !deviceManager.circuitBreakerTripped) {
            val attempts = deviceManager.restoreAttempts + 1
            deviceManager.restoreAttempts = attempts
            Log.w(
                "DeviceManager",
                "Session refresh failed (" + attempts + "/" + 5 + " consecutive): " + status.cause
            )
            // Example: the fifth consecutive failure logs "5/5 consecutive" and trips the breaker.
            if (deviceManager.restoreAttempts >= 5) {
                deviceManager.circuitBreakerTripped = true
                Log.e(
                    "DeviceManager",
                    "Supabase auth circuit breaker tripped \u2014 suppressing further failure handling"
                )
            }
        }
    }
}

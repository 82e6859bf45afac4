package com.quadevex.ps.data.supabase

import android.util.Log
import kotlin.coroutines.Continuation
import unnamed.g8a
import unnamed.h53
import unnamed.jn8

/**
 * Reacts to session status changes, counting consecutive refresh failures and
 * tripping a circuit breaker after five of them.
 */
internal class AuthStateCollector(private val deviceManager: DeviceManager) : h53 {

    /**
     * A jn8.a status resets the count and the breaker. A jn8.d status adds one failure until five
     * in a row trip the breaker. After that, further failures are ignored until the next jn8.a.
     */
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val status = value as jn8
        if (status is jn8.a) {
            deviceManager.restoreAttempts = 0
            deviceManager.circuitBreakerTripped = false
            Log.d("DeviceManager", "Session authenticated (auto-refresh handled by SDK)")
        } else if (status is jn8.c) {
            // Losing the session only matters for a registered device, so other devices log
            // nothing.
            if (deviceManager.isRegisteredState.value as Boolean) {
                Log.w("DeviceManager", "Session became unauthenticated - user may need to re-link device")
            }
        } else if (status is jn8.d && !deviceManager.circuitBreakerTripped) {
            val attempts = deviceManager.restoreAttempts + 1
            deviceManager.restoreAttempts = attempts
            Log.w(
                "DeviceManager",
                "Session refresh failed (" + attempts + "/" + 5 + " consecutive): " + (status as jn8.d).a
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
        return g8a.a
    }
}

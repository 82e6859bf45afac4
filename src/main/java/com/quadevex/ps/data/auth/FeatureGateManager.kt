/*
 * Decides whether paid access is granted by checking remote config first, then the in-memory
 * subscription state, then persisted subscription preferences. Each check can end the decision
 * early, and the stored preferences are read only when the live state is neither active nor in
 * trial. Both paths require a fresh verification.
 */
package com.quadevex.ps.data.auth

import com.quadevex.ps.data.repository.AppConfigRepository
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.data.supabase.DeviceManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureGateManager @Inject constructor(
    val googleAuthManager: GoogleAuthManager,
    val deviceManager: DeviceManager,
    val proSubscriptionManager: ProSubscriptionManager,
    val appConfigRepository: AppConfigRepository,
) {
    /**
     * An active or trial live state is decided only by verification freshness, without looking at
     * the stored expiry values.
     */
    fun hasAccess(): Boolean {
        if (!appConfigRepository.isProRequired()) return true
        val prefs = proSubscriptionManager.prefs
        val localState = proSubscriptionManager.state.value
        if (
            localState is ProSubscriptionManager.SubscriptionState.Active ||
            localState is ProSubscriptionManager.SubscriptionState.InTrial
        ) {
            if (proSubscriptionManager.isVerificationFresh()) return true
            return false
        }
        // A missing status key means no stored subscription, so access is denied.
        val status = prefs.getString("subscription_status", null) ?: return false
        if (status != "active" && status != "trial") return false
        if (!proSubscriptionManager.isVerificationFresh()) return false
        val expiresAt = prefs.getLong("subscription_expires_at", 0)
        // An expiry of 0, which is the default when the key is absent, counts as no expiry; for
        // example, expiresAt 1000 with a current time of 2000 denies access.
        if (expiresAt > 0 && System.currentTimeMillis() > expiresAt) return false
        // A trial must also pass its own expiry, with the same rule that 0 means no limit.
        if (status == "trial") {
            val trialExpiresAt = prefs.getLong("trial_expires_at", 0)
            if (trialExpiresAt > 0 && System.currentTimeMillis() > trialExpiresAt) return false
        }
        return true
    }

    class FeatureGateManagerCompanion
}

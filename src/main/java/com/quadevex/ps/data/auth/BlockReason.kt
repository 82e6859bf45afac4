package com.quadevex.ps.data.auth

/**
 * Why a gate check denied access, carried in GateResult.Blocked.
 */
enum class BlockReason {
    NOT_SIGNED_IN, // Google login required
    SUBSCRIPTION_REQUIRED, // Subscription required
    UPDATE_REQUIRED,
    LICENSE_INVALID,
}

package com.quadevex.ps.data.auth

/** Result of feature gate check. */
sealed class GateResult {
    /**
     * Allowed carries no data, so one shared object serves every check.
     */
    object Allowed : GateResult()

    /**
     * Blocked keeps the reason so callers can tell the user what to fix.
     */
    data class Blocked(
        val reason: BlockReason,
    ) : GateResult()
}

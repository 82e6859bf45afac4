package com.quadevex.ps.data.auth

/**
 * Each feature states whether it needs a signed-in Google account and a paid subscription. Browse
 * features need neither.
 */
enum class Feature(
    val requiresGoogleAccount: Boolean = true,
    val requiresSubscription: Boolean = false,
) {
    // Free tier - requires Google account
    BASIC_PLAYBACK(true, false),
    TRAKT_LOGIN(true, false),
    // No login required - browse only
    BROWSE_CONTENT(false, false),
    STREAMING_CATALOGS(false, false),

    // Paid tier - requires subscription
    PLAYBACK(true, true),
    DEBRID_AUTH(true, true),
    ADDON_INSTALL(true, true),
    SCRAPER_INSTALL(true, true),
    UNLIMITED_WATCHLIST(true, true),
    ;

    companion object {
        /**
         * Feature gate enforcement:
         * - true:  Enforce subscription requirements for paid features
         * - false: All features unlocked
         */
        const val SUBSCRIPTION_GATES_ENABLED = true
    }
}

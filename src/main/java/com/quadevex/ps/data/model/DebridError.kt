/*
 * Defines a sealed exception hierarchy for failures when talking to a debrid service. Each
 * subclass fixes a title and an English user-facing message when it is constructed, built from the
 * provider's displayName, and passes any cause on to Exception. NotCached also uses badgePrefix to
 * point users to instantly streamable sources. Because the class is sealed, a when over its
 * subclasses can be exhaustive. AccountExpired, ServiceDown and Unknown carry extra data:
 * expiredDaysAgo, httpCode and originalMessage. Only AccountExpired can also build its message
 * from Android string and plural resources.
 */
package com.quadevex.ps.data.model

import android.content.res.Resources
import com.quadevex.ps.R

/**
 * Debrid service error types - sealed class for type-safe error handling.
 */
sealed class DebridError(
    val provider: DebridProvider,
    val title: String,
    override val message: String,
    override val cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * No account connected for this provider.
     */
    class NoAccount(provider: DebridProvider) : DebridError(
        provider = provider,
        title = "${provider.displayName} Not Configured",
        message = "No ${provider.displayName} account is configured.\n\n" +
            "Go to Settings to connect your account."
    )

    /**
     * Account subscription has expired.
     */
    class AccountExpired(
        provider: DebridProvider,
        val expiredDaysAgo: Int? = null
    ) : DebridError(
        provider = provider,
        title = "${provider.displayName} Subscription Expired",
        message = if (expiredDaysAgo != null && expiredDaysAgo > 0) {
            "Your ${provider.displayName} subscription expired $expiredDaysAgo days ago.\n\n" +
                "Please renew your subscription to continue streaming."
        } else {
            "Your ${provider.displayName} subscription has expired.\n\n" +
                "Please renew your subscription to continue streaming."
        }
    ) {
        // This overloads rather than overrides Throwable.getLocalizedMessage(), so it runs only
        // when callers pass Resources themselves. The no-argument form still returns the English
        // message fixed in the constructor.
        fun getLocalizedMessage(resources: Resources): String {
            // This uses the same test as the constructor, so the resource text and the English
            // message agree on which form is shown. Null, zero or a negative count all fall back
            // to the form without a day count; for example, expiredDaysAgo = 0 gives the generic
            // message.
            return if (expiredDaysAgo != null && expiredDaysAgo > 0) {
                // The count is passed twice: once so the plurals resource picks the right quantity
                // form, and once as the format argument inside that form. The resulting phrase
                // then becomes the second argument of the expiry message, after displayName.
                resources.getQuantityString(
                    R.plurals.plural_days_ago,
                    expiredDaysAgo,
                    expiredDaysAgo
                ).let { timeAgo ->
                    resources.getString(
                        R.string.debrid_expired_days_ago_message,
                        provider.displayName,
                        timeAgo
                    )
                }
            } else {
                // This is the fallback when no positive day count is known, with displayName as
                // the only format argument.
                resources.getString(R.string.debrid_expired_message, provider.displayName)
            }
        }
    }

    /**
     * Authentication failed.
     */
    class AuthenticationFailed(
        provider: DebridProvider,
        cause: Throwable? = null
    ) : DebridError(
        provider = provider,
        title = "${provider.displayName} Authentication Failed",
        message = "Failed to authenticate with ${provider.displayName}.\n\n" +
            "Try reconnecting your account in Settings.",
        cause = cause
    )

    /**
     * Network error - could not connect to debrid service.
     */
    class NetworkError(
        provider: DebridProvider,
        cause: Throwable? = null
    ) : DebridError(
        provider = provider,
        title = "Connection Failed",
        message = "Could not connect to ${provider.displayName}.\n\n" +
            "Check your internet connection and try again.",
        cause = cause
    )

    /**
     * DNS resolution failed - domain might be blocked.
     */
    class DnsError(
        provider: DebridProvider,
        cause: Throwable? = null
    ) : DebridError(
        provider = provider,
        title = "DNS Resolution Failed",
        message = "Could not reach ${provider.displayName} - " +
            "the domain may be blocked by your ISP.\n\n" +
            "Try:\n" +
            "• Using a VPN\n" +
            "• Changing DNS to Cloudflare (1.1.1.1) or Google (8.8.8.8) in your device/router settings",
        cause = cause
    )

    /**
     * Service is down or unavailable.
     */
    class ServiceDown(
        provider: DebridProvider,
        val httpCode: Int? = null,
        cause: Throwable? = null
    ) : DebridError(
        provider = provider,
        title = "${provider.displayName} Service Unavailable",
        message = "${provider.displayName} appears to be down or experiencing issues.\n\n" +
            "This is not an app problem - please try again later or check their status page.",
        cause = cause
    )

    /**
     * Torrent is not cached on the debrid service.
     */
    class NotCached(
        provider: DebridProvider
    ) : DebridError(
        provider = provider,
        title = "Not Instantly Available",
        message = "This torrent is not cached on ${provider.displayName} " +
            "and would need to download first (may take several minutes).\n\n" +
            "Look for sources with a '+' in the badge (e.g., '${provider.badgePrefix}+') - " +
            "these stream instantly."
    )

    /**
     * Unknown error - catch-all for unexpected errors.
     */
    class Unknown(
        provider: DebridProvider,
        val originalMessage: String?,
        cause: Throwable? = null
    ) : DebridError(
        provider = provider,
        title = "${provider.displayName} Error",
        message = originalMessage ?: "An unknown error occurred with ${provider.displayName}.",
        cause = cause
    )
}

/*
 * Trakt account auth changes, each naming the affected user slug; ReauthRequired also gives a
 * reason.
 */
package com.quadevex.ps.data.repository

sealed class TraktAuthEvent {
    data class Authenticated(val userSlug: String) : TraktAuthEvent()
    data class AccountSwitched(val userSlug: String) : TraktAuthEvent()
    data class ReauthRequired(val reason: String, val userSlug: String) : TraktAuthEvent()
    data class AccountCleared(val userSlug: String) : TraktAuthEvent()
}

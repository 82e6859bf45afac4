/*
 * Closed set of auth outcomes; only reauthentication carries a reason string.
 */
package com.quadevex.ps.data.repository

sealed class RealDebridAuthEvent {
    object Authenticated : RealDebridAuthEvent()
    object AccountCleared : RealDebridAuthEvent()
    data class ReauthRequired(val reason: String) : RealDebridAuthEvent()
}

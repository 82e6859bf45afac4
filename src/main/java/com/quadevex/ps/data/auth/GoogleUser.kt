/*
 * Holds a Google account's identity: id and email are required, others optional.
 */
package com.quadevex.ps.data.auth

data class GoogleUser(
    val id: String,
    val email: String,
    val displayName: String?,
    val photoUrl: String?,
    val idToken: String?,
)

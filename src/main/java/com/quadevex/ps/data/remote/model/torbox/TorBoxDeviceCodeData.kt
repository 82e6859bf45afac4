/*
 * Gson model for the device-code login step; besides the parsed fields it derives a countdown to
 * expiry.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.temporal.ChronoUnit

data class TorBoxDeviceCodeData(
    @SerializedName("device_code")
    val deviceCode: String,
    @SerializedName("code")
    val userCode: String,
    @SerializedName("verification_url")
    val verificationUrl: String,
    @SerializedName("friendly_verification_url")
    val friendlyVerificationUrl: String?,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("interval")
    val interval: Int?
) {
    // Seconds left until expiry, never negative; 600 when unknown or unparseable
    val expiresInSeconds: Int
        get() = try {
            expiresAt?.let {
                // Instant.parse throws on text that is not an ISO-8601 instant, so the catch
                // yields 600.
                val expiry = Instant.parse(it)
                val now = Instant.now()
                // Example: an expiry 90 seconds after now gives 90, and one 90 seconds before now
                // gives 0.
                ChronoUnit.SECONDS.between(now, expiry).toInt().coerceAtLeast(0)
            } ?: 600
        } catch (_: Exception) { 600 }
}

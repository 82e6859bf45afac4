package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * The code the user enters at verificationUrl; poll the credentials with deviceCode every
 * interval seconds until expiresIn seconds have passed.
 */
data class RealDebridDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("interval") val interval: Int,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("verification_url") val verificationUrl: String,
    @SerializedName("direct_verification_url") val directVerificationUrl: String?
)

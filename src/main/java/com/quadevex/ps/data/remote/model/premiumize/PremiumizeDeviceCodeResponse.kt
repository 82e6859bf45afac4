package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * The code the user enters at verificationUri; poll the token with deviceCode every interval
 * seconds until expiresIn seconds have passed.
 */
data class PremiumizeDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("verification_uri") val verificationUri: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("interval") val interval: Int
)

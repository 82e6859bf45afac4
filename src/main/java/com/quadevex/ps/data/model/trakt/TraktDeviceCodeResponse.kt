package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * The code the user enters at verificationUrl; poll with deviceCode every interval seconds
 * until expiresIn seconds have passed.
 */
data class TraktDeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("verification_url") val verificationUrl: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("interval") val interval: Int
)

package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * The answer of a call that only succeeds or fails (delete, rename): status "success" or
 * "error" with message.
 */
data class PremiumizeStatusResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?
)

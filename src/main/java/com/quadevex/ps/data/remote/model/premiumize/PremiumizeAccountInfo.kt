package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * The account; premiumUntil is epoch seconds, limitUsed the share (0-1) of the fair-use limit.
 */
data class PremiumizeAccountInfo(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("premium_until") val premiumUntil: Long?,
    @SerializedName("limit_used") val limitUsed: Double?,
    @SerializedName("space_used") val spaceUsed: Double?
)

package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * response holds one flag per queried item, in query order.
 */
data class PremiumizeCacheCheckResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("response") val response: List<Boolean>?
)

package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * The account: type is "premium" or "free", premium the seconds left, expiration ISO-8601.
 */
data class RealDebridUser(
    @SerializedName("id") val id: Int,
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("points") val points: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("premium") val premium: Long?,
    @SerializedName("expiration") val expiration: String?
)

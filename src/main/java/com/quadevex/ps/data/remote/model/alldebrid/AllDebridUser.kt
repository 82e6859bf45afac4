package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The account; premiumUntil is epoch seconds (0 without premium).
 */
data class AllDebridUser(
    @SerializedName("username")
    val username: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean?,
    @SerializedName("isTrial")
    val isTrial: Boolean?,
    @SerializedName("premiumUntil")
    val premiumUntil: Long?,
    @SerializedName("fidelityPoints")
    val fidelityPoints: Int?,
    @SerializedName("limitedHostersQuotas")
    @JsonAdapter(LimitedHostersQuotasDeserializer::class)
    val limitedHostersQuotas: Map<String, AllDebridQuota>?
)

/** What is left of a limited hoster's daily quota. */
data class AllDebridQuota(
    @SerializedName("remaining")
    val remaining: Long?
)
